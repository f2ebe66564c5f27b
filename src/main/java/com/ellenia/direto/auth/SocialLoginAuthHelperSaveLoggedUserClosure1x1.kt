package com.ellenia.direto.auth

import com.ellenia.direto.model.entity.User

// Once the social login's user is saved, the authentication screen goes on as after any login.
internal class SocialLoginAuthHelperSaveLoggedUserClosure1x1(
    private val helper: SocialLoginAuthHelper
) : suspend (User?) -> Unit {
    override suspend fun invoke(user: User?) {
        helper.fragment.onLoginSuccess()
    }
}
