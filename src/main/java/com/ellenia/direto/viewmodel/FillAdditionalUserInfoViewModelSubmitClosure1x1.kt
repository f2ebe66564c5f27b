/*
 * Handles each login result for the additional-info form: it clears loading, turns
 * duplicate-document and duplicate-email failures into field errors, shows the message of any
 * other failure as a submit error, and otherwise launches a follow-up coroutine in the view
 * model's scope.
 */
package com.ellenia.direto.viewmodel

import androidx.lifecycle.viewModelScope
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.LoginResponse
import com.ellenia.direto.model.wrapper.SignUpResponse
import com.ellenia.hashtagAcai.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class FillAdditionalUserInfoViewModelSubmitClosure1x1(private val model: FillAdditionalUserInfoViewModel) : FlowCollector<Result<LoginResponse>> {
    override suspend fun emit(value: Result<LoginResponse>) {
        model.isLoading.value = false
        // A failed Result returns here with loading already cleared and no error set.
        val loginResponse = value.getOrNull() ?: return
        // Any status other than Fail or Error counts as success.
        when {
            (loginResponse.statusType == BaseResponseOld.Status.Fail || loginResponse.statusType == BaseResponseOld.Status.Error) -> when {
                loginResponse.code == SignUpResponse.CODE_DUPLICATE_DOCUMENT ->
                    model.documentError.value = model.app.getString(R.string.duplicate_document)
                loginResponse.code == SignUpResponse.CODE_DUPLICATE_EMAIL ->
                    model.emailError.value = model.app.getString(R.string.duplicate_email)
                else -> model.submitError.value = loginResponse.message ?: ""
            }
            else ->
                model.viewModelScope.launch(block = FillAdditionalUserInfoViewModelOnGetResponseClosure(model))
        }
    }
}
