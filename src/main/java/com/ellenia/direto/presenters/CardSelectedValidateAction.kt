/*
 * Singleton action whose only effect on a card-selected fragment is hiding its loading indicator.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.CardSelectedFragment

object CardSelectedValidateAction : (CardSelectedFragment) -> Unit {
    override fun invoke(fragment: CardSelectedFragment) {
        fragment.hideLoading()
    }
}
