/*
 * Function object that shows its stored message on a card-selected fragment, converting the char
 * sequence to a String.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.CardSelectedFragment

internal class CardSelectedErrorAction(
    private val message: CharSequence
) : (CardSelectedFragment) -> Unit {
    override fun invoke(fragment: CardSelectedFragment) {
        fragment.showMessage(message.toString())
    }
}
