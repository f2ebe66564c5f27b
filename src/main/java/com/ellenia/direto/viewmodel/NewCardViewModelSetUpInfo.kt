/*
 * Fetches accepted card brands and publishes them when a result arrives.
 */
package com.ellenia.direto.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ellenia.direto.extensions.observeOnce

internal suspend fun NewCardViewModel.loadCardBrands() = cardRepository.getAcceptedCardBrands().observeOnce {
    // Holds at most one element, the whole getOrNull value wrapped in a list.
    val cards = listOfNotNull(it?.getOrNull())
    if (cards.isNotEmpty()) {
        (cardBrands as MutableLiveData).value = cards
    }
}
