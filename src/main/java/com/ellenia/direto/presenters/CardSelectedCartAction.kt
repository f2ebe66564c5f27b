/*
 * Function object that, when applied to a card-selected fragment, copies the cart total onto it
 * and puts the chosen installment's description into its installment view model.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.CardSelectedFragment
import com.ellenia.direto.model.CartDetails
import com.ellenia.direto.model.entity.Splitting

class CardSelectedCartAction(
    private val cartDetails: CartDetails,
    private val installment: Splitting
) : (CardSelectedFragment) -> Unit {
    override fun invoke(fragment: CardSelectedFragment) {
        fragment.total = cartDetails.total
        fragment.selectInstallmentViewModel().installmentText.setValue(installment.splitDescription)
    }
}
