/*
 * Generic API envelope with status, message, code and a typed data payload. statusType maps the
 * raw status string through Status.from, where only the two GenericResponse constants count and
 * anything else, null included, becomes Error.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @SerializedName("status") val status: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("data") val data: T?
) {
    val statusType: Status
        get() = Status.from(status)

    enum class Status {
        Success, Fail, Error;

        companion object {
            fun from(status: String?): Status = when (status) {
                STATUSSUCCESS -> Success
                GenericResponse.STATUS_FAIL -> Fail
                else -> Error
            }
        }
    }

    companion object {
        /**
         * Alias of GenericResponse.STATUS_SUCCESS, so this enum and BaseResponseOld's match the
         * same success string.
         */
        const val STATUSSUCCESS = GenericResponse.STATUS_SUCCESS
    }
}
