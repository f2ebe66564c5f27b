/*
 * Holds one field's JSON name key, which may be null.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class MissingField(
    @SerializedName("name")
    var name: String?
)
