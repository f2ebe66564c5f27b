/*
 * Holds the state of a bottom sheet for attaching a document number to invoices, exposed to the
 * view as LiveData. onLoadExtras must run first: it seeds the document from the bundle, then, once
 * the logged user arrives, records whether that user lacks a stored document and uses the user's
 * document when none was passed. saveInvoice writes the current document into the stored invoice,
 * while SaveDocumentSubscriber sets isSaved and errorMessage.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.extensions.observeOnce
import com.ellenia.direto.extensions.runAsync
import com.ellenia.direto.model.entity.Invoice
import com.ellenia.direto.repositories.InvoiceRepository
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.ValidationUtil

class AddDocumentToInvoiceBottomsheetViewModel : BaseViewModel() {

    @JvmField val document = MutableLiveData<String>()
    var isSaveEnabled = false
    @JvmField val isSaved = MutableLiveData<Boolean>()
    val isDocumentMissing = MutableLiveData<Boolean>()
    val userRepository by lazy { UserRepository() }
    private val invoiceRepository by lazy { InvoiceRepository() }
    @JvmField val errorMessage: MutableLiveData<String> = MutableLiveData()
    @JvmField val saveDocumentChecked = MutableLiveData<Boolean>()
    val documentLiveData: LiveData<String> get() = document
    val invoiceLiveData: LiveData<Boolean> get() = isSaved

    /**
     * A null document is checked as an empty string.
     */
    fun isValidCpfOrCpnj() = ValidationUtil.isValidDocument(document.value.orEmpty())

    override fun onLoadExtras(activity: Activity, bundle: Bundle?) {
        // The bundle must hold this key as a String, or the cast fails.
        val userDocument = bundle?.getSerializable("param_add_document_document") as String

        this.document.value = userDocument
        userRepository.getLoggedUser().observeOnce {
            // True when there is no logged user or the user's document is null or empty.
            isDocumentMissing.value = it?.safeDocument.isNullOrEmpty()
            // Only fall back to the user's stored document when none was passed in
            if(userDocument.isEmpty()) {
                this.document.value = it?.safeDocument ?: userDocument
            }
        }
    }

    fun saveInvoice() {
        // the stored invoice, or none yet (observeOnce would wait for one)
        runAsync({ invoiceRepository.invoiceDao.getInvoice() }) {
            val documentValue = document.value.orEmpty()
            // Stored as a 1/0 flag
            val hasDocument = if (documentValue.isNotBlank()) 1 else 0
            // With no stored invoice, id 1 is used; only the id of an existing invoice is kept, so
            // document "123" gives Invoice(id, 1, "123").
            val invoice = it ?: Invoice(1L, 0, "")
            invoiceRepository.insertOrUpdate(Invoice(invoice.id, hasDocument, documentValue))
        }
    }

}
