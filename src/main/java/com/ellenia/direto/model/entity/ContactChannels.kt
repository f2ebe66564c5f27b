/*
 * The class wraps the contacts array, and Gson leaves the list null when that key is absent.
 */
package com.ellenia.direto.model.entity

import com.google.gson.annotations.SerializedName

data class ContactChannels(
    @SerializedName("contacts")
    val contactChannels: List<ContactChannel>?
)
