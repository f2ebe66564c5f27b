/*
 * Gson-mapped data of an address reply: the address, a single store or a list of stores, the
 * client address, and store fields such as secondary colour, formatted phone, id, and store and
 * brand encoded names.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Store
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must check each one before use.
 */
data class AddressWrapper(
        @SerializedName("address") var address: Address?,
        @SerializedName("store") var store: Store?,
        @SerializedName("stores") var stores: List<Store>?,
        @SerializedName("secondary_color") var secondaryColor: String?,
        @SerializedName("formatted_contact_telephone") var storeFormattedPhone: String?,
        @SerializedName("stores_id") var storeId: Long?,
        @SerializedName("encoded_name") var storeEncodedName: String?,
        @SerializedName("brand_encoded_name") var brandEncodedName: String?,
        @SerializedName("client_address") var client_address: Address?
)
