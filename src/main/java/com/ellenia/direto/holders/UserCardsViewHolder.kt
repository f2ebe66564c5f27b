/*
 * Binds one saved payment card into a profile list row. It loads the brand image with a
 * cross-fade, shows the last digits and brand, and fills three label/value lines: holder, expiry
 * and billing address. bind casts its untyped data to ProfileAdapter.ProfileItems and reads
 * everything through the nullable chain item.card?.card. It also wires two handlers: root taps
 * toggle the expanded section using state kept on the holder, and remove-card clicks are passed to
 * removerCard.
 */
package com.ellenia.direto.holders

import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ellenia.direto.adapters.ProfileAdapter
import com.ellenia.direto.databinding.ItemUserCardBinding
import com.ellenia.direto.extensions.applyColorSpan
import com.ellenia.direto.extensions.applyColor
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.ImageUrlHandler
import com.google.gson.JsonObject
import com.jakewharton.rxbinding.internal.VoidToUnit
import com.jakewharton.rxbinding.view.RxView
import com.ellenia.hashtagAcai.R

class UserCardsViewHolder(val binding: ItemUserCardBinding) : BaseViewHolder<Any?>(binding.root) {
    /**
     * Flipped by each root tap; true shows the expanded section and false hides it.
     */
    var expanded = false

    // Writes the label in light gray followed by the value in dark gray.
    fun bindLabeledValue(label: String, value: String?, target: TextView) {
        target.text = label.applyColorSpan(
            itemView.resources.getColor(R.color.text_light_gray),
            0,
            label.length,
        )
        // The value is appended after the label so both colored spans stay in one text, with the
        // value's span covering its whole length.
        target.append(
            value?.applyColorSpan(
                itemView.resources.getColor(R.color.dark_gray),
                0,
                value.length,
            ),
        )
    }

    override fun bind(data: Any?) {
        // Throws if data is null or is not a ProfileItems.
        val item = data as ProfileAdapter.ProfileItems
        // Clears any color filter left on the image view before the new brand image loads.
        binding.image.colorFilter = null
        Glide.with(itemView.context).load(ImageUrlHandler.buildUrl(item.card?.card?.brandImage)).transition(DrawableTransitionOptions.withCrossFade()).into(binding.image)
        binding.group.visibility = View.VISIBLE
        binding.expandedLayout.visibility = View.VISIBLE
        // Falls back to "xxxx" when the last digits are missing.
        binding.finalNumber.text = itemView.context.getString(R.string.card_final_number, item.card?.card?.lastNumbers ?: "xxxx")
        binding.cardName.text = item.card?.card?.brand?.capitalize() ?: ""
        // Month and two-digit year
        val expirationDate = itemView.context.getString(
            R.string.x_slash_y,
            item.card?.card?.expiryMonth,
            ((item.card?.card?.expiryYear ?: 0) % 100),
        )
        val address = item.card?.card?.billingAddress?.toDisplayString(false)
        // A null or empty address shows the not-defined text instead.
        val billingAddress = if (address.isNullOrEmpty()) {
            itemView.context.getString(R.string.not_defined)
        } else {
            address
        }
        bindLabeledValue(itemView.context.getString(R.string.holder), item.card?.card?.holderName, binding.holder)
        bindLabeledValue(itemView.context.getString(R.string.expiry_date), expirationDate, binding.expiryDate)
        bindLabeledValue(itemView.context.getString(R.string.billing_address), billingAddress, binding.billingAddress)
        binding.expandButton.applyColor(AppSettings.primaryColor)
        binding.root.setOnClickListener {
            expanded = !expanded
            binding.expandedLayout.visibility = if (expanded) View.VISIBLE else View.GONE
        }
        // Each click is mapped to Unit. The removal runs only when item.card is non-null, and it
        // passes the inner card to removerCard.
        RxView.clicks(binding.removeCard).map(VoidToUnit).subscribe {
            item.card?.let { it.removerCard(it.card) }
        }
    }

    companion object {
        const val INDEX = 0
    }
}
