/*
 * Shows installment options in a vertical RecyclerView backed by InstallmentsViewModel. Four
 * LiveData streams from the view model each get their own InstallmentsObserver, told apart by an
 * integer, so one handler class serves all of them. The binding is then given the view model for
 * its layout expressions. The list, the status bar colour and the toolbar are set up once the view
 * exists.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.handlers.InstallmentsObserver
import com.ellenia.direto.adapters.InstallmentsAdapter
import com.ellenia.direto.databinding.InstallmentsFragmentBinding
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.StatusBarColor
import com.ellenia.direto.viewmodel.InstallmentsViewModel
import com.ellenia.hashtagAcai.R

class InstallmentsFragment : BaseFragment<InstallmentsViewModel, InstallmentsFragmentBinding>() {

  override val viewModelClass: Class<InstallmentsViewModel> = InstallmentsViewModel::class.java

  override val layoutId: Int = R.layout.installments_fragment

  /**
   * Built on first access, which is when onViewCreated attaches it to the RecyclerView.
   */
  val adapter by lazy {
    InstallmentsAdapter(viewModel)
  }

  /**
   * Instantiated by class name through the host activity on first access, and the same instance is
   * reused after that.
   */
  val acceptedBrandsDialog : CardBrandsFragment  by lazy {
    activity?.let { Fragment.instantiate(it, CardBrandsFragment::class.java.name) } as CardBrandsFragment
  }

  override fun observeViewModel() {
    viewModel.installments.observe(this, InstallmentsObserver(this, 0))
    viewModel.cardsLoaded.observe(this, InstallmentsObserver(this, 1))
    viewModel.cardBrands.observe(this, InstallmentsObserver(this, 2))
    viewModel.selectedInstallments.observe(this, InstallmentsObserver(this, 3))
    binding.setViewModel(viewModel)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    binding.recyclerView.setLayoutManager(layoutManager)
    binding.recyclerView.adapter = adapter
    StatusBarColor.setColor(activity, AppSettings.primaryColor, true)
    setupToolbar(binding.toolbar, true)
  }
}
