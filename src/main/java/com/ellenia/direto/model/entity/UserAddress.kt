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
    var users_id: Long? = 0,

    @SerializedName("stores_id")
    var stores_id: Long? = 0,

    @SerializedName("addresses_id")
    var addresses_id: Long? = 0,

    @SerializedName("description")
    var description: String? = ""
) : Parcelable
