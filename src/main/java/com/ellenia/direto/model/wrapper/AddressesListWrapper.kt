/*
 * Gson-mapped list of addresses with a "total" count, both fields nullable.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.entity.Address
import com.google.gson.annotations.SerializedName

data class AddressesListWrapper(
        @SerializedName("total") var total: Int?,
        @SerializedName("addresses") var addresses: List<Address>?
)
