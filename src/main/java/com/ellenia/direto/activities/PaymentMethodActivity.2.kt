/*
 * Compose screen where the user picks a payment method and gets the chosen method id back as the
 * activity result. bindView starts loading cards and observes view-model LiveData to drive the
 * progress indicators. A selection goes to the presenter before the screen closes. The
 * finish-order panel is reused here but kept hidden.
 */
package com.ellenia.direto.activities

import android.content.Intent

import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel

import com.ellenia.direto.base.BaseComposeActivity
import com.ellenia.direto.presenters.PaymentPresenterComponent
import com.ellenia.direto.ui.AppScaffold
import com.ellenia.direto.ui.FinishOrderWithDetails
import com.ellenia.direto.ui.PaymentMethods
import com.ellenia.direto.viewmodel.FinishOrderWithDetailsViewModel
import com.ellenia.direto.viewmodel.PaymentMethodViewModel
import com.ellenia.hashtagAcai.R

import kotlinx.coroutines.launch

class PaymentMethodActivity : BaseComposeActivity() {
  private val viewModel: PaymentMethodViewModel by viewModels()

  /**
   * Built on first use with this activity's lifecycle scope, so its coroutines are cancelled when
   * the activity is destroyed.
   */
  private val presenterComponent: PaymentPresenterComponent by lazy {
    PaymentPresenterComponent(
      scope = lifecycleScope
    )
  }

  @Composable
  override fun content() {
    AppScaffold(
      title = stringResource(R.string.payment_method),
    ) {
      Column(modifier = Modifier.fillMaxSize()) {
        PaymentMethods(modifier = Modifier.weight(1f))
        val viewModel = viewModel<FinishOrderWithDetailsViewModel>()
        // Set on each recomposition, so the panel stays hidden on this screen.
        viewModel.visible.value = false
        FinishOrderWithDetails {}
      }
    }
  }

  override fun bindView() {
    lifecycleScope.launch {
      viewModel.loadCards()
    }

    viewModel.isLoadingLiveData.observe(this) {
      if (it) showLinearProgress() else hideLinearProgress()
    }

    viewModel.isEnabledLiveData.observe(this) {
      enableProgress(it)
    }

    viewModel.selectedCardLiveData.observe(this) { method ->
      presenterComponent.selectPaymentMethod(method)
      // The caller reads the chosen method id from this extra under Const.FORM_OF_PAYMENT.
      setResult(RESULT_OK, Intent().putExtra(Const.FORM_OF_PAYMENT, method.methodId))
      goBack(true)
    }

    viewModel.isSubmittingLiveData.observe(this) {
      // Takes the inverse of the submitting flag, so submitting true passes false.
      enableProgress(!it)
      if (it) showProgress() else hideProgress()
    }
  }

  override fun onBackPressed() {
    super.onBackPressed()
    // The checkout event is sent after the default back handling has run.
    presenterComponent.sendCheckoutEvent("back_from_offline_payment", emptyMap())
  }

  companion object {
    const val DEFAULT_FLAGS = 0
  }
}
