/*
 * Gson maps a user's email, has_app and notification flags, and each flag may be null.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class UserOptoutsWrapper(
  @SerializedName("email_active") var emailActive: Boolean?,
  @SerializedName("has_app") var hasApp: Boolean?,
  @SerializedName("notification_active") var notificationActive: Boolean?
)
