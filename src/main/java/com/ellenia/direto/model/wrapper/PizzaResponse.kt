/*
 * Gson maps a reply's status, message and data keys, where data holds a single Pizza or null;
 * statusString is read-only here.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.entity.Pizza
import com.google.gson.annotations.SerializedName

data class PizzaResponse(
        @SerializedName("status") override val statusString: String,
        @SerializedName("message") override var message: String?,
        @SerializedName("data") var data: Pizza?
): BaseResponseOld()
