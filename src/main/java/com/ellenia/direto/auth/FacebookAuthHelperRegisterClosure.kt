/*
 * Receives the Facebook SDK login result for the authentication fragment: a success hands the
 * access token to FacebookAuthHelper.processLogin as a "facebook" login, an error shows the
 * Facebook failure message, and a cancel does nothing.
 */
package com.ellenia.direto.auth

import com.ellenia.direto.fragments.AuthenticationFragment
import com.ellenia.hashtagAcai.R
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult

class FacebookAuthHelperRegisterClosure(
    val fragment: AuthenticationFragment,
) : FacebookCallback<LoginResult> {
    override fun onSuccess(loginResult: LoginResult) {
        FacebookAuthHelper.processLogin(
            "facebook",
            loginResult.accessToken.token,
        )
    }

    override fun onCancel() {
    }

    override fun onError(exception: FacebookException) {
        fragment.showMessage(FacebookAuthHelper.getApp().getString(R.string.facebook_log_in_failed))
    }
}
