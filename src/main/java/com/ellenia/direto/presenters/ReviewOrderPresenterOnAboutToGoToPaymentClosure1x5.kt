package com.ellenia.direto.presenters

import app.text.UiHelpers
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.fragmentAnalytics
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.repositories.UserRepository

internal object ReviewOrderPresenterOnAboutToGoToPaymentClosure1x5 : (ReviewOrderFragment) -> Unit {
    override operator fun invoke(view: ReviewOrderFragment) {
        when (UserRepository.isLoggedIn) {
            true -> view.presenter2.scrollToTop()
            else -> {
                UiHelpers.logEvent("from", "cart", view.fragmentAnalytics, "auth", "view")
                view.startActivity(IntentsFactory.buildIntent(
                    view.hostActivity,
                    "cart",
                    true,
                    false
                ))
                view.presenter2
            }
        }
    }
}
