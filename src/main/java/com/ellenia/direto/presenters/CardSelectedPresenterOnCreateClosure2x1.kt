package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Address
import kotlinx.coroutines.flow.FlowCollector

// The delivery address is offered as the card's billing address
internal class CardSelectedPresenterOnCreateClosure2x1(
    val presenter: CardSelectedPresenter
) : FlowCollector<Address?> {
    override suspend fun emit(value: Address?) {
        presenter.billingAddress = value
        presenter.withView(CardSelectedPresenterOnCreateEmitClosure2x1x3(presenter))
    }
}
