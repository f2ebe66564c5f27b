package com.ellenia.direto.presenters

import android.app.Activity
import com.ellenia.direto.fragments.LoginFragment

// The logged user is stored: the login screen returns its result
internal class LoginSuccessAction : (LoginFragment) -> Unit {
    override fun invoke(view: LoginFragment) {
        view.hideLoading()
        view.requireActivity().setResult(Activity.RESULT_OK)
        if (!view.isInsideStoreParent) {
            view.requireActivity().finish()
        }
    }

    companion object {
        @JvmStatic
        val instance = LoginSuccessAction()
    }
}
