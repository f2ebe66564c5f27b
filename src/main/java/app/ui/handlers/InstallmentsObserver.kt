/*
 * Applies InstallmentsFragment's LiveData values by mode: replaces the adapter's installments,
 * ends loading with the empty view, sets the accepted-brands dialog's list, or redraws the list.
 */
package app.ui.handlers

import android.view.View
import androidx.lifecycle.Observer
import com.ellenia.direto.fragments.InstallmentsFragment
import com.ellenia.direto.model.wrapper.CardBrandWrapper
import com.ellenia.direto.viewmodel.data.InstallmentsData

// InstallmentsFragment: 0 the installments, 1 cards loaded, 2 the accepted brands, 3 the chosen installment
class InstallmentsObserver(val fragment: InstallmentsFragment, val mode: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> fragment.adapter.apply {
                // A null list shows as empty.
                installments = value as List<InstallmentsData>? ?: emptyList()
                notifyDataSetChanged()
            }
            1 -> fragment.binding.apply {
                progressBar.visibility = View.GONE
                // The progress bar hides on any value; the empty view shows unless the value is
                // true.
                emptyView.visibility = if (value == true) View.GONE else View.VISIBLE
            }
            2 -> fragment.acceptedBrandsDialog.cardBrands = value as List<CardBrandWrapper>? ?: emptyList()
            else -> fragment.adapter.notifyDataSetChanged()
        }
    }
}
