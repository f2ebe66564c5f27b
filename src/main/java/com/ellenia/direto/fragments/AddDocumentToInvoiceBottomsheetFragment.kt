/*
 * Collects a document number in a bottom sheet and enables the confirm button only while the view
 * model's isValidCpfOrCpnj check passes. The text field writes each change into viewModel.document
 * and re-runs trySubmit, and documentLiveData emissions re-run it too. The button state flows
 * through the binding flag isInvoiceButtonEnabled. Any emission on invoiceLiveData closes the
 * sheet.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.view.View
import com.ellenia.direto.databinding.AddDocumentToInvoiceBottomsheetBinding
import com.ellenia.direto.viewmodel.AddDocumentToInvoiceBottomsheetViewModel
import com.ellenia.hashtagAcai.R
import com.jakewharton.rxbinding.widget.RxTextView

class AddDocumentToInvoiceBottomsheetFragment : BaseBottomSheetDialogFragment<AddDocumentToInvoiceBottomsheetViewModel, AddDocumentToInvoiceBottomsheetBinding>() {

    override val layoutId = R.layout.add_document_to_invoice_bottomsheet
    override val viewModelClass = AddDocumentToInvoiceBottomsheetViewModel::class.java

    override fun initViews() {
        viewModel.documentLiveData.observe(this) { trySubmit() }
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.confirmButton.setOnClickListener {
            trySubmit()
        }

        // The stored document is put into the field before subscribing, because
        // RxTextView.textChanges emits the current text on subscribe, so the button state is
        // computed right away from the restored value.
        binding.addDocument.requestFocus()
        // Re-validate the form whenever the document text changes
        binding.addDocument.setText(viewModel.document.value)
        RxTextView.textChanges(binding.addDocument).subscribe { viewModel.document.value = it.toString(); trySubmit() }

        viewModel.invoiceLiveData.observe(viewLifecycleOwner) { dismiss() }
    }

    private fun trySubmit() {
        // Recomputed on every call, never cached, so the button always follows the latest document
        // value.
        binding.isInvoiceButtonEnabled = isValidForm()
    }

    private fun isValidForm(): Boolean {
        return viewModel.isValidCpfOrCpnj()
    }

    companion object {
        const val initialFlag = 0
    }
}
