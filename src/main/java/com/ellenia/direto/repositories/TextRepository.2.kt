/*
 * Fetches a store's texts from the web service and saves them through the text DAO in the
 * background. Each store id is fetched at most once per 30 seconds. fetchTexts records the attempt
 * before the request starts, and a failed request removes that entry so the next call can retry.
 */
package com.ellenia.direto.repositories

import androidx.collection.ArrayMap

import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.runInBackground
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.wrapper.TextsResponse
import com.ellenia.direto.utils.AppSettings

class TextRepository {

    /**
     * Maps store id to the start time in milliseconds of the last fetch that has not failed.
     */
    private var lastFetchTimes = ArrayMap<Long, Long>()

    private val webservices by lazy { DeliveryApplication.instance.webservices() }
    private val textDao     by lazy { DeliveryApplication.instance.database().textDao() }
    private val storeRepository by lazy { StoreRepository() }

    fun fetchTexts(store: BasicStore) {
        val now = System.currentTimeMillis()
        val lastTime = lastFetchTimes.getOrDefault(store.id, null)
        // With a fetch at 10000 ms and a call at 35000 ms, the gap of 25000 is not over 30000, so
        // nothing is fetched. A store never fetched compares against 0 and always passes.
        if (now - (lastTime ?: 0L) > 30000L) {
            // Set before the response arrives, so calls made while a request is still running are
            // skipped.
            lastFetchTimes.put(store.id, System.currentTimeMillis())
            webservices.texts(AppSettings.appId, store.encodedName)
                .compose(DefaultSchedulers())
                .subscribe({ response -> handleTextsResponse(response) },
                    {
                        // allow the texts to be fetched again on the next call
                        lastFetchTimes.remove(store.id)
                    })
        }
    }

    companion object {

        @JvmStatic
        private fun TextRepository.handleTextsResponse(response: TextsResponse) {
            // A response without data inserts an empty array.
            val texts = response.data?.texts ?: listOf()
            runInBackground({ textDao.insertAll(*texts.toTypedArray()) }, { })
        }

    }

}
