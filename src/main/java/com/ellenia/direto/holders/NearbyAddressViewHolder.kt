/*
 * Binds a nearby address row, showing the same address formatted with toDisplayString(false) as
 * the title and toDisplayString(true) as the subtitle, and sends a tapped complete address to the
 * fragment's MyLocationPresenter after logging an event.
 */
package com.ellenia.direto.holders

import android.view.View
import com.ellenia.direto.adapters.NearbyAddressAdapter
import com.ellenia.direto.databinding.ItemMyAddressBinding
import com.ellenia.direto.fragments.MyLocationFragment
import com.ellenia.direto.presenters.MyLocationPresenter

class NearbyAddressViewHolder(
    val binding: ItemMyAddressBinding,
    val mFragment: MyLocationFragment

) : BaseViewHolder<Any?>(binding.root), View.OnClickListener
{
    override fun bind(data: Any?)
    {
        data as NearbyAddressAdapter.NearbyAddressItem

        val address = data as NearbyAddressAdapter.NearbyAddress
        mItem = address
        binding.title.text = address.address.toDisplayString(false)
        binding.subtitle.text = mItem!!.address.toDisplayString(true)

        val isComplete = address.address.isComplete()
        // isComplete may be null, and the indicator shows for null or false; only true attaches
        // the click listener, so incomplete rows ignore taps and a recycled row drops its old
        // listener.
        binding.incompleteIndicator.setVisibility(if (isComplete != null && isComplete) View.GONE else View.VISIBLE)
        binding.root.setOnClickListener(if (address.address.isComplete() == true) this else null)

    }

    override fun onClick(v: View)
    {
        val googleAddress = mItem!!.address

        mFragment.trackEvent("modal_gps_select_address")

        val presenter = mFragment.getPresenter() as MyLocationPresenter

        presenter.selectGoogleNearbyAddress(googleAddress)
    }

    var mItem: NearbyAddressAdapter.NearbyAddress? = null
}
