/*
 * Holds a user record that Gson fills from JSON keys via SerializedName and that Parcelize makes
 * passable as a Parcelable. Name and birth date helpers sit on the raw fields: fullName joins or
 * splits first_name and last_name, and formattedBirthDate reformats birth_date.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcelable
import com.ellenia.direto.extensions.parseDate
import com.ellenia.direto.extensions.formatDate
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Calendar

@SuppressLint("ParcelCreator")
@Parcelize
data class User (
    // local id
    @JvmField var uid: Long = 1,

    // server id
    @SerializedName("id")
    var id: Long? = 0,

    @SerializedName("email")
    var email: String? = "",

    @SerializedName("document")
    var document: String? = "",

    @SerializedName("first_name")
    @get:JvmName("getFirstName") @set:JvmName("setFirstName")
    var first_name: String? = "",

    @SerializedName("last_name")
    @get:JvmName("getLastName") @set:JvmName("setLastName")
    var last_name: String? = "",

    @SerializedName("telephone")
    var telephone: String? = "",

    @SerializedName("birth_date")
    var birth_date: String? = "",

    @SerializedName("password")
    var password: String? = "",

    @SerializedName("description")
    var description: String? = "",

    @SerializedName("facebook_id")
    var facebook_id: String? = "",

    @SerializedName("google_id")
    var google_id: String? = ""
) : Parcelable {
    // "111" stands for a placeholder document and is shown as empty
    val safeDocument: String
        get() = if (document == "111") "" else document.orEmpty()

    fun getFullName(): String {
        // Null parts become empty and trim drops the stray space, so first "Ana" with last null
        // gives "Ana".
        return StringBuilder().append(first_name ?: "").append(' ').append(last_name ?: "").toString().trim()
    }

    fun setFullName(value: String?) {
        // Splits on single spaces: "Ana Maria Souza" gives first "Ana" and last "Maria Souza",
        // "Ana" gives last "", and null sets both to null.
        val result = value?.split(" ")
        first_name = result?.get(0)
        last_name = result?.drop(1)?.joinToString(separator = " ")
    }

    /**
     * The JvmName keeps these accessors from clashing on the JVM with the explicit getFullName and
     * setFullName.
     */
    var fullName: String?
        @JvmName("fullName") get() = getFullName()
        @JvmName("fullName") set(value) = setFullName(value)

    var birthDate: String?
        get() = birth_date
        set(value) { birth_date = value }

    /**
     * Reads birth_date as yyyy-MM-dd and renders dd/MM/yyyy, so 1990-05-31 becomes 31/05/1990; a
     * null from parseDate stays null.
     */
    val formattedBirthDate: String?
        get() = Calendar.getInstance().let { today ->
            today.parseDate(birth_date, "yyyy-MM-dd")?.formatDate("dd/MM/yyyy")
        }
}
