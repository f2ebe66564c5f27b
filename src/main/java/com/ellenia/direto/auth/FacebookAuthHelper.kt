/*
 * Runs Facebook sign-in on top of the shared social login flow: login starts the Facebook SDK
 * login for the fragment with the email permission, and the backend answer is routed by
 * handleLoginResponse. A failed response that still carries a user goes to the base handling, any
 * other non-success shows an error and signs out of Facebook, and a success is split on
 * data.status into saving the user or opening the registration screen with request code 10.
 */
package com.ellenia.direto.auth

import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.LoginResponse
import com.ellenia.direto.viewmodel.AuthenticationViewModel
import com.ellenia.hashtagAcai.R
import com.facebook.CallbackManager
import com.facebook.login.LoginManager

/**
 * This is the intermediate layer between the app and the Facebook login.
 * The access token is used in order to identify the user at the back-end of the app.
 */
object FacebookAuthHelper : SocialLoginAuthHelper() {
    val instance: FacebookAuthHelper
        get() = this

    override fun handleLoginResponse(
        response: LoginResponse,
        socialType: String,
    ) {
        if (response.statusType == BaseResponseOld.Status.Fail && response.data?.user != null) {
            super.handleLoginResponse(response, socialType)
        } else if (response.statusType != BaseResponseOld.Status.Success) {
            fragment.showMessage(getApp().getString(R.string.facebook_log_in_failed)).also {
                LoginManager.getInstance().logOut()
            }
        } else {
            if ("success" == response.data!!.status) {
                saveLoggedUser(response.data!!.user, response.data!!.token)
            } else if ("fail" == response.data!!.status) {
                val intent =
                    IntentsFactory.createIntent(
                        fragment.appCompatActivity,
                        response.data!!.user!!,
                        "facebook",
                    )
                fragment.startActivityForResult(intent, 10)
            }
        }
    }

    fun login() {
        // Skipped while the authentication view model reports loading, so repeated taps do not
        // start a second login.
        if ((fragment.viewModel as AuthenticationViewModel).loading.value == true) {
            return
        }
        fragment.viewModel.setUnauthenticated()
        LoginManager.getInstance().logInWithReadPermissions(fragment, facebookCallbackManager, listOf("email"))
    }

    fun logout() {
        LoginManager.getInstance().logOut()
    }

    /**
     * Created once on first use and passed to every login call.
     */
    val facebookCallbackManager: CallbackManager by lazy { CallbackManager.Factory.create() }
}
