/*
 * Gson maps a cards response into an optional status and an optional "data" object holding a
 * UserCardsList.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class UserCardsResponse(
  @SerializedName("status") var status: String?,
  @SerializedName("data") var data: UserCardsList?
)
