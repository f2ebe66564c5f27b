/*
 * Feeds a RecyclerView with promotion cards. getItemViewType picks a view type from the class of
 * each entry in items, onCreateViewHolder turns that type into a loyalty, member-get-member or
 * placeholder holder, and onBindViewHolder hands the holder the entry at the same position in
 * boundItems. items decides the count and the types while boundItems supplies what is bound, so
 * both lists have to be filled in the same order and boundItems must be at least as long as items.
 */
package com.ellenia.direto.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ellenia.direto.databinding.MemberGetMemberViewHolderBinding
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.holders.DummyViewHolder
import com.ellenia.direto.holders.LoyaltyViewHolder
import com.ellenia.direto.holders.MemberGetMemberViewHolder
import com.ellenia.direto.viewmodel.PromotionsViewModel
import com.ellenia.direto.viewmodel.data.CommonAdapterItem
import com.ellenia.direto.viewmodel.data.PromotionData
import com.ellenia.hashtagAcai.R

class PromotionsAdapter constructor(
    val viewModel: PromotionsViewModel,
) : BaseAdapter<BaseViewHolder<Any?>>() {
    var items = ArrayList<CommonAdapterItem>()

    /**
     * A position past the end of items, or an entry of any other class, gives -1, which
     * onCreateViewHolder sends to the dummy holder.
     */
    override fun getItemViewType(position: Int) =
        when (items.getOrNull(position)) {
            is PromotionData.LoyaltyProgramData -> LOYALTY_PROGRAM_VIEW_TYPE
            is PromotionData.MemberGetMemberData -> MEMBER_GET_MEMBER_VIEW_TYPE
            else -> -1
        }

    var boundItems = ArrayList<Any>()

    override fun onBindViewHolder(holder: BaseViewHolder<Any?>, position: Int) {
        holder.bind(boundItems.get(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<Any?> = when (viewType) {
        LOYALTY_PROGRAM_VIEW_TYPE -> LoyaltyViewHolder.inflate(parent)
        MEMBER_GET_MEMBER_VIEW_TYPE ->
            MemberGetMemberViewHolder(
                DataBindingUtil.inflate<MemberGetMemberViewHolderBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.member_get_member_view_holder,
                    parent,
                    false,
                ),
            )
        else -> DummyViewHolder.from(parent)
    } as BaseViewHolder<Any?>

    override fun getItemCount() = items.size

    companion object {
        const val LOYALTY_PROGRAM_VIEW_TYPE = 0
        const val MEMBER_GET_MEMBER_VIEW_TYPE = 1
    }
}
