/*
 * Shows a bottom sheet about card security whose only action is a close button. onCreateDialog
 * inflates the binding and tints the three icons from colour resources. It colours the close
 * button with the app's primary colour and makes it dismiss the dialog.
 */
package com.ellenia.direto.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.ellenia.direto.databinding.CardSecurityInfoFragmentBinding
import com.ellenia.direto.extensions.tintColor
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CardSecurityInfoFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Inflated with no parent view; the dialog's content container then hosts the root.
        val binding = CardSecurityInfoFragmentBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        // Without a context the tints and button colour are skipped, but the close listener below
        // is still attached.
        context?.let {
            binding.lockIcon.tintColor(ContextCompat.getColor(it, R.color.dark_gray))
            binding.circle.tintColor(ContextCompat.getColor(it, R.color.shimmer_color))
            binding.check.tintColor(ContextCompat.getColor(it, R.color.jadeGreen))
            binding.closeButton.setTextColor(AppSettings.primaryColor)
        }
        binding.closeButton.setOnClickListener { dialog.dismiss() }
        return dialog
    }
}
