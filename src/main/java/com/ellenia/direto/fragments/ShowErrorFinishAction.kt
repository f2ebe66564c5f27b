/*
 * Closes the checkout fragment's activity, and does nothing if the fragment is detached.
 */
package com.ellenia.direto.fragments

internal class ShowErrorFinishAction(private val fragment: OnlineCheckoutFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.activity?.finish()
    }
}
