/*
 * Called with a user that it ignores. It saves the invoice first, then sets `isSaved` to true so
 * observers see the save.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.entity.User

internal class AddDocumentToInvoiceBottomsheetViewModelOnSaveOnNextClosure1x1(
    private val viewModel: AddDocumentToInvoiceBottomsheetViewModel
) : (User?) -> Unit {
    override fun invoke(user: User?) {
        viewModel.saveInvoice()
        viewModel.isSaved.value = true
    }
}
