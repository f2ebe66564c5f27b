/*
 * Bottom sheet that shows a payment error with an accept button and an optional cancel button.
 * Callers set the texts, cancelVisible and onAccept before the dialog is created, because
 * onCreateDialog reads them only at that point.
 */
package com.ellenia.direto.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.ellenia.direto.databinding.OnlineErrorFragmentBinding
import com.ellenia.direto.extensions.tintBackground
import com.ellenia.direto.utils.AppSettings
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OnlineErrorFragment : BottomSheetDialogFragment() {

    /**
     * Null texts leave the matching views empty.
     */
    var title: CharSequence? = null
    var description: CharSequence? = null
    var acceptText: CharSequence? = null
    var cancelVisible: Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)


        val binding = OnlineErrorFragmentBinding.inflate(LayoutInflater.from(context), null, false)
        val parent = parentFragment as? OnlineCheckoutFragment
        // Turns off dismissal by back press and by outside touch, so the sheet closes only through
        // its buttons.
        isCancelable = false
        binding.title.text = title
        binding.description.text = description
        binding.buttonAccept.text = acceptText
        binding.buttonAccept.tintBackground(AppSettings.primaryColor)
        binding.buttonAccept.setOnClickListener {
            dialog.dismiss()
            onAccept()
        }
        binding.buttonCancel.isVisible = cancelVisible
        binding.buttonCancel.setTextColor(AppSettings.primaryColor)
        // Cancel finishes the activity only when the parent is an OnlineCheckoutFragment;
        // otherwise it just dismisses the sheet.
        binding.buttonCancel.setOnClickListener {
            dialog.dismiss()
            parent?.activity?.finish()
        }

        dialog.setContentView(binding.root)

        return dialog
    }

    /**
     * Runs after the accept button dismisses the dialog; by default it does nothing.
     */
    var onAccept: () -> Unit = {}

    companion object {
        const val DEFAULT_VALUE = 0

    }
}
