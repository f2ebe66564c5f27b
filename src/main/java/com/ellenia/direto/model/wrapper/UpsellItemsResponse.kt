/*
 * Gson maps an upsell response into a status, an optional message and a "data" object that nests
 * the items.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.entity.Item
import com.google.gson.annotations.SerializedName

data class UpsellItemsResponse(
  @SerializedName("status") var status: String,
  @SerializedName("message") var message: String?,
  @SerializedName("data") var data: ItemsList

) {
  /**
   * The items list may be null when "data" has no "items" array.
   */
  data class ItemsList(
    @SerializedName("items") var items: List<Item>?
  )
}
