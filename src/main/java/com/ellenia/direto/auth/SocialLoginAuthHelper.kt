/*
 * Holds the login flow shared by the social providers. Callers must assign fragment and
 * coroutineScope before processLogin, which marks the view model unauthenticated, sends the
 * provider token to the backend and passes each response to handleLoginResponse. That either
 * stores the user and token through saveLoggedUser, opens registration for a user the backend
 * marked as failed, or shows a generic network error.
 */
package com.ellenia.direto.auth

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.fragments.AuthenticationFragment
import com.ellenia.direto.model.Token
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.LoginResponse
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.repositories.socialLogin
import com.ellenia.direto.utils.Utils
import com.ellenia.hashtagAcai.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * This is the intermediate layer between the app and the social login providers.
 * The provider's access token is used in order to identify the user at the back-end of the app.
 */
abstract class SocialLoginAuthHelper {
    lateinit var fragment: AuthenticationFragment
    lateinit var coroutineScope: CoroutineScope

    /**
     * Created on first use and then reused by this helper; FacebookAuthHelper and GoogleAuthHelper
     * are objects, so each keeps one repository.
     */
    protected val userRepository by lazy { UserRepository() }

    fun getApp(): DeliveryApplication = DeliveryApplication.instance

    protected open fun handleLoginResponse(
        response: LoginResponse,
        socialType: String,
    ) {
        val data = response.data
        if (data == null) {
            fragment.showMessage(getApp().getString(R.string.generic_network_error))
            return
        }
        val user = data.user
        if (user == null) {
            fragment.showMessage(getApp().getString(R.string.generic_network_error))
            return
        }
        // A Fail status with a user means registration is started with request code 10, the same
        // code FacebookAuthHelper uses.
        if (response.statusType == BaseResponseOld.Status.Success) {
            saveLoggedUser(user, data.token)
        } else if (response.statusType == BaseResponseOld.Status.Fail) {
            val intent =
                IntentsFactory.createIntent(
                    fragment.appCompatActivity,
                    user,
                    socialType,
                )
            fragment.startActivityForResult(intent, 10)
        } else {
            fragment.showMessage(getApp().getString(R.string.generic_network_error))
        }
    }

    fun processLogin(
        socialType: String,
        token: String,
    ) {
        fragment.viewModel.setUnauthenticated()
        coroutineScope.launch {
            val call = userRepository.socialLogin(socialType, token, Utils.getDeviceInfo())
            // Every emitted result is handled, and a failed result, or a success holding null,
            // shows the generic error.
            call.collect {
                val response: LoginResponse? = it.getOrNull()
                if (response != null) {
                    handleLoginResponse(response, socialType)
                } else {
                    fragment.showMessage(getApp().getString(R.string.generic_network_error))
                }
            }
        }
    }

    protected fun saveLoggedUser(
        user: User?,
        token: Token?,
    ) {
        // A missing user, token or token string ends the save silently with no message; a missing
        // access token is sent as an empty string.
        if (user == null) return

        if (token == null) return
        val userToken = token.token ?: return
        val accessToken = token.accessToken ?: ""
        coroutineScope.launch {
            userRepository.login(
                user,
                userToken,
                accessToken,
                initial = SocialLoginAuthHelperSaveLoggedUserClosure1x1(this@SocialLoginAuthHelper),
            )
        }
    }
}
