/*
 * Binds the profile screen's save button. When the item allows saving, the button is enabled,
 * painted in the app's primary color and runs the item's action on click. Otherwise it is disabled
 * and painted gray.
 */
package com.ellenia.direto.holders.profile

import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import com.ellenia.direto.adapters.ProfileAdapter
import com.ellenia.direto.databinding.ItemSaveUserInfoBinding
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R
import com.google.gson.JsonObject

class UserSaveInfoViewHolder(val binding: ItemSaveUserInfoBinding) : BaseViewHolder<Any?>(binding.root) {
    override fun bind(data: Any?) {
        // Throws if data is null or is not a ProfileItems.
        val item = data as ProfileAdapter.ProfileItems
        if (item.saveEnabled) {
            binding.saveButton.isEnabled = true
            binding.saveButton.background = ColorDrawable(AppSettings.primaryColor)
            // The listener is set only in the enabled branch. A null action makes the click do
            // nothing.
            binding.saveButton.setOnClickListener {
                item.action?.invoke()
            }
        } else {
            binding.saveButton.isEnabled = false
            binding.saveButton.background = ColorDrawable(ContextCompat.getColor(itemView.context, R.color.gray50))
        }
    }

    companion object {
        const val INDEX = 0
    }
}
