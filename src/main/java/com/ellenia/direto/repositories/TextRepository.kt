/*
 * Downloads a store's texts from the web service and saves them in the local database, with
 * requests throttled per store id. fetchTexts records a timestamp in lastFetchTimes before it
 * sends the request. A successful response goes through handleTextsResponse to saveText, while a
 * failed request removes the timestamp so the next call can retry at once.
 */
package com.ellenia.direto.repositories

import androidx.collection.ArrayMap
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.Webservices
import com.ellenia.direto.extensions.runAsync
import com.ellenia.direto.model.AppDatabase
import com.ellenia.direto.model.dao.TextDao
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.entity.Text
import com.ellenia.direto.model.wrapper.TextsResponse
import com.ellenia.direto.utils.AppSettings

class TextRepository {
    private val webservices = lazy { DeliveryApplication.instance.webservices }
    private val storeRepository = lazy { StoreRepository() }
    var lastFetchTimes = ArrayMap<Long, Long>()

    companion object {

        private fun handleTextsResponse(repository: TextRepository, response: TextsResponse) {
            // When the response has no data, an empty list goes to saveText, so no rows are
            // written.
            repository.saveText(response.data?.texts ?: emptyList())
        }

    }

    // Skips the request if this store's texts were fetched within the last 30 seconds
    fun fetchTexts(store: BasicStore) {
        val now = System.currentTimeMillis()
        // A store with no recorded fetch gets 0, so its first call always passes the check.
        val lastFetchTime = lastFetchTimes.getOrDefault(store.id, null) ?: 0L
        // Example: last fetch at 100000 ms and now at 125000 ms gives a gap of 25000, which is not
        // over 30000, so nothing is sent.
        if (now - lastFetchTime > 30000) {
            // The time is stored before the request returns, so calls made while it is still in
            // flight are also skipped.
            lastFetchTimes.put(store.id, System.currentTimeMillis())
            webservices.value.texts(AppSettings.brandEncoded, store.encodedName)
                    .compose<TextsResponse>(DefaultSchedulers())
                    .subscribe({ response -> handleTextsResponse(this, response) }, { lastFetchTimes.remove(store.id) })
        }
    }

    private fun saveText(texts: List<Text>) {
        // The insert runs through runAsync, and its completion callback does nothing.
        runAsync({ textDao.insertAll(*texts.toTypedArray()) }, { })
    }

    val textDao: TextDao by lazy { DeliveryApplication.database.textDao() }

}
