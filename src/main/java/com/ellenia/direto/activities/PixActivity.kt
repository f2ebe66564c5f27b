/*
 * Builds the Pix checkout screen in Compose: the lock icon opens a security-info dialog, and the
 * body shows the Pix row, the invoice document row and the finish-order bar. While composing, the
 * Pix view model's loading flag drives the finish-order bar's visible and hidden flags. bindView
 * hooks PixActivityObserver, with codes 0 to 3, to four LiveData streams of the Pix view model,
 * and addDocument calls the same observer with code 4 directly. Whenever the payment launcher
 * returns, the order screen opens for the current total value and this activity closes.
 */
package com.ellenia.direto.activities

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarHost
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
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.fragments.CardSecurityInfoFragment
import com.ellenia.direto.presenters.PaymentPresenterComponent
import com.ellenia.direto.ui.AddDocumentToInvoice
import com.ellenia.direto.ui.AppScaffold
import com.ellenia.direto.ui.FinishOrderWithDetails
import com.ellenia.direto.ui.PixInfo
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.AddDocumentToInvoiceViewModel
import com.ellenia.direto.viewmodel.FinishOrderWithDetailsViewModel
import com.ellenia.direto.viewmodel.PixViewModel
import com.ellenia.hashtagAcai.R

class PixActivity : BaseComposeActivity() {

    /**
     * Lazy, so the dialog fragment is only built on the first tap of the lock icon and then
     * reused.
     */
    private val cardSecurityInfoFragment by lazy {
        Fragment.instantiate(this, CardSecurityInfoFragment::class.java.name) as CardSecurityInfoFragment
    }

    val pixViewModel: PixViewModel by viewModels()
    val addDocumentViewModel: AddDocumentToInvoiceViewModel by viewModels()

    private val presenterComponent: PaymentPresenterComponent by lazy {
        PaymentPresenterComponent(lifecycleScope)
    }

    /**
     * Registered as the activity is constructed, as the Activity Result API requires. The result
     * code is ignored, so any return leads to navigateToOrder.
     */
    val paymentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        navigateToOrder()
    }

    @Composable
    override fun content() {
        // Resolved from the composition's ViewModelStoreOwner rather than through the activity's
        // viewModels() delegates.
        val currentPixViewModel: PixViewModel = viewModel()
        val finishOrderWithDetailsViewModel: FinishOrderWithDetailsViewModel = viewModel()
        // Reading isLoading inside content recomposes on each change, so the two flags stay
        // complementary: loading true gives visible true and hidden false.
        finishOrderWithDetailsViewModel.visible.value = currentPixViewModel.isLoading.value
        finishOrderWithDetailsViewModel.hidden.value = !currentPixViewModel.isLoading.value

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

    /**
     * Each code from 0 to 3 belongs to one LiveData here. Code 4 is kept for addDocument.
     */
    override fun bindView() {
        addDocumentViewModel.observeInvoice()
        addDocumentViewModel.updateVisibility()
        pixViewModel.totalLiveData.observe(this, PixActivityObserver(this, 0))
        pixViewModel.messageLiveData.observe(this, PixActivityObserver(this, 1))
        pixViewModel.dialogLiveData.observe(this, PixActivityObserver(this, 2))
        pixViewModel.missingFieldsLiveData.observe(this, PixActivityObserver(this, 3))
    }

    /** Back from the Pix payment (Flutter): the order's status screen. */
    fun navigateToOrder() {
        // With no value in totalLiveData, no order screen is started, but the activity still
        // finishes.
        pixViewModel.totalLiveData.value?.let { orderId ->
            startActivity(IntentsFactory.orderIntent(this, orderId, AppSettings.storeEncoded))
        }
        finish()
    }

    /** Asks for the CPF/CNPJ to print on the invoice. */
    fun addDocument() = PixActivityObserver(this, 4).onChanged(null)

    override fun onBackPressed() {
        super.onBackPressed()
        // Sent after the base back handling has run.
        presenterComponent.sendCheckoutEvent("back_from_online_payment", mapOf("from" to "pix"))
    }
}

/** Pix checkout: the Pix row, the CPF/CNPJ on the invoice and the order's total with its "finish order" button. */
@Composable
fun PixActivity.PixContent(viewModel: PixViewModel) {
    Column(modifier = Modifier.fillMaxSize()) {
        // Changing the payment method just closes this screen.
        PixInfo(onClickChangePaymentMethod = { finish() })
        AddDocumentToInvoice(onClick = { addDocument() })
        // The weighted spacer takes all leftover height, which pushes the snackbar and the
        // finish-order bar to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        // Shows the snackbars posted to the view model's host state just above the bar.
        SnackbarHost(viewModel.snackbarHostState.value)
        // measured with no height limit, the bar (its column and rows fill the height they are given) is as high as its content
        Box(modifier = Modifier.wrapContentHeight(unbounded = true)) { FinishOrderWithDetails { viewModel.finishOrder() } }
    }
}
