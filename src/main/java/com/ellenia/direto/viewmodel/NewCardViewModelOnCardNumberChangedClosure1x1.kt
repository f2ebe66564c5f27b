/*
 * Applies a card-brand lookup result to the new-card view model by setting whether the brand is
 * accepted and posting the brand name, its image string and a colour resource.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.wrapper.CardBrandWrapper
import com.ellenia.hashtagAcai.R

internal class NewCardViewModelOnCardNumberChangedClosure1x1(private val viewModel: NewCardViewModel)
    : (Result<CardBrandWrapper?>?) -> Unit {
    override fun invoke(result: Result<CardBrandWrapper?>?) {
        // A null result and a failed Result both give null here, and then no field changes.
        val cardBrandWrapper = result?.getOrNull()
        if (cardBrandWrapper != null) {
            // A missing acceptance flag counts as not accepted.
            viewModel.cardBrandAccepted = cardBrandWrapper.online_acceptance ?: false
            val brand = cardBrandWrapper.brand ?: ""
            val cardBrandImage = cardBrandWrapper.card_brand_image ?: ""
            val color: Int

            // Matching is exact and case-sensitive, so "Visa" or an empty brand falls to the else
            // branch and gets nero.
            when (brand) {
                "mastercard", "elo" -> color = R.color.nero
                "visa" -> color = R.color.resolution_blue
                "hiper" -> color = R.color.tangerine
                "hipercard" -> color = R.color.venetian_red
                "diners" -> color = R.color.cerulean
                "amex", "jcb" -> color = R.color.navy_blue
                "discover" -> color = R.color.aubergine
                "aura" -> color = R.color.zambezi
                else -> color = R.color.nero
            }

            // postValue lets this run off the main thread, and observers get the values later on
            // the main thread.
            viewModel.cardDocumentText.postValue(brand)
            viewModel.cardCvvText.postValue(cardBrandImage)
            viewModel.errorResId.postValue(color)
        }
    }
}
