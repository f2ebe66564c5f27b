/*
 * Gson maps the JSON "properties" array into a nullable list of Property.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.entity.Property
import com.google.gson.annotations.SerializedName

data class PropertiesList(
        @SerializedName("properties") var properties: List<Property>?
)
