/*
 * Handles going to payment based on login state. A logged-in user is just scrolled to the top of
 * the review screen. Anyone else has an auth view event logged and is sent to the authentication
 * screen.
 */
package com.ellenia.direto.presenters

import app.text.UiHelpers
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.repositories.UserRepository

internal object ReviewOrderPresenterOnAboutToGoToPaymentClosure1x5 : (ReviewOrderFragment) -> Unit {
    override operator fun invoke(view: ReviewOrderFragment) {
        when (UserRepository.isLogged) {
            true -> view.scrollToTop()
            else -> {
                // Records "from" = "cart" on the auth view event.
                UiHelpers.logEventWithParam("from", "cart", view.analytics, "auth", "view")
                // The "cart" origin matches the logged event parameter.
                view.startActivity(IntentsFactory.authIntent(
                    view.requireActivity(),
                    "cart",
                    true,
                    false
                ))
            }
        }
    }
}
