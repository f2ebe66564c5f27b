/*
 * Looks up the brand for typed card text through the repository and, in the observeOnce callback,
 * turns the brand's name, image and online acceptance into view model state. A colour resource is
 * chosen per brand.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.extensions.observeOnce
import com.ellenia.hashtagAcai.R

internal suspend fun NewCardViewModel.onCardNumberChangedCoroutine(text: String) = cardRepository.getCardBrand(text).observeOnce {
    // When the delivered value is null or getOrNull yields null, the callback returns and no field
    // changes.
    val cardBrand = it?.getOrNull() ?: return@observeOnce
    // A missing acceptance flag counts as not accepted.
    cardBrandAccepted = cardBrand.online_acceptance ?: false

    val brand: String = cardBrand.brand ?: ""
    val cardImage: String = cardBrand.card_brand_image ?: ""
    // Matching is exact and case-sensitive, so "VISA" or a null brand (empty here) falls to nero;
    // amex and jcb share navy_blue.
    val makeColor =
        when (brand) {
            "diners" -> R.color.cerulean
            "aura" -> R.color.zambezi
            "hiper" -> R.color.tangerine
            "hipercard" -> R.color.venetian_red
            "visa" -> R.color.resolution_blue
            "amex" -> R.color.navy_blue
            "jcb" -> R.color.navy_blue
            "discover" -> R.color.aubergine
            else -> R.color.nero
        }
    with(this) {
        cardDocumentText.value = brand
        cardCvvText.value = cardImage
        errorResId.value = makeColor
    }
}
