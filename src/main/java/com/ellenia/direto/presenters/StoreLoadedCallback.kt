/*
 * Callback that saves the loaded BasicStore on the presenter before running onLoaded, so onLoaded
 * already sees it.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.BasicStore

class StoreLoadedCallback(private val presenter: LoginPresenter, private val onLoaded: Function0<Unit>) :
    Function1<BasicStore, Unit> {
    override fun invoke(basicStore: BasicStore) {
        presenter.basicStore = basicStore
        onLoaded()
    }
}
