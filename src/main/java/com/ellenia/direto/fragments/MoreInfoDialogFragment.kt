/*
 * A dialog fragment that binds MoreInfoDialogViewModel to its layout and observes the view model's
 * isStoreOpen through a FragmentObserver. On every resume, the dialog window is set to full width
 * and to the height of its content. If the fragment has no dialog or window, this resizing step is
 * skipped.
 */
package com.ellenia.direto.fragments

import android.view.WindowManager

import com.ellenia.direto.databinding.MoreInfoDialogFragmentBinding
import com.ellenia.direto.viewmodel.MoreInfoDialogViewModel
import com.ellenia.hashtagAcai.R

import app.ui.handlers.FragmentObserver

class MoreInfoDialogFragment: BaseDialogFragment<MoreInfoDialogViewModel, MoreInfoDialogFragmentBinding>() {
    override val layoutId = R.layout.more_info_dialog_fragment
    override val viewModelClass = MoreInfoDialogViewModel::class.java

    override fun bindViewModel() {
        binding.setModel(viewModel)

        viewModel.isStoreOpen.observe(this, FragmentObserver(this, 5))
    }

    override fun onResume() {
        super.onResume()

        // Returns early when there is no dialog or window yet, leaving the size unchanged.
        val layoutParams = dialog?.window?.attributes ?: return
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Assigning the attributes back to the window applies the new width and height, because
        // changing the object alone does not.
        dialog?.window?.attributes = layoutParams
    }

}
