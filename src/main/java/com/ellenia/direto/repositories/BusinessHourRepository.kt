/*
 * Fetches the store's business hours from the web service and publishes the outcome as a Success
 * or Error Result through LiveData. Each call makes a new LiveData, subscribes to the request and
 * fills that LiveData when the reply or the failure arrives.
 */
package com.ellenia.direto.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.text.UiHelpers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.Webservices
import com.ellenia.direto.model.BusinessHour
import com.ellenia.direto.model.wrapper.BusinessHoursResponse
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.OnNextSubscriber
import timber.log.Timber

class BusinessHourRepository {

    val webservices: Webservices by lazy { DeliveryApplication.instance.webservices }

    sealed class Result {
        data class Success(val data: List<BusinessHour>) : Result()
        data class Error(val error: Throwable) : Result()
    }

    private var businessHoursLiveData = MutableLiveData<Result>()

    /**
     * Every call replaces businessHoursLiveData, so earlier callers keep their own LiveData and
     * only the latest one is held here.
     */
    fun getBusinessHours(): LiveData<Result> {

        val result = MutableLiveData<Result>()

        businessHoursLiveData = result

        // With no store id the returned LiveData never receives a value.
        val storeEncoded = AppSettings.storeEncoded ?: return businessHoursLiveData
        val o = webservices.businessHours(
            AppSettings.brandEncoded,
            storeEncoded
        )

        UiHelpers.applySchedulers(o, o).subscribe(object : OnNextSubscriber<BusinessHoursResponse>() {

            override fun onError(e: Throwable) {
                super.onError(e)
                result.setValue(Result.Error(e))
            }

            override fun onNext(o: BusinessHoursResponse) {

                o.let {

                    // A missing data block or an empty list is reported as an Error, never as an
                    // empty Success.
                    if (it.data?.business_hours.isNullOrEmpty()) {
                        val throwable = Throwable("Got empty business hours")
                        Timber.d(throwable, "")
                        result.setValue(Result.Error(throwable))
                    } else result.setValue(Result.Success(it.data?.business_hours ?: listOf()))
                }
            }
        })

        return businessHoursLiveData
    }
}
