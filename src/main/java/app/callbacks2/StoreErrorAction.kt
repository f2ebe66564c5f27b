/*
 * When loading fails, goes home if the store selector is allowed or no store is known, and
 * otherwise opens the given store; the error itself is not read.
 */
package app.callbacks2

import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.viewmodel.SplashScreenViewModel
import rx.functions.Action1

class StoreErrorAction(
    val isStoreSelectorAllowed: Boolean,
    val viewModel: SplashScreenViewModel,
    val store: Store?,
) : Action1<Throwable> {
    override fun call(error: Throwable?) {
        if (isStoreSelectorAllowed || store == null) {
            viewModel.goToHome()
        } else {
            viewModel.openStore(store)
        }
    }
}
