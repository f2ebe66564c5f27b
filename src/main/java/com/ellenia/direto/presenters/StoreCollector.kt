/*
 * A profile presenter only gets non-null stores passed on to its view. The offline payment
 * presenter records the store, starts loading payment methods, launches the address listener in
 * its lifecycle scope and colors the toolbar. A null store instead shows a generic error.
 */
package com.ellenia.direto.presenters

import androidx.lifecycle.lifecycleScope
import com.ellenia.direto.model.entity.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Store emissions for the pay-on-delivery screen (with its scope) and for the profile screen
internal class StoreCollector(
  private val scope: CoroutineScope?,
  private val presenter: SimplePresenter<*>
) : FlowCollector<Store?> {
  constructor(presenter: ProfilePresenter) : this(null, presenter)

  override suspend fun emit(store: Store?) {
    val presenter = presenter
    if (presenter is ProfilePresenter) {
      if (store != null)
        presenter.runOnView(CreateEmitStore(store))
      return
    }
    // Any presenter that is not a profile presenter must be an offline payment presenter, or this
    // cast throws.
    presenter as OfflinePaymentPresenter
    store?.let {
      presenter.storeHolder.store = store
      presenter.loadPaymentMethods()
      presenter.lifecycleScope.launch {
        presenter.setupAddressListener(store)
      }
      val color = it.settings.primaryColor
      presenter.withView(ToolbarColorUpdateAction(color))
    } ?: run {
      presenter.withView(GenericErrorAction(presenter))
    }
  }
}
