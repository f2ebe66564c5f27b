package com.ellenia.direto.fragments

// "choose billing address" of the sheet NewCardFragment shows when the card needs one
class BillingAddressNeededListener(private val fragment: NewCardFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.openBillingAddress()
    }
}
