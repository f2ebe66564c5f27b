/*
 * One observer class serves four values of the fragment, and mode picks how a value reaches the
 * screen. The list goes into the adapter as data plus one view model per row, and the flags toggle
 * views or ask the view model for its empty state.
 */
package handlers

import android.view.View
import androidx.lifecycle.Observer
import com.ellenia.direto.fragments.LastOrdersFragment
import com.ellenia.direto.holders.viewmodel.LastOrderDividerViewModel
import com.ellenia.direto.holders.viewmodel.LastOrderInfoViewModel
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.data.LastOrdersData

// LastOrdersFragment: 0 the orders, 1 loading, 2 the request failed, 3 no orders yet
class LastOrdersObserver(val fragment: LastOrdersFragment, val mode: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> fragment.adapter.apply {
                // A null list counts as empty, so the adapter is cleared rather than left showing
                // old orders.
                data = value as List<LastOrdersData>? ?: emptyList()
                viewModels = ArrayList(data.mapNotNull {
                    // Rows of any other LastOrdersData kind get no view model, so viewModels can
                    // be shorter than data.
                    when (it) {
                        is LastOrdersData.Divider -> LastOrderDividerViewModel(it)
                        is LastOrdersData.OrderInfo -> LastOrderInfoViewModel(it, fragment.viewModel)
                        else -> null
                    } as BaseViewModel?
                })
                notifyDataSetChanged()
            }
            // Only true shows the progress bar; null or false hides it.
            1 -> fragment.binding.progressBar.visibility = if (value == true) View.VISIBLE else View.GONE
            // False or null does nothing here, so an empty state once shown is not undone by this
            // mode.
            2 -> if (value == true) fragment.viewModel.showEmptyState()
            else -> {
                // True shows the header group in place of the content group, and false or null
                // does the reverse.
                val empty = value == true
                fragment.binding.headerGroup.visibility = if (empty) View.VISIBLE else View.GONE
                fragment.binding.contentGroup.visibility = if (empty) View.GONE else View.VISIBLE
            }
        }
    }
}
