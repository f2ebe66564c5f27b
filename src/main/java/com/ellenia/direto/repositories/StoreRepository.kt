/*
 * Reads stored store records through LiveData and Flow queries on the DAO, and supplies a
 * subscriber that saves a fetched store. RequestStore passes the server's store to a callback and
 * then inserts it with a companyId taken from the clock. getCurrentStore finds the current store
 * by its encoded name.
 */
package com.ellenia.direto.repositories

import androidx.lifecycle.LiveData
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.Webservices
import com.ellenia.direto.extensions.runAsync
import com.ellenia.direto.model.dao.StoreDao
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.wrapper.StoreResponse
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.OnNextSubscriber
import kotlinx.coroutines.flow.Flow

class StoreRepository {
    internal val storeDao: StoreDao by lazy { DeliveryApplication.database.storeDao() }
    private val webservices: Webservices by lazy { DeliveryApplication.instance.webservices }

    companion object {
        fun getCurrentStore(storeRepository: StoreRepository): LiveData<Store> {
            // A missing encoded store falls back to an empty name, not null.
            val currentCompanyName = AppSettings.instance.storeEncoded ?: ""
            return storeRepository.storeDao.observeByName(currentCompanyName)
        }
    }

    fun getBasicStoreLiveData(): LiveData<BasicStore> {
        return storeDao.observeBasicStores()
    }

    fun observeStore(id: Long): Flow<Store?> {
        return storeDao.flowById(id)
    }

    class RequestStore(private val callback: (Store?) -> Unit, private val repository: StoreRepository) : OnNextSubscriber<StoreResponse>() {
        /**
         * Errors reach the callback as null, just like a response without data.
         */
        override fun onError(error: Throwable) {
            callback(null)
            error.printStackTrace()
        }

        override fun onNext(response: StoreResponse) {
            val store = response.data
            callback(store)
            store?.let {
                // The time is read when the response arrives, before runAsync, and becomes
                // companyId, so each saved response gets a new value.
                val id = System.currentTimeMillis()
                runAsync({
                    store.companyId = id
                    repository.storeDao.insert(store)
                    store
                })
            }
        }
    }
}
