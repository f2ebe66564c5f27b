/*
 * Loads an item's properties from the webservice into LiveData. The request uses the encoded brand
 * and store from AppSettings and runs on the io scheduler. Results are delivered on the Android
 * main thread, which sets the properties on success or null on error.
 */
package com.ellenia.direto.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.wrapper.ItemPropertiesResponse
import com.ellenia.direto.model.wrapper.PropertiesList
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.OnNextSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ItemRepository {
    internal val itemDao by lazy { DeliveryApplication.database.itemDao() }
    private val webservices by lazy { DeliveryApplication.instance.webservices }

    fun loadItem(itemId: Long): LiveData<PropertiesList?> {
        val result = MutableLiveData<PropertiesList?>()
        // With no encoded store, this returns LiveData already holding null and makes no request.
        val storeId = AppSettings.storeEncoded ?: return result.apply { value = null }
        webservices.itemProperties(AppSettings.brandEncoded, storeId, itemId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : OnNextSubscriber<ItemPropertiesResponse>() {
                override fun onNext(response: ItemPropertiesResponse) {
                    result.value = response.data
                }

                override fun onError(e: Throwable) {
                    result.value = null
                }
            })
        // The LiveData is returned before the response arrives, so observers only see a value once
        // onNext or onError sets it.
        return result
    }
}
