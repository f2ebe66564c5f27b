/*
 * Holds upsell request state: a LiveData of Result, which is either the loaded items or the error
 * that stopped the load, plus the last request time, ids and query.
 */
package com.ellenia.direto.repositories

import androidx.lifecycle.MutableLiveData

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.entity.Item

class UpsellItemRepository {

    private val app: DeliveryApplication = DeliveryApplication.instance

    var lastRequestTime = 0L
    var result = MutableLiveData<Result>()
    var ids: List<String> = listOf()
    var query : String = ""

    sealed class Result {
        data class Success(val data: List<Item>): Result()
        data class Error(val error: Throwable): Result()
    }

}
