/*
 * Shows an item's option list through ItemOptionsViewModel. Its LiveData streams feed
 * ItemOptionsObserver instances, and the parent's observers are registered after them. For one
 * request code, the item image is shared into the launched activity with a scene transition.
 * Before that launch every Pausable CoordinatorLayout behavior is paused, and onActivityResult
 * resumes them. The status bar is white during setup and transparent on each resume.
 */
package com.ellenia.direto.fragments

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.handlers.FragmentClickListener
import app.ui.handlers.ItemOptionsObserver
import com.ellenia.direto.databinding.ItemOptionsFragmentBinding
import com.ellenia.direto.extensions.hideKeyboard
import com.ellenia.direto.extensions.smoothScrollTo
import com.ellenia.direto.extensions.setStatusBarColor
import com.ellenia.direto.interfaces.Pausable
import com.ellenia.direto.viewmodel.ItemOptionsViewModel
import com.ellenia.hashtagAcai.R

class ItemOptionsFragment : OptionsFragment<ItemOptionsViewModel, ItemOptionsFragmentBinding>() {

  override val viewModelClass: Class<ItemOptionsViewModel> = ItemOptionsViewModel::class.java

  override val layoutId: Int = R.layout.item_options_fragment


  override fun observeViewModel() {
    binding.setViewModel(viewModel)
    viewModel.addedToShoppingCart.observe(this, ItemOptionsObserver(this, 0))
    viewModel.itemImageUpdated.observe(this, ItemOptionsObserver(this, 1))
    viewModel.itemChanged.observe(this, ItemOptionsObserver(this, 2))
    viewModel.item.observe(this, ItemOptionsObserver(this, 3))
    super.observeViewModel()
  }


  override fun startIntentForResult(intent: Intent, requestCode: Int) {
    // Only request code 452 takes the shared-element path. Every other code goes through a plain
    // startActivityForResult.
    if (requestCode == 452) {
      // Each child behavior that implements Pausable is paused here and resumed in
      // onActivityResult, so the two steps bracket the launched activity.
      for (i in 0 until binding.coordinatorLayout.childCount) {
        val behavior = (binding.coordinatorLayout.getChildAt(i).layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is Pausable) {
          behavior.pause()
        }
      }
      // The image needs a transition name before makeSceneTransitionAnimation can pair it as a
      // shared element. The options stay null when no activity is attached.
      ViewCompat.setTransitionName(binding.itemImage, getString(R.string.item_image_transition_name))
      val options = activity?.let {
        ActivityOptionsCompat.makeSceneTransitionAnimation(
          it,
          androidx.core.util.Pair(binding.itemImage, ViewCompat.getTransitionName(binding.itemImage)))
      }
      (activity  as AppCompatActivity).startActivityFromFragment(this, intent, requestCode, options?.toBundle())
    } else {
      startActivityForResult(intent, requestCode)
    }
  }


  override fun updateSelection(selection: Int?) {
    // A null selection does nothing. Otherwise the list scrolls to that position and the keyboard
    // is hidden.
    selection?.let { selection ->
      binding.itemRecyclerView.smoothScrollTo(selection)
      activity.hideKeyboard(null)
    }
  }


  override fun setupListeners() {
    setupToolbar(binding.toolbar, false)
    activity.setStatusBarColor(R.color.white)
    binding.itemRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    binding.itemRecyclerView.adapter = adapter
    // With no item animator, adapter changes redraw without change animations.
    binding.itemRecyclerView.itemAnimator = null
    super.setupListeners()
  }


  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Resumes after every result, whatever the request code, including codes that went through
    // startActivityForResult without any pause.
    for (i in 0 until binding.coordinatorLayout.childCount) {
      val behavior = (binding.coordinatorLayout.getChildAt(i).layoutParams as CoordinatorLayout.LayoutParams).behavior
      if (behavior is Pausable) {
        behavior.resume()
      }
    }
  }


  override fun onResume() {
    super.onResume()
    // Applied on every resume, for example when returning from the launched activity.
    activity.setStatusBarColor(R.color.transparent)
  }


  override fun setupToolbar(toolbar: Toolbar, showBack: Boolean) {
    // Returns without touching the toolbar when the fragment has no context. The up button is
    // enabled whatever showBack says. Its icon is a down arrow, and its clicks go to a
    // FragmentClickListener tagged 8.
    val context = context ?: return
    (activity  as AppCompatActivity).setSupportActionBar(toolbar)
    (activity  as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
    toolbar.navigationIcon = ContextCompat.getDrawable(context, R.drawable.ic_keyboard_arrow_down)
    toolbar.setNavigationOnClickListener(FragmentClickListener(this, 8))
  }

}
