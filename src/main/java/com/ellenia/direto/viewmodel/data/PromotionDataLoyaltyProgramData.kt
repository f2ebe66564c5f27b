package com.ellenia.direto.viewmodel.data

import com.ellenia.direto.model.entity.LoyaltyProgram
import com.ellenia.direto.model.entity.Order

data class `PromotionData$LoyaltyProgramData`(var loyaltyProgram: LoyaltyProgram, var addMargin: Boolean, var order: Order?) : CommonAdapterItem {
    override fun toString(): String =
        "LoyaltyProgramData(loyaltyProgram=$loyaltyProgram, addMargin=$addMargin, order=$order)"
}
