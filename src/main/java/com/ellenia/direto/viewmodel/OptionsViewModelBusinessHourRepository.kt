/*
 * Zero-argument factory that builds a fresh BusinessHourRepository on every invocation.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.repositories.BusinessHourRepository

internal object OptionsViewModelBusinessHourRepository : () -> BusinessHourRepository {
    override fun invoke() = BusinessHourRepository()
}
