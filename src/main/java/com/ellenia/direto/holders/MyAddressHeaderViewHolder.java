/*
 * Wraps the root view of the address-list header binding; bind ignores the item, so nothing in the
 * header changes per item.
 */
package com.ellenia.direto.holders;

import com.ellenia.direto.adapters.MyAddressAdapter;
import com.ellenia.direto.databinding.ItemMyAddressHeaderBinding;

public class MyAddressHeaderViewHolder extends BaseViewHolder<MyAddressAdapter.MyAddressItem> {
    public MyAddressHeaderViewHolder(ItemMyAddressHeaderBinding binding) {
        super(binding.rootView);
    }

    @Override
    public final void bind(MyAddressAdapter.MyAddressItem item) {}
}
