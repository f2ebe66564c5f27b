/*
 * Declares abstract accessors for message and status text, plus shared constants for three status
 * values.
 */
package com.ellenia.direto.model.wrapper

abstract class GenericResponse {

    abstract fun message(): String
    abstract fun status(): String


    companion object {
        const val STATUS_SUCCESS= "success"
        const val STATUS_FAIL= "fail"
        const val STATUS_ERROR= "error"
    }

}
