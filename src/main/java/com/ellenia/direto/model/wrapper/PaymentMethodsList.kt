/*
 * Gson maps the JSON "payment_forms" array into a nullable list of PaymentMethod.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.PaymentMethod
import com.google.gson.annotations.SerializedName

data class PaymentMethodsList(
        @SerializedName("payment_forms") var payment_forms: List<PaymentMethod>?
)
