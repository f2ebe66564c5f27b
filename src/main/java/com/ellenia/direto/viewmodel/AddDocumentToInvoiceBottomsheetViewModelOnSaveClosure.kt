/*
 * Handles the result of a save request by casting the emitted value to BasicResponse. On success
 * it looks up the logged user once and passes it to a follow-up subscriber bound to the same view
 * model. Otherwise it posts a localized "document in use" error.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.extensions.observeOnce
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.BasicResponse
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.hashtagAcai.R

class AddDocumentToInvoiceBottomsheetViewModelOnSaveClosure(
    val viewModel : AddDocumentToInvoiceBottomsheetViewModel
) : OnNextSubscriber<Any>() {

    override fun onNext(type: Any) {
        // An emitted value that is not a BasicResponse makes this cast throw.
        val basicResponse = type as BasicResponse

        if (basicResponse.statusType == BaseResponseOld.Status.Success)
            viewModel.userRepository.getLoggedUser().observeOnce(AddDocumentToInvoiceBottomsheetViewModelOnSaveOnNextClosure1x1(viewModel))
        else
            viewModel.errorMessage.value = viewModel.deliveryApplication.getString(R.string.document_in_use_you_can_not_save_it)
    }
}
