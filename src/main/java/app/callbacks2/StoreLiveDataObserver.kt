/*
 * Rebuilds the menu header when the promotions change: the callout and show flag are first stored
 * on MenuViewModel, so the new Header is built from those stored fields; null promotions give no
 * callout and hide them.
 */
package app.callbacks2

import androidx.lifecycle.Observer
import com.ellenia.direto.model.entity.Promotions
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.viewmodel.MenuViewModel
import com.ellenia.direto.viewmodel.data.MenuData

class StoreLiveDataObserver(val viewModel: MenuViewModel, val store: Store) : Observer<Promotions?> {

    override fun onChanged(value: Promotions?) {
        viewModel.promotionsCallout = value?.callout
        viewModel.showPromotions = value != null
        viewModel.headerData.value = MenuData.Header(store, viewModel.promotionsCallout, viewModel.showPromotions)
    }
}
