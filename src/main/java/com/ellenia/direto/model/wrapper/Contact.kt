/*
 * Holds one contact's document, email, name, telephone and signup flag. Each field is bound to the
 * matching JSON key through Gson. Only signup is declared nullable.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class Contact(
    @SerializedName("doc")
    var doc: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("signup")
    var signup: Boolean?,
    @SerializedName("telephone")
    var telephone: String
) {
    override fun toString(): String {
        return "Contact(doc=$doc, email=$email, name=$name, signup=$signup, telephone=$telephone)"
    }
}
