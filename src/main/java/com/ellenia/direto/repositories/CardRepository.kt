/*
 * Fetches card-payment data for the current store from the web service: accepted card brands, the
 * brand for a card BIN, a simulated installment split, and the user's cards with installments.
 * Each suspend method creates a new MutableLiveData and runs the request on Dispatchers.IO. It
 * posts a Result holding either the response data or the failure, then returns the LiveData. If
 * AppSettings.storeEncoded is null, no request is made and the LiveData never gets a value.
 */
package com.ellenia.direto.repositories

import android.accounts.NetworkErrorException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.wrapper.CardBrandWrapper
import com.ellenia.direto.model.wrapper.OnlinePayments
import com.ellenia.direto.model.wrapper.SimulateSplitting
import com.ellenia.direto.utils.AppSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CardRepository {
    /**
     * This is resolved on first use, so DeliveryApplication.instance must be set before any
     * request method runs.
     */
    private val webservices by lazy { DeliveryApplication.instance.webservices }

    suspend fun getAcceptedCardBrands(): LiveData<Result<CardBrandWrapper>> {
        val cardInfo = MutableLiveData<Result<CardBrandWrapper>>()
        // With a null store id the caller gets a LiveData that never emits, so its observers are
        // never called.
        val storeId = AppSettings.storeEncoded ?: return cardInfo

        withContext(Dispatchers.IO) {
            try {
                val response =
                    webservices.acceptedCardBrands(AppSettings.brandEncoded, storeId)
                if (response.isSuccessful) {
                    // A successful response with no body or null data posts nothing, so the
                    // returned LiveData stays empty.
                    val data = response.body()?.data ?: return@withContext
                    cardInfo.postValue(Result.success(data))
                } else {
                    // A non-success HTTP status becomes a bare NetworkErrorException, so the
                    // status code and error body are not passed on.
                    cardInfo.postValue(Result.failure(NetworkErrorException()))
                }
            } catch (ex: Exception) {
                // Exceptions thrown by the request, such as I/O failures, reach the observer as a
                // failed Result instead of propagating.
                cardInfo.postValue(Result.failure(ex))
            }
        }

        return cardInfo
    }

    suspend fun getCardBrand(cardBin: String): LiveData<Result<CardBrandWrapper>> {
        val cardInfo = MutableLiveData<Result<CardBrandWrapper>>()
        val storeId = AppSettings.storeEncoded ?: return cardInfo

        withContext(Dispatchers.IO) {
            try {
                val response =
                    webservices.cardBrand(AppSettings.brandEncoded, storeId, cardBin)
                if (response.isSuccessful) {
                    val data = response.body()?.data ?: return@withContext
                    cardInfo.postValue(Result.success(data))
                } else {
                    cardInfo.postValue(Result.failure(NetworkErrorException()))
                }
            } catch (ex: Exception) {
                cardInfo.postValue(Result.failure(ex))
            }
        }

        return cardInfo
    }

    suspend fun getSimulatedSplitting(
        amount: Double,
        gatewayId: String,
        online: Boolean
    ): LiveData<Result<SimulateSplitting>> {
        val cardInfo = MutableLiveData<Result<SimulateSplitting>>()
        val storeId = AppSettings.storeEncoded ?: return cardInfo

        withContext(Dispatchers.IO) {
            try {

                // The service takes this flag as an integer: true is sent as 1 and false as 0.
                val getOnline = if (online) 1 else 0

                val response = webservices.getSimulatedSplitting(
                    AppSettings.brandEncoded,
                    storeId,
                    amount,
                    gatewayId,
                    getOnline
                )

                if (response.isSuccessful) {
                    val data = response.body()?.data ?: return@withContext
                    cardInfo.postValue(Result.success(data))
                } else {
                    cardInfo.postValue(Result.failure(NetworkErrorException()))
                }
            } catch (ex: Exception) {
                cardInfo.postValue(Result.failure(ex))
            }
        }

        return cardInfo
    }

    suspend fun getUserCreditCardsWithInstallments(
        amount: Double
    ): LiveData<Result<OnlinePayments>> {
        val cardInfo = MutableLiveData<Result<OnlinePayments>>()
        val storeId = AppSettings.storeEncoded ?: return cardInfo

        withContext(Dispatchers.IO) {
            try {
                val response = webservices.creditCardsInstallments(
                    AppSettings.brandEncoded,
                    storeId,
                    amount
                )

                if (response.isSuccessful) {
                    val data = response.body()?.data

                    // Here missing data is posted as a failure carrying the body's message, which
                    // may itself be null.
                    if (data == null) {
                        cardInfo.postValue(Result.failure(Exception(response.body()?.message)))
                        return@withContext
                    }

                    cardInfo.postValue(Result.success(data))
                } else {
                    cardInfo.postValue(Result.failure(NetworkErrorException()))
                }
            } catch (ex: Exception) {
                cardInfo.postValue(Result.failure(ex))
            }
        }

        return cardInfo
    }
}
