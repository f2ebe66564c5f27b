package com.ellenia.direto.activities

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ellenia.direto.base.BaseComposeActivity
import com.ellenia.direto.fragments.CardSecurityInfoFragment
import com.ellenia.direto.presenters.PaymentPresenterComponent
import com.ellenia.direto.ui.AppScaffold
import com.ellenia.direto.viewmodel.AddDocumentToInvoiceViewModel
import com.ellenia.direto.viewmodel.FinishOrderWithDetailsViewModel
import com.ellenia.direto.viewmodel.PixViewModel
import com.ellenia.hashtagAcai.R

class PixActivity : BaseComposeActivity() {

    private val cardSecurityInfoFragment by lazy {
        Fragment.instantiate(this, CardSecurityInfoFragment::class.java.name) as CardSecurityInfoFragment
    }

    private val pixViewModel: PixViewModel by viewModels()
    private val addDocumentViewModel: AddDocumentToInvoiceViewModel by viewModels()

    private val presenterComponent: PaymentPresenterComponent by lazy {
        PaymentPresenterComponent(lifecycleScope)
    }

    private val paymentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        navigateToOrder()
    }

    @Composable
    override fun content() {
        val currentPixViewModel: PixViewModel = viewModel()
        val finishOrderWithDetailsViewModel: FinishOrderWithDetailsViewModel = viewModel()
        finishOrderWithDetailsViewModel.visible.value = currentPixViewModel.visible.value
        finishOrderWithDetailsViewModel.hidden.value = !currentPixViewModel.visible.value

        AppScaffold(
            title = stringResource(R.string.pay_in_app),
            actions = {
                Icon(Icons.Outlined.Lock, tint = (colorResource(R.color.white_transparent_medium)), modifier = Modifier.clickable {
                    cardSecurityInfoFragment.show(supportFragmentManager, "cardSecurityInfo")
                }, contentDescription = "Ambiente seguro")
                Spacer(modifier = Modifier.size(16.dp))
            },
            content = {
                PixContent(currentPixViewModel)
            }
        )
    }

    override fun bindView() {
        addDocumentViewModel.loadDocument()
        addDocumentViewModel.loadDocumentSettings()
        pixViewModel.ccErrorResult.observe(this) { resultCCError(it) }
        pixViewModel.directPixResult.observe(this) { resultDirectPix(it) }
        pixViewModel.genericErrorResult.observe(this) { resultGenericError() }
        pixViewModel.initResult.observe(this) { resultInit(it) }
        addDocumentViewModel.addDocumentResult.observe(this) { resultAddDocument(it) }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        presenterComponent.sendEvent("back_from_online_payment", mapOf("from" to "pix"))
    }
}
