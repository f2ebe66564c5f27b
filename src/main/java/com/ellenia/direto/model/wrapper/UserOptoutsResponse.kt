/*
 * Gson maps an opt-out settings response into a status, a message and a UserOptoutsWrapper, all
 * nullable.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class UserOptoutsResponse(
  @SerializedName("status") var status: String?,
  @SerializedName("message") var message: String?,
  @SerializedName("data") var data: UserOptoutsWrapper?
)
