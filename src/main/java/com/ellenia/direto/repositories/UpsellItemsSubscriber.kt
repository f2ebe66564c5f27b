/*
 * Turns upsell responses into Result values posted to the given LiveData. A failed stream or any
 * status other than "success" posts Error; otherwise it posts Success.
 */
package com.ellenia.direto.repositories

import androidx.lifecycle.MutableLiveData

import com.ellenia.direto.model.wrapper.UpsellItemsResponse
import com.ellenia.direto.utils.OnNextSubscriber

class UpsellItemsSubscriber(
    private val data: MutableLiveData<UpsellItemRepository.Result>
) : OnNextSubscriber<UpsellItemsResponse>() {

    override fun onError(e: Throwable) {
        super.onError(e)
        data.postValue(UpsellItemRepository.Result.Error(e))
    }

    override fun onNext(response: UpsellItemsResponse) {
        if (response.status != "success") {
            // The status text becomes the Throwable's message.
            data.postValue(UpsellItemRepository.Result.Error(Throwable(response.status)))
            return
        }
        val data = response.data
        val items = data.items
        // Null items are posted as an empty list, so observers never get null data.
        this.data.postValue(UpsellItemRepository.Result.Success(items ?: listOf()))
    }

}
