/*
 * Ends the sign-up screen's request state once a password reset completes.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.SignUpFragment

internal object ResetPasswordCompleted : (SignUpFragment) -> Unit {
    override fun invoke(fragment: SignUpFragment) = fragment.onRequestDone()
}
