/*
 * Maps the lowercase loyaltyprogramInfo JSON key to a nullable LoyaltyProgram.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.entity.LoyaltyProgram
import com.google.gson.annotations.SerializedName

data class LoyaltyProgramWrapper(
    @SerializedName("loyaltyprogramInfo") var loyaltyProgramInfo: LoyaltyProgram?
)
