/*
 * Lists card brands from the nullable brands list, each row bound by a CardBrandsViewHolder
 * inflated from the payment methods layout.
 */
package com.ellenia.direto.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.holders.CardBrandsViewHolder
import com.ellenia.hashtagAcai.R

class CardBrandsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	var brands: List<CardBrands>? = null

	/**
	 * If the list is null, binding returns early and leaves the holder as it was.
	 */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		(holder as BaseViewHolder<Any?>).bind(brands?.get(position) ?: return)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return CardBrandsViewHolder(
			DataBindingUtil.inflate(
				LayoutInflater.from(parent.context),
				R.layout.payment_methods_view,
				parent,
				false
			)
		)
	}

	override fun getItemCount(): Int {
		// A null list counts as zero rows.
		return brands?.size ?: 0
	}

	/**
	 * Holds two brands per row, each with a name and an image string.
	 */
	data class CardBrands(
		var cardBrand1: String? = null,
		var cardBrand2: String? = null,
		var cardBrandImage1: String? = null,
		var cardBrandImage2: String? = null
	)
}
