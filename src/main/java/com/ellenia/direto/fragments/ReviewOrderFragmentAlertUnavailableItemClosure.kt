/*
 * Callback that logs a view_address cart event, then opens the review-order fragment's address
 * picker.
 */
package com.ellenia.direto.fragments

internal class ReviewOrderFragmentAlertUnavailableItemClosure(val fragment : ReviewOrderFragment) : () -> Unit {

    override fun invoke() {
        fragment.presenter.trackOrderEvent("view_address", "cart")
        fragment.openAddressPicker("cart_address_box")
    }

}
