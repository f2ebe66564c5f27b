/*
 * Gson-mapped reply carrying an optional store under "data", with status and message overriding
 * BaseResponseOld members.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.entity.Store
import com.google.gson.annotations.SerializedName

data class StoreResponse(
    @SerializedName("status") override val statusString: String,
    @SerializedName("message") override val message: String?,
    @SerializedName("data") val data: Store?
) : BaseResponseOld()
