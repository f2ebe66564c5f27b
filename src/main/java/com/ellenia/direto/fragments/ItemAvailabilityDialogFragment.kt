/*
 * Bottom sheet that lists item availabilities from its view model. The availabilities stream is
 * observed in initViews through a FragmentObserver tagged 2. The close button gets a
 * FragmentClickListener tagged 7 once the view is created.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.view.View
import app.ui.handlers.FragmentClickListener
import app.ui.handlers.FragmentObserver
import com.ellenia.direto.databinding.ItemAvailabilityDialogFragmentBinding
import com.ellenia.direto.viewmodel.ItemAvailabilityDialogViewModel
import com.ellenia.hashtagAcai.R

class ItemAvailabilityDialogFragment : BaseBottomSheetDialogFragment<ItemAvailabilityDialogViewModel, ItemAvailabilityDialogFragmentBinding>() {

  override val viewModelClass: Class<ItemAvailabilityDialogViewModel> = ItemAvailabilityDialogViewModel::class.java

  override val layoutId: Int = R.layout.item_availability_dialog_fragment

  override fun initViews() {
    viewModel.availabilities.observe(this, FragmentObserver(this, 2))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The shared listener class gets this fragment and a tag in place of a lambda, so the click is
    // handled there.
    binding.closeButton.setOnClickListener(FragmentClickListener(this, 7))
  }
}
