/*
 * Shows the cart items held by an EditCartFragment. It reads the fragment's cartItems on every
 * count and bind, so rows follow the list's current contents. Each holder also receives the
 * fragment.
 */
package com.ellenia.direto.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.databinding.ItemEditCartBinding
import com.ellenia.direto.fragments.EditCartFragment
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.holders.EditCartViewHolder
import com.ellenia.direto.viewmodel.data.OrderSummaryData

class EditCartAdapter(private val mFragment: EditCartFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = mFragment.cartItems.size

    /**
     * Each item is cast to OrderSummaryData; any other element throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<Any?>).bind(mFragment.cartItems[position] as OrderSummaryData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The fragment is passed to every holder along with its binding.
        return EditCartViewHolder(
            ItemEditCartBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ), mFragment
        )
    }
}
