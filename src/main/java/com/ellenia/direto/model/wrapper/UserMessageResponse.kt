/*
 * Gson maps a user message response whose optional "data" field carries a UserMessage.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.UserMessage
import com.google.gson.annotations.SerializedName

/**
 * The status and message fields override BaseResponseOld members, so this response can be used as
 * a BaseResponseOld.
 */
data class UserMessageResponse(
  @SerializedName("status") override val statusString: String,
  @SerializedName("message") override val message: String?,
  @SerializedName("data") var data: UserMessage?
) : BaseResponseOld()
