/*
 * Recomputes the free-delivery banner on each cart change by comparing the subtotal against
 * minimumTotal and posting a title, two colors and a loading flag into MenuViewModel. Below the
 * threshold the title shows the minimum or the amount still missing. At or above it, a success
 * title is posted and ClearFreeDeliveryRunnable is scheduled three seconds later.
 */
package app.callbacks2

import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.ellenia.direto.extensions.formatCurrency
import com.ellenia.direto.extensions.toDisplayText
import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.viewmodel.MenuViewModel
import com.ellenia.hashtagAcai.R

class CartTotalObserver(val viewModel: MenuViewModel,
                        val minimumTotal: Double) : Observer<Cart?> {

    override fun onChanged(t: Cart?) {
        val addressComplete = t?.address?.isComplete() == true

        viewModel.deliveryFeeAvailable.value = !addressComplete
        // A null cart counts as subtotal 0.0.
        val subtotal = t?.subtotalPrice ?: 0.0

        // With minimumTotal 50.0 and subtotal 35.0, 35 − 50 = −15 < 0, so the text shows 15.0
        // remaining; a subtotal of exactly 50.0 takes the else branch.
        if (subtotal == 0.0 || subtotal - minimumTotal < 0.0) {
            val addText = if (subtotal == 0.0) {
                viewModel.app
                        .getString(R.string.free_delivery_minimum_order, minimumTotal.formatCurrency())
            } else {
                viewModel.app
                        .getString(R.string.free_delivery_remaining_value, (minimumTotal - subtotal).formatCurrency())
            }.toDisplayText()

            viewModel.itemCount.postValue(
                    ContextCompat.getColor(viewModel.app, R.color.white))
            viewModel.cartCount.postValue(
                    ContextCompat.getColor(viewModel.app, R.color.black))
            viewModel.titleText.postValue(addText)
            viewModel.loadingState.postValue(true)
        } else {
            viewModel.itemCount.postValue(
                    ContextCompat.getColor(viewModel.app, R.color.light_green))
            viewModel.cartCount.postValue(
                    ContextCompat.getColor(viewModel.app, R.color.white))
            viewModel.titleText.postValue(
                    viewModel.app.getString(R.string.free_delivery_attained).toDisplayText())

            // Each qualifying change schedules its own delayed run on the main looper, and none is
            // cancelled.
            Handler(Looper.getMainLooper()).postDelayed(
                    ClearFreeDeliveryRunnable(viewModel), 3000)

            viewModel.loadingState.postValue(false)
        }
    }

}
