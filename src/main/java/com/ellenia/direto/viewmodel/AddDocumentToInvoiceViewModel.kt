/*
 * Exposes Compose state for a view that adds a document to an invoice: documentText mirrors the
 * stored invoice's document through a LiveData observer, and isVisible follows the current store's
 * settings. observeInvoice registers that observer with observeForever, so onCleanup must remove
 * it.
 */
package com.ellenia.direto.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellenia.direto.model.entity.Invoice
import com.ellenia.direto.presenters.PaymentPresenterComponent
import com.ellenia.direto.repositories.InvoiceRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.utils.AppSettings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class AddDocumentToInvoiceViewModel : BaseViewModel() {

    val documentText = mutableStateOf("")
    val isVisible = mutableStateOf(false)
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()

    private val invoiceRepository by lazy { InvoiceRepository() }
    private val component by lazy { PaymentPresenterComponent(viewModelScope) }
    private val storeRepository by lazy { StoreRepository() }

    private val invoiceLiveData: LiveData<Invoice?> by lazy { invoiceRepository.invoiceDao.get() }

    override fun onCleanup() {
        // Without this, the forever observer stays registered and keeps writing documentText.
        invoiceLiveData.removeObserver(invoiceObserver)
    }

    fun observeInvoice() {
        invoiceLiveData.observeForever(invoiceObserver)
    }

    private val invoiceObserver = Observer<Invoice?> {
        // No invoice gives an empty string rather than null.
        documentText.value = it?.getDocumentOrEmpty() ?: ""
    }

    fun updateVisibility() {
        viewModelScope.launch {
            // first() reads only the current store value, so later settings changes do not update
            // isVisible.
            val store = storeRepository.observeStore(AppSettings.storeId).first()
            store?.let  {
                // A missing setting hides the view, while a null store leaves isVisible unchanged.
                isVisible.value = it.settings.showUserDocumentInvoice ?: false
            }
        }
    }

}
