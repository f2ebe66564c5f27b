/*
 * Feeds a list of category names to an Android spinner, one text row per string, with the position
 * doubling as the item id.
 */
package com.ellenia.direto.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.databinding.CategorySpinnerAdapterItemBinding

class CategoriesSpinner(
	private val list: List<String>
) : android.widget.BaseAdapter() {

	override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
		// Inflates with the application's base context and no parent, and builds a new row on
		// every call instead of reusing convertView.
		val context = DeliveryApplication.instance.baseContext!!

		val viewHolder =
			CategorySpinnerAdapterItemBinding.inflate(
				LayoutInflater.from(context),
				null, false
			)

		viewHolder.title.text = list[position]

		return viewHolder.root
	}

	override fun getItemId(position: Int): Long {
		return position.toLong()
	}

	override fun getItem(position: Int): Any {
		return list[position]
	}

	override fun getCount(): Int {
		return list.size
	}
}
