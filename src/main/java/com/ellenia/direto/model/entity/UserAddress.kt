/*
 * Links a user to a store and an address by server ids, with a local uid and a description; Gson
 * maps the snake_case keys onto camelCase fields, and Parcelize makes it a Parcelable.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class UserAddress (
    // local id
    var uid: Long? = 1,

    // server id
    @SerializedName("id")
    var id: Long? = 0,

    @SerializedName("users_id")
    var usersId: Long? = 0,

    @SerializedName("stores_id")
    var storesId: Long? = 0,

    @SerializedName("addresses_id")
    var addressesId: Long? = 0,

    @SerializedName("description")
    var description: String? = ""
) : Parcelable
