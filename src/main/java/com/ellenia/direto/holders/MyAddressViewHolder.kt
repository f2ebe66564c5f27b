/*
 * Binds one saved address row, showing its title and an optional subtitle, and on a tap logs
 * analytics events around handing the row's address to the fragment's MyAddressesPresenter; bind
 * stores the row in the address field that onClick later reads.
 */
package com.ellenia.direto.holders

import android.view.View
import com.ellenia.direto.adapters.MyAddressAdapter
import com.ellenia.direto.databinding.ItemMyAddressBinding
import com.ellenia.direto.fragments.MyAddressesFragment
import com.ellenia.direto.presenters.MyAddressesPresenter

class MyAddressViewHolder(
    val binding: ItemMyAddressBinding,
    val fragment: MyAddressesFragment
) : BaseViewHolder<Any?>(binding.root), View.OnClickListener
{
    override fun bind(data: Any?)
    {
        data as MyAddressAdapter.MyAddressItem?

        val address = data as MyAddressAdapter.MyAddress
        this.address = address
        binding.title.text = address.title
        val subtitle = address.subtitle
        // An empty subtitle is hidden with GONE, and the other branch makes it visible again so a
        // recycled row shows its new text.
        if (subtitle.isEmpty())
        {
            binding.subtitle.setVisibility(View.GONE)
        }
        else
        {
            binding.subtitle.setVisibility(View.VISIBLE)
            binding.subtitle.setText(address.subtitle)
        }

        itemView.setOnClickListener(this)
    }

    override fun onClick(v: View)
    {
        if (address == null) return

        val address = address!!.address
        // A saved entry may carry no inner address, in which case the tap is ignored and no event
        // is logged.
        if (address == null) return

        fragment.trackEvent("saved_select_address")

        val presenter = fragment.getPresenter() as MyAddressesPresenter

        presenter.setAddress(address)

        fragment.trackEvent("done")
    }

    var address: MyAddressAdapter.MyAddress? = null
}
