/*
 * Shows the server's reset-password message on the sign-up screen, using the response captured
 * when the closure was built.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.SignUpFragment
import com.ellenia.direto.model.wrapper.ResetPasswordResponse

internal class SignUpPresenterOnGotResetPasswordResponseClosure2(private val response: ResetPasswordResponse) : (SignUpFragment) -> Unit {
    override fun invoke(fragment: SignUpFragment) = fragment.showMessage(response.message)
}
