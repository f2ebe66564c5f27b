/*
 * Reads the configured store once, hands it to the view when present, and sets whether terms are
 * required.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.utils.AppSettings
import kotlinx.coroutines.flow.first

internal class LoadStoreAction(private val presenter: SignUpSecondStepPresenter) {
  suspend fun run() {
    val store = presenter.storeRepository.value.observeStore(AppSettings.storeId).first()
    if (store != null) presenter.withView(SetTermsOfUseUrlAction(store))
    // A null store or an empty URL leaves terms not required.
    presenter.termsRequired = !store?.legalTermsUrl.isNullOrEmpty()
  }
}
