package listeners

import com.ellenia.direto.adapters.NearbyAddressAdapter
import com.ellenia.direto.holders.PizzaItemSearchViewHolder
import com.ellenia.direto.model.entity.Address
import rx.functions.Action1
import rx.functions.Func1

// mode 3: the text typed in the pizza flavour search (PizzaItemSearchViewHolder) becomes its query
class NotesDialogSaveListener(val holder: PizzaItemSearchViewHolder, val mode: Int) : Action1<CharSequence?> {
    override fun call(text: CharSequence?) {
        val query = text?.toString() ?: ""
        holder.viewModel?.apply {
            if (query != this.query.value) this.query.postValue(query)
            hasQuery.postValue(query.isNotBlank())
        }
    }

    companion object {
        // an address near the user, as a row of NearbyAddressAdapter
        @JvmField
        val ADDRESS_TO_ITEM = Func1<Address, NearbyAddressAdapter.NearbyAddressItem> { NearbyAddressAdapter.NearbyAddress(it) }
    }
}
