/*
 * Binds a saved address row for the street-selection fragment. It shows the address text, hides
 * the incomplete marker and tints the pin with the primary color.
 */
package com.ellenia.direto.holders

import android.view.View
import com.ellenia.direto.databinding.ItemMyAddressBinding
import com.ellenia.direto.fragments.MyStreetFragment
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.utils.AppSettings
import com.jakewharton.rxbinding.internal.VoidToUnit
import com.jakewharton.rxbinding.view.RxView

class AddressViewHolder(private val binding: ItemMyAddressBinding, private val mFragment: MyStreetFragment) : BaseViewHolder<Any>(binding.root) {

    override fun bind(item: Any) {
        val myStreet = item as Address


        with(binding){
            title.text = myStreet.toDisplayString(false)

            incompleteIndicator.visibility = View.GONE
            pinIcon.setColorFilter(AppSettings.primaryColor)
            // The Address captured at bind time is passed to the fragment, so a tap reports the
            // address this bind displayed.
            RxView.clicks(root)
                .map(VoidToUnit)
                .subscribe { mFragment.onAddressSelected(myStreet) }
        }
    }
}
