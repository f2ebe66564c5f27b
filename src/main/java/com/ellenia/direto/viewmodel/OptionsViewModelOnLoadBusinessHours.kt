/*
 * Turns a nullable business-hour repository result into a plain list and hands that list to the
 * wrapped callback.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.BusinessHour
import com.ellenia.direto.repositories.BusinessHourRepository

internal class OptionsViewModelOnLoadBusinessHours(private val callback: (List<BusinessHour>) -> Unit) :
        (BusinessHourRepository.Result?) -> Unit {
    override fun invoke(result: BusinessHourRepository.Result?) {
        // A null result or any result other than Success becomes an empty list, so the callback
        // never receives null.
        callback((result as? BusinessHourRepository.Result.Success)?.data
                ?: listOf())
    }
}
