/*
 * Carries a loyalty-program member's document, email, name, telephone and birthdate as plain
 * strings under snake_case JSON keys; any of them may be null.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class LoyaltyProgramUserWrapper(

    @SerializedName("user_document") var user_document: String?,
    @SerializedName("user_email") var user_email: String?,
    @SerializedName("user_name") var user_name: String?,
    @SerializedName("user_telephone") var user_telephone: String?,
    @SerializedName("user_birthdate") var user_birthdate: String?

)
