/*
 * Flow collector that sends each non-null store to the view as a StoreCollectedAction and ignores
 * null emissions.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Store
import kotlinx.coroutines.flow.FlowCollector

class StoreCollector(private val presenter: ProfilePresenter) : FlowCollector<Store?> {
    override suspend fun emit(store: Store?) {
        if(store != null)
            presenter.runOnView(StoreCollectedAction(store))
    }
}
