/*
 * Puts the sign-up screen into its request state as a password reset begins.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.SignUpFragment

internal object ResetPasswordStart : (SignUpFragment) -> Unit {
    override fun invoke(fragment: SignUpFragment) = fragment.onRequestStart()
}
