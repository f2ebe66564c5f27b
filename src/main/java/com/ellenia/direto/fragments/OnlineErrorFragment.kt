/*
 * Bottom-sheet error dialog. The caller fills in its public properties before it is shown.
 * onCreateDialog reads them once to fill the title, description and buttons, so later changes do
 * not reach a dialog that is already built. Both buttons use DialogClickListener: accept gets this
 * fragment, and cancel gets the parent as OnlineCheckoutFragment.
 */
package com.ellenia.direto.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.ellenia.direto.databinding.OnlineErrorFragmentBinding
import com.ellenia.direto.extensions.applyColor
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OnlineErrorFragment : BottomSheetDialogFragment() {

    var title: CharSequence? = null
    var description: CharSequence? = null
    var acceptText: CharSequence? = null
    var acceptUnit: () -> Unit = {}
    var cancelVisible: Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.online_error_fragment, null, false)
        val binding = OnlineErrorFragmentBinding.bind(view)
        // This is null when the parent is missing or of another type, and it is still passed to
        // the cancel listener.
        val containerFragment = parentFragment as? OnlineCheckoutFragment

        // Back presses and taps outside do not close the sheet, so only its buttons can close it.
        isCancelable = false

        binding.title.text = title
        binding.description.text = description
        binding.buttonAccept.text = acceptText
        binding.buttonAccept.applyColor(AppSettings.primaryColor)
        binding.buttonAccept.setOnClickListener(DialogClickListener(dialog, this, 2))

        // With GONE, the hidden cancel button takes up no space in the layout.
        binding.buttonCancel.visibility = if (cancelVisible) View.VISIBLE else View.GONE
        binding.buttonCancel.setTextColor(AppSettings.primaryColor)
        binding.buttonCancel.setOnClickListener(DialogClickListener(dialog, containerFragment, 3))

        dialog.setContentView(binding.root)

        return dialog
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
