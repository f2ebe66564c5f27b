/*
 * Stores the loyalty program from a promotions result on the given OrderViewModel and publishes it
 * through loyaltyProgramLive.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.entity.Promotions

internal class UpdateLoyaltyProgramCallback(private val model: OrderViewModel) : (Promotions?) -> Unit {

    override fun invoke(promotions: Promotions?) {
        model.loyaltyProgram = promotions?.loyalty
        model.loyaltyProgramLive.value = model.loyaltyProgram
    }
}
