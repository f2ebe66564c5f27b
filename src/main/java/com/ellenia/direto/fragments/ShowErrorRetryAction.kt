/*
 * Retries by restarting the processing loader and asking the view model to update the delivery
 * fee.
 */
package com.ellenia.direto.fragments

internal class ShowErrorRetryAction(private val fragment: OnlineCheckoutFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.loadProcessingLoader()
        fragment.viewModel.updateDeliveryFee()
    }
}
