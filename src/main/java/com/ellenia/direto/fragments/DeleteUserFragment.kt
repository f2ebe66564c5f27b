/*
 * Shows a bottom sheet whose content is the inflated delete-account layout, with the delete button
 * tinted red when a context is available. A tap on the button goes to an ActionClickListener,
 * which gets the parent ProfileFragment (or null for any other parent), this fragment and the
 * dialog built here.
 */
package com.ellenia.direto.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.ellenia.direto.databinding.DeleteUserFragmentBinding
import com.ellenia.direto.extensions.applyColor
import com.ellenia.hashtagAcai.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Timer

class DeleteUserFragment : BottomSheetDialogFragment() {

    /**
     * Daemon timer, so its thread does not keep the process alive on its own.
     */
    val scheduleTimer = Timer("schedule", true)

    companion object {
        const val DEFAULT_INT_VALUE = 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        val binding =
            DeleteUserFragmentBinding.inflate(LayoutInflater.from(context), null, false)

        val profileFragment = if (parentFragment is ProfileFragment) {
            parentFragment as ProfileFragment
        } else {
            null
        }

        dialog.setContentView(binding.root)

        context?.let {
            binding.deleteAccount.applyColor(ContextCompat.getColor(it, R.color.red))
        }

        binding.deleteAccount.setOnClickListener(
            ActionClickListener(profileFragment, this, dialog, 0)
        )

        return dialog
    }
}
