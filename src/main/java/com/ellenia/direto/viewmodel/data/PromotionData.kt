/*
 * Holds the two promotion items shown in a list, both typed as `CommonAdapterItem`. Their
 * properties are `var`, so `equals` and `hashCode` change when the fields are changed. `toString`
 * spells out every field of each class.
 */
package com.ellenia.direto.viewmodel.data

import com.ellenia.direto.model.entity.LoyaltyProgram
import com.ellenia.direto.model.entity.MemberGetMember
import com.ellenia.direto.model.entity.Order

class PromotionData {

    data class LoyaltyProgramData(var loyaltyProgram: LoyaltyProgram, var addMargin: Boolean, var order: Order?) : CommonAdapterItem {
        override fun toString(): String =
            "LoyaltyProgramData(loyaltyProgram=$loyaltyProgram, addMargin=$addMargin, order=$order)"
    }

    data class MemberGetMemberData(var memberGetMember: MemberGetMember) : CommonAdapterItem {
        override fun toString(): String = "MemberGetMemberData(memberGetMember=$memberGetMember)"
    }
}
