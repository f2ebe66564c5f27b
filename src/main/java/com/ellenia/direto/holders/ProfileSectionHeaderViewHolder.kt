/*
 * Binds a profile section title: always the text, and a colour only when one is set.
 */
package com.ellenia.direto.holders

import com.ellenia.direto.adapters.ProfileAdapter
import com.ellenia.direto.databinding.ProfileSectionHeaderBinding

// a section title of the profile list
class ProfileSectionHeaderViewHolder(val binding: ProfileSectionHeaderBinding) : BaseViewHolder<Any?>(binding.root) {

    override fun onBind(item: Any?) {
        // A null item leaves the row unchanged; a non-null item of another type throws on the
        // cast.
        val values = item as ProfileAdapter.ProfileItems? ?: return
        binding.root.text = values.title
        // With no colour, the text keeps whatever colour it already had.
        values.color?.let { binding.root.setTextColor(it) }
    }
}
