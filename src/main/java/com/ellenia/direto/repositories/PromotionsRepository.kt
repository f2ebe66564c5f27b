/*
 * Keeps the stored promotions of the current store in step with the server and exposes them as
 * LiveData. Callers observe the DAO row while a network request runs. Each response overwrites
 * that row, or deletes it when the server sends no data or the call fails. The optional callback
 * gets the raw result before the database write, which is wrapped in runAsync.
 */
package com.ellenia.direto.repositories

import androidx.lifecycle.LiveData
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.Webservices
import com.ellenia.direto.extensions.runAsync
import com.ellenia.direto.model.dao.PromotionsDao
import com.ellenia.direto.model.entity.Promotions
import com.ellenia.direto.model.wrapper.BaseResponse
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.OnNextSubscriber

class PromotionsRepository {

    private val promotionsDao: PromotionsDao by lazy { DeliveryApplication.database.promotionsDao() }
    private val webservices: Webservices by lazy { DeliveryApplication.instance.webservices }

    /**
     * The request is fired first, but the refresh writes under the current storeId, so observing a
     * different id never sees that update.
     */
    fun getPromotionsLiveData(id: Long = AppSettings.instance.storeId, onComplete: ((Promotions?) -> Unit)? = null): LiveData<Promotions> {
        requestPromotions(onComplete)
        return promotionsDao.observeById(id)
    }

    fun requestPromotions(onComplete: ((Promotions?) -> Unit)?) {
        // With no encoded store, nothing is requested and onComplete is never called.
        AppSettings.instance.storeEncoded?.let {
            webservices.getPromotions(
                AppSettings.instance.brandEncoded,
                it
            )
                .compose(DefaultSchedulers())

                .subscribe(object : OnNextSubscriber<BaseResponse<Promotions>>() {
                    override fun onNext(response: BaseResponse<Promotions>) {
                        onComplete?.invoke(response.data)
                        response.data?.let { promotions ->
                            runAsync({
                                // The key is forced to the current storeId so that
                                // observeById(storeId) finds the row whatever id the payload
                                // carried.
                                promotions.id = AppSettings.instance.storeId
                                promotionsDao.insert(promotions)
                            })
                        } ?: runAsync({
                            promotionsDao.getById(AppSettings.instance.storeId)?.let {
                                promotionsDao.delete(it)
                            }
                        })
                    }

                    // A failure is handled like an empty response: the callback gets null and the
                    // stored row is deleted.
                    override fun onError(e: Throwable) {
                        onComplete?.invoke(null)
                        runAsync({
                            promotionsDao.getById(AppSettings.instance.storeId)?.let {
                                promotionsDao.delete(it)
                            }
                        })
                        e.printStackTrace()
                    }
                })
        }
    }


    /**
     * Only observes the stored row and starts no request.
     */
    fun getPromotions2(id: Long): LiveData<Promotions> {
        return promotionsDao.observeById(id)

    }
}
