/*
 * Function object that, applied to a card-selected fragment, writes the splitting's transaction
 * value, formatted with formatCurrency, into the card view model's totalAmount.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.extensions.formatCurrency
import com.ellenia.direto.fragments.CardSelectedFragment
import com.ellenia.direto.model.entity.Splitting

class CardSelectedInstallmentAction(
    private val splitting: Splitting
) : (CardSelectedFragment) -> Unit {

    override fun invoke(fragment: CardSelectedFragment) {
        fragment.cardViewModel().totalAmount.value = splitting.valueTransaction.formatCurrency()
    }
}
