/*
 * Holds a list of missing fields and, when applied to an offline payment fragment, asks it to show
 * them.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.OfflinePaymentFragment
import com.ellenia.direto.model.wrapper.MissingField

internal class OfflinePaymentPresenterShowFillAdditionalUserInfo(
    private val missingFields: List<MissingField>
) : (OfflinePaymentFragment) -> Unit {
    /**
     * The list is passed as given, so an empty list still reaches the fragment's display call.
     */
    override fun invoke(it: OfflinePaymentFragment) {
        it.showMissingFields(missingFields)
    }
}
