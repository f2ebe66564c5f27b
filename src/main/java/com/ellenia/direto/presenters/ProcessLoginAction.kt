/*
 * Sends the second sign-up step with the social type and email held by the presenter, and reacts
 * to each collected result. A missing result shows a generic error. A Fail or Error status maps
 * its code to a duplicate-document, duplicate-email or generic error action. A success carrying
 * both a user and a token string saves the login in the presenter's lifecycle scope, then closes
 * the activity with RESULT_OK.
 */
package com.ellenia.direto.presenters

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.SignUpResponse
import com.ellenia.direto.usecases.LoginUseCase
import com.ellenia.direto.utils.Utils
import com.ellenia.hashtagAcai.R
import kotlinx.coroutines.launch

internal class ProcessLoginAction(
  private val presenter: SignUpSecondStepPresenter,
  private val documentNumber: String?,
  private val emailAddress: String?,
  private val phoneNumber: String?,
  private val birthDate: String?,
  private val acceptedTerms: Boolean
) {
  suspend fun run() {
    presenter.userRepository.value.loginSecondStep(
        presenter.socialType, presenter.socialEmail, documentNumber, emailAddress, phoneNumber, birthDate, acceptedTerms, Utils.getDeviceInfo()
    ).collect { result ->
      presenter.withView { it.showContent() }
      val data = result.getOrNull()
      if (data == null) {
        presenter.withView { it.showSnackbar(presenter.application.getString(R.string.generic_error)) }
        return@collect
      }
      if (data.statusType == BaseResponseOld.Status.Fail || data.statusType == BaseResponseOld.Status.Error) {
        when (data.code) {
          SignUpResponse.CODE_DUPLICATE_DOCUMENT -> presenter.withView(DuplicateDocumentAction(presenter))
          SignUpResponse.CODE_DUPLICATE_EMAIL -> presenter.withView(DuplicateEmailAction(presenter))
          else -> presenter.withView(GenericErrorAction(presenter))
        }
        return@collect
      }
      val response = data.data!!
      val user = response.user
      val token = response.token
      // With no user or no token string, the result is dropped without any message.
      if (user != null && token?.token != null) {
        val newToken = token.token
        // A missing access token becomes an empty string, which triggers the separate refresh
        // below.
        val newAccessToken = token.accessToken ?: ""
        presenter.lifecycleScope.launch {
          presenter.userRepository.value.login(user, newToken, newAccessToken) {
            presenter.withView {
              it.requireActivity().setResult(Activity.RESULT_OK)
              it.requireActivity().finish()
            }
            // Without an access token from the login response, fetch one separately
            if (newAccessToken.isEmpty())
              LoginUseCase.refreshAccessTokenWithDefault()
          }
        }
      }
    }
  }
}
