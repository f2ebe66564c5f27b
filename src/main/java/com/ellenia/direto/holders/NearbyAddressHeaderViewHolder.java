/*
 * Static header row for the nearby-address list. The binding is used only for its root view and is
 * not kept, so nothing changes per item.
 */
package com.ellenia.direto.holders;

import com.ellenia.direto.adapters.NearbyAddressAdapter;
import com.ellenia.direto.databinding.ItemNearbyAddressHeaderBinding;

public class NearbyAddressHeaderViewHolder extends BaseViewHolder<NearbyAddressAdapter.NearbyAddressItem> {
    public NearbyAddressHeaderViewHolder(ItemNearbyAddressHeaderBinding binding) {
        super(binding.rootView);
    }

    @Override
    public final void bind(NearbyAddressAdapter.NearbyAddressItem item) {
        // Empty implementation to adhere to BaseViewHolder bind method signature.
    }
}
