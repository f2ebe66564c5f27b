package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.OfflinePaymentFragment
import com.ellenia.hashtagAcai.R

internal class GenericErrorAction(
  private val presenter: OfflinePaymentPresenter
) : (OfflinePaymentFragment) -> Unit {
  override fun invoke(view: OfflinePaymentFragment) {
    view.showError(presenter.context.getString(R.string.generic_error))
  }
}
