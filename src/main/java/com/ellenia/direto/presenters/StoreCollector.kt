package com.ellenia.direto.presenters

import androidx.lifecycle.lifecycleScope

import com.ellenia.direto.model.entity.Store

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class StoreCollector(
  private val scope: CoroutineScope,
  private val presenter: OfflinePaymentPresenter
) : FlowCollector<Store?> {
  override suspend fun emit(store: Store?) {
    store?.let {
      presenter.storeHolder.store = store
      presenter.loadPaymentMethods()
      presenter.lifecycleScope.launch {
        setupAddressListener(presenter, store)
      }
      val color = it.settings.primaryColor()
      presenter.withView(ToolbarColorUpdateAction(color))
    } ?: run {
      presenter.withView(GenericErrorAction(presenter))
    }
  }
}
