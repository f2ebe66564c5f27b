/*
 * Ends the sign-up screen's request state when a password reset fails, as on completion.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.SignUpFragment

internal object ResetPasswordErrorFallback : (SignUpFragment) -> Unit {
    override fun invoke(fragment: SignUpFragment) = fragment.onRequestDone()
}
