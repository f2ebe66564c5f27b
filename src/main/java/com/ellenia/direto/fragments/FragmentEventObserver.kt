/*
 * One observer class serves two of OnlineCheckoutFragment's LiveData, picking its branch by mode.
 * Mode 0 fills the fragment's error dialog from the ErrorInfo and shows it; any other mode opens
 * FillAdditionalUserInfoBottomsheetFragment with the missing field names in the
 * "param_missing_fields" argument that the sheet reads.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import androidx.lifecycle.Observer
import com.ellenia.direto.extensions.toSerializableList
import com.ellenia.direto.model.wrapper.MissingField
import com.ellenia.direto.viewmodel.OnlineCheckoutViewModel

// OnlineCheckoutFragment: 0 the order failed or its fee changed (the error sheet, "accept" applies the new fee when it
// can be cancelled, else leaves); 1 the user must fill in missing data first
class FragmentEventObserver(val fragment: OnlineCheckoutFragment, val mode: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                // A null value, or a fragment without an error dialog, leaves everything
                // unchanged.
                val info = value as OnlineCheckoutViewModel.ErrorInfo? ?: return
                val dialog = fragment.errorDialog ?: return
                dialog.title = info.textFields["title"]
                dialog.description = info.textFields["description"]
                dialog.acceptText = info.textFields["accept"]
                dialog.cancelVisible = info.showCancel
                // With cancel shown, accept updates the delivery fee; without it, accept finishes
                // the activity.
                dialog.acceptUnit = if (info.showCancel) {
                    { fragment.viewModel.updateDeliveryFee() }
                } else {
                    { fragment.activity?.finish() }
                }
                // When the dialog is already showing, its fields are updated but it is not shown a
                // second time.
                if (!dialog.isAdded) dialog.show(fragment.childFragmentManager, OnlineErrorFragment::class.java.name)
            }
            else -> {
                val missingFields = value as List<MissingField>?
                if (missingFields.isNullOrEmpty()) return
                val sheet = FillAdditionalUserInfoBottomsheetFragment().apply {
                    arguments = Bundle().apply {
                        // Only the names go in, as a Serializable ArrayList.
                        putSerializable("param_missing_fields", missingFields.map { it.name }.toSerializableList())
                    }
                }
                sheet.show(fragment.childFragmentManager, sheet.tag)
            }
        }
    }
}
