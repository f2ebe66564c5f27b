package com.ellenia.direto.activities

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import com.ellenia.direto.base.BaseComposeActivity
import com.ellenia.direto.presenters.PaymentPresenterComponent
import com.ellenia.direto.ui.AppScaffold
import com.ellenia.direto.viewmodel.PaymentMethodViewModel
import com.ellenia.hashtagAcai.R
import kotlinx.coroutines.launch

class PaymentMethodActivity : BaseComposeActivity() {

    private val viewModel: PaymentMethodViewModel by viewModels()

    private val presenterComponent: PaymentPresenterComponent by lazy {
        PaymentPresenterComponent(lifecycleScope)
    }

    @Composable
    override fun content() {
        val title = stringResource(R.string.payment_method)
        AppScaffold(
            title = title,
            content = {
                PaymentMethodBody()
            }
        )
    }

    override fun bindView() {
        lifecycleScope.launch {
            viewModel.loadPaymentMethods()
        }
        viewModel.goBackResult.observe(this) { payload -> resultGoBack(payload) }
        viewModel.addPaymentResult.observe(this) { resultGoToAddPayment(it) }
        viewModel.newNoteResult.observe(this) { resultPersistNewNote(it) }
        viewModel.modifyNotesResult.observe(this) { resultModifyNotes(it) }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        presenterComponent.sendEvent("back_from_offline_payment", emptyMap())
    }
}
