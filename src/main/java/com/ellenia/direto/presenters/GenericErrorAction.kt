/*
 * Acts as a callback applied to a BaseView, showing the generic error text in a form that depends
 * on the view's concrete fragment type.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.OfflinePaymentFragment
import com.ellenia.direto.fragments.SignUpSecondStepFragment
import com.ellenia.direto.interfaces.views.BaseView
import com.ellenia.hashtagAcai.R

// Generic error shown by the pay-on-delivery screen and by the sign-up second step
internal class GenericErrorAction(
  private val presenter: SimplePresenter<*>
) : (BaseView) -> Unit {
  override fun invoke(view: BaseView) {
    // The branches read the string through presenter.context and presenter.app respectively; with
    // no else branch, any other BaseView is left untouched.
    when (view) {
      is OfflinePaymentFragment -> view.showErrorMessage(presenter.context.getString(R.string.generic_error))
      is SignUpSecondStepFragment -> view.showSnackbar(
          presenter.app.getString(R.string.generic_error)
      )
    }
  }
}
