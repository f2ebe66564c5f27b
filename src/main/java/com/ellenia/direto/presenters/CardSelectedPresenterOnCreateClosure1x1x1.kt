/*
 * View action showing the installment option, capped by the store's maximum installments; a
 * missing splitting config or maximum means 1.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.CardSelectedFragment
import com.ellenia.direto.model.entity.Store

internal class CardSelectedPresenterOnCreateClosure1x1x1(
    private val store: Store,
    private val splittingEnabled: Boolean
) : (CardSelectedFragment) -> Unit {
    override fun invoke(view: CardSelectedFragment) {
        view.showInstallments(splittingEnabled, store.splittingConfig?.maxNumberOfInstallments ?: 1)
    }
}
