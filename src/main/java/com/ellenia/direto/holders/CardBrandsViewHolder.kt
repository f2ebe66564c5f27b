/*
 * Shows one or two card brands in a payment methods row. The first brand's name and icon are
 * always set. The second brand's layout appears only when both its name and image are present.
 * Icons load through Glide with a cross-fade, from URLs built by ImageUrlHandler.
 */
package com.ellenia.direto.holders

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ellenia.direto.adapters.CardBrandsAdapter
import com.ellenia.direto.databinding.PaymentMethodsViewBinding
import com.ellenia.direto.utils.ImageUrlHandler

class CardBrandsViewHolder(val binding: PaymentMethodsViewBinding) : BaseViewHolder<Any>(binding.root) {

    override fun bind(item: Any) {
        val cardBrands = item as CardBrandsAdapter.CardBrands

        // A null first brand name leaves the text null, and a null image string is still passed to
        // buildUrl as it is.
        binding.brandName1.text = cardBrands.cardBrand1?.capitalize()
        loadImage(binding.brandIcon1, cardBrands.cardBrandImage1)

        // Null values become empty strings, so one isNotEmpty check covers both null and empty.
        val cardBrand2 = cardBrands.cardBrand2 ?: ""
        val cardBrandImage2 = cardBrands.cardBrandImage2 ?: ""

        if (cardBrand2.isNotEmpty() && cardBrandImage2.isNotEmpty()) {
            binding.secondBrandLayout.visibility = View.VISIBLE
            binding.brandName2.text = cardBrand2.capitalize()
            loadImage(binding.brandIcon2, cardBrandImage2)
        } else {
            // Hiding the layout keeps a recycled row from showing a previous second brand.
            binding.secondBrandLayout.visibility = View.GONE
        }
    }

    fun loadImage(view: ImageView, imageUrl: String?){
        val url = ImageUrlHandler.buildUrl(imageUrl)
        Glide.with(itemView.context)
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(view)
    }

    companion object
}
