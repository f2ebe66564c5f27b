/*
 * Holds the Card entities Gson reads from a JSON "cards" array.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.Card
import com.google.gson.annotations.SerializedName

data class UserCardsList(
  @SerializedName("cards") var cards: List<Card>
)
