/*
 * Gson-mapped reply to adding an address: status and message strings, plus the resulting Address
 * under "data".
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.entity.Address
import com.google.gson.annotations.SerializedName

data class AddAddressResponse(
        @SerializedName("status") var status: String?,
        @SerializedName("message") var message: String?,
        @SerializedName("data") var data: Address?
)
