/*
 * When called as a function, copies a CartDetails into a NewCardViewModel: totals, installment
 * settings and address. It also seeds the view model with a single-installment splitting of the
 * full total.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.CartDetails
import com.ellenia.direto.model.entity.Splitting

internal class SetUpInfoHandler(private val viewModel: NewCardViewModel) : (CartDetails) -> Unit {
    override fun invoke(cartDetails: CartDetails) {
        val splitting = with(cartDetails) { Splitting(1, total, total, .0, .0) }
        with(viewModel) {
            totalAmount = cartDetails.total
            installmentsEnabled = cartDetails.acceptInstallments
            // True only when an address exists and its display text is non-empty.
            saveCardEnabled = cartDetails.address?.toDisplayString(false)?.isEmpty() == false
            deliveryAddress = cartDetails.address
            updateAddress(cartDetails.address)
            applySplitting(splitting)
            maxNumberOfInstallments.value = cartDetails.maxNumberOfInstallments
            installmentValue.value = totalAmount
        }
    }
}
