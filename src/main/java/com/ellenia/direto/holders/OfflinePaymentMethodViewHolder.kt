/*
 * Binds one offline payment method row: its name with a percent-off suffix when a discount
 * applies, an icon chosen from the subtitle, and a tinted radio button that mirrors the item's
 * isSelected flag. Toggling the radio or tapping the row writes the selection back into the item,
 * and a row tap also forwards the item's payment method, when it has one, to an
 * OfflinePaymentPresenter.
 */
package com.ellenia.direto.holders

import android.view.View
import androidx.core.text.HtmlCompat
import androidx.core.text.parseAsHtml
import com.ellenia.direto.adapters.OfflinePaymentAdapter
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.databinding.ItemPaymentMethodBinding
import com.ellenia.direto.presenters.OfflinePaymentPresenter
import com.ellenia.direto.extensions.setButtonTint
import com.ellenia.direto.utils.PaymentMethodUtil
import java.text.NumberFormat

class OfflinePaymentMethodViewHolder(
    val binding: ItemPaymentMethodBinding,
    var mFragment: BasePresenterFragment,
    val discount : Double
) : BaseViewHolder<Any?>(binding.root), View.OnClickListener
{
    companion object
    {
        const val ZERO = 0
    }

    override fun bind(data: Any?)
    {
        data as OfflinePaymentAdapter.OfflinePaymentMethodItem

        paymentItem = data as OfflinePaymentAdapter.OfflinePaymentMethodItem.OfflinePaymentItem

        // Disabled methods, or discounts below 0.01, show the plain name; otherwise 12.5 in an
        // English locale becomes "Name (12.5% OFF)" as colored HTML, and zero minimum integer
        // digits turn 0.5 into ".5".
        val text: CharSequence? = if(paymentItem!!.enabled && discount >= 0.01)
            StringBuilder().append(paymentItem!!.name)
                           .append(" <font color=\"#DB3030\">(")
                           .append(NumberFormat.getInstance().apply{
                               maximumIntegerDigits = 2
                               minimumIntegerDigits = ZERO
                           }.format(discount))
                           .append("% OFF)</font>").toString().parseAsHtml(HtmlCompat.FROM_HTML_MODE_LEGACY)
        else paymentItem!!.name

        binding.title.text = text

        binding.getRoot().setOnClickListener(this)

        val icon = PaymentMethodUtil.getIconRes(paymentItem!!.subtitle!!)

        binding.icon.setImageResource(icon)
        // Clearing the listener first stops setChecked on a recycled button from writing into the
        // item it previously showed.
        binding.radioButton.setOnCheckedChangeListener(null)
        binding.radioButton.setChecked(paymentItem!!.isSelected)
        binding.radioButton.setOnCheckedChangeListener { _, isChecked -> paymentItem!!.isSelected = isChecked }
        binding.radioButton.setButtonTint(paymentItem!!.color)
    }

    override fun onClick(v: View)
    {
        paymentItem!!.isSelected = true
        binding.radioButton.setChecked(true)
        // The safe cast means a fragment with another presenter type forwards nothing.
        paymentItem!!.paymentMethod?.let { (mFragment.getPresenter() as? OfflinePaymentPresenter)?.selectPaymentMethod(it) }
    }

    lateinit var paymentItem: OfflinePaymentAdapter.OfflinePaymentMethodItem.OfflinePaymentItem
}
