/*
 * Base of older response models: subclasses supply the status string and message, and statusType
 * turns the string into Success, Fail or Error, any unmatched value falling to Error.
 */
package com.ellenia.direto.model.wrapper

abstract class BaseResponseOld {

    abstract val statusString: String
    abstract val message: String?

    val statusType: Status
        get() = Status.from(statusString as String?)

    enum class Status {
        Success, Fail, Error;

        companion object {
            fun from(status: String?): Status = when (status) {
                GenericResponse.STATUS_SUCCESS -> Success
                GenericResponse.STATUS_FAIL -> Fail
                else -> Error
            }
        }
    }
}
