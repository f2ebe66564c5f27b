/*
 * View action that removes the captured card from the profile fragment's adapter, and is skipped
 * while the adapter is null.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.Card

class RemoveCardFromAdapter(private val card: Card): ((ProfileFragment) -> Unit) {
    override fun invoke(p1: ProfileFragment) {
        p1.adapter?.removeCard(card)
    }
}
