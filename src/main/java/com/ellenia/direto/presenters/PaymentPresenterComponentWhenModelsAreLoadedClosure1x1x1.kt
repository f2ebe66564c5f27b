package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.User
import kotlinx.coroutines.launch

// Once the logged user is known, the address and the cart are loaded before running the action
internal class PaymentPresenterComponentWhenModelsAreLoadedClosure1x1x1(
    private val component: PaymentPresenterComponent,
    private val store: Store,
    private val action: () -> Unit
) : (User?) -> Unit {
    override fun invoke(user: User?) {
        if (user != null) {
            component.scope.launch(block = PaymentPresenterComponentWhenModelsAreLoadedClosure1x1x1x1(component, store, action))
        }
    }
}
