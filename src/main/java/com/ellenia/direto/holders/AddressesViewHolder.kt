/*
 * Binds a profile list row for one address: the title from the address's display string unless it
 * is takeout, an uppercased complement line when a description exists, and an in-use label when
 * the address is selected. Taps select the address and long presses run the row's action.
 */
package com.ellenia.direto.holders

import android.graphics.Color
import android.view.View
import com.ellenia.direto.adapters.ProfileAdapter
import com.ellenia.direto.databinding.ItemAddressesBinding
import com.ellenia.direto.extensions.tintText
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R
import com.jakewharton.rxbinding.internal.VoidToUnit
import com.jakewharton.rxbinding.view.RxView

class AddressesViewHolder(private val binding: ItemAddressesBinding) : BaseViewHolder<Any>(binding.root) {

    override fun bind(item: Any) {
        // The cast throws if the adapter hands this holder anything other than a
        // ProfileAdapter.ProfileItems.
        val data = item as ProfileAdapter.ProfileItems
        with(binding) {
            ivAddressIcon.setImageResource(R.drawable.ic_rounded_home)
            ivAddressIcon.setColorFilter(Color.parseColor("#9425F8"))

            ivAddressIcon.visibility = View.GONE

            val address = data.address

            val title = address?.address?.toDisplayString(false)
            // Comparing with true treats a null wrapper or null inner address as not takeout, so
            // the title, then also null, is assigned.
            if (address?.address?.isTakeout() != true) {
                tvAddressTitle.text = title
            } else {
                tvAddressTitle.text = null
            }

            val complement = address?.address?.userAddress?.description
            // A null, empty or whitespace-only description hides the complement line.
            if (complement.isNullOrBlank()) {
                binding.tvMultiStreet.visibility = View.GONE
                val params = tvAddressTitle.layoutParams
            } else {
                binding.tvMultiStreet.visibility = View.VISIBLE
                binding.tvMultiStreet.text = complement.uppercase()
            }

            if (address != null && address.selected) {
                val text = itemView.context.getText(R.string.in_use) as String

                inUseLabel.text = text.uppercase()
                inUseLabel.tintText(AppSettings.primaryColor)
                inUseLabel.visibility = View.VISIBLE
            } else {
                inUseLabel.text = null
                inUseLabel.visibility = View.GONE
            }

            // A tap selects the inner address through its wrapper; nothing happens when either
            // level is null.
            RxView.clicks(itemView)
                    .map(VoidToUnit)
                    .subscribe { data.address?.let { a -> a.address?.let { a.selectAddress(it) } } }

            RxView.longClicks(itemView)
                .map(VoidToUnit)
                .subscribe { data.action?.invoke() }
        }
    }
}
