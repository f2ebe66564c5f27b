/*
 * Handles the reply to a save-document request: a Success status copies the view model's document
 * onto the logged user, saves the invoice and the user, then sets isSaved; any other status posts
 * a "document in use" error.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.extensions.observeOnce
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.BasicResponse
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.hashtagAcai.R

class SaveDocumentSubscriber(private val viewModel: AddDocumentToInvoiceBottomsheetViewModel) : OnNextSubscriber<Any>() {

    override fun onNext(result: Any) {
        val response = result as BasicResponse
        if (response.statusType == BaseResponseOld.Status.Success) {
            viewModel.userRepository.getLoggedUser().observeOnce {
                // With no logged user, nothing is saved and isSaved stays unset.
                if(it != null) {
                    it.document = viewModel.document.value
                    viewModel.saveInvoice()
                    viewModel.userRepository.save(it)
                    viewModel.isSaved.value = true
                }
            }
        }
        else {
            viewModel.errorMessage.value = viewModel.deliveryApplication.getString(R.string.document_in_use_you_can_not_save_it)
        }
    }
}
