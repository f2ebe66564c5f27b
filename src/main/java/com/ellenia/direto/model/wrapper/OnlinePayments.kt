/*
 * Gson model pairing the list of stored cards with a flag for pix payment availability.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.Card
import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields without running Kotlin defaults, so a missing flag reads null, not false.
 */
data class OnlinePayments (
		@SerializedName("pix_payment_available")		var pixPaymentAvailable: Boolean? = false,
		@SerializedName("creditcards") 		var creditcards: List<Card>?
)
