/*
 * View action that reloads the adapter's cards with the given list and the fragment's remove
 * handler. It does nothing when the adapter is null.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.Card

internal class ProfilePresenterLoadCards1OnNext11(
    private val cards: List<Card>,
) : Function1<ProfileFragment, Unit> {
    override fun invoke(view: ProfileFragment) {
        view.adapter?.reloadCards(cards, view.onRemoveCard)
    }
}
