/*
 * Binds one profile option row. It sets the title and its color, falling back to dark gray, and
 * sends each tap to ProfileItemAction.
 */
package com.ellenia.direto.holders

import androidx.core.content.ContextCompat
import callbacks.ProfileItemAction
import com.ellenia.direto.adapters.ProfileAdapter
import com.ellenia.direto.databinding.ProfileOptionsBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.hashtagAcai.R
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.internal.VoidToUnit

class ProfileMoreViewHolder(val binding: ProfileOptionsBinding) :
        BaseViewHolder<Any?>(binding.root) {

    override fun onBind(items: Any?) {
        // A null item or an item of another type throws here.
        val values = items as ProfileAdapter.ProfileItems
        // Without an activity the row stays unbound, title included.
        val context = itemView.findActivity() ?: return

        binding.title.text = values.title
        binding.title.setTextColor(values.color ?: ContextCompat.getColor(context, R.color.text_dark_gray))

        // Each tap on the row is mapped to Unit before it reaches the action.
        RxView.clicks(binding.root)
                .map(VoidToUnit)
                .subscribe(ProfileItemAction(values, 2))
    }

    companion object {
        val viewType = 0
    }
}
