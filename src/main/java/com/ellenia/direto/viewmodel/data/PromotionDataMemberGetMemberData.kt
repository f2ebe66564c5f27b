package com.ellenia.direto.viewmodel.data

import com.ellenia.direto.model.entity.MemberGetMember

data class `PromotionData$MemberGetMemberData`(var memberGetMember: MemberGetMember) : CommonAdapterItem {
    override fun toString(): String = "MemberGetMemberData(memberGetMember=$memberGetMember)"
}
