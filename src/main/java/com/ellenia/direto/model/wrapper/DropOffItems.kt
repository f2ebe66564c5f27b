/*
 * Wraps the Item objects found under the "dropoff_items" key. The list itself may be null.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.entity.Item
import com.google.gson.annotations.SerializedName

data class DropOffItems(
    @SerializedName("dropoff_items")
    val dropOffItems: List<Item>?
) {
    override fun toString(): String {
        return "DropOffItems(dropOffItems=$dropOffItems)"
    }
}
