/*
 * No-argument callback for the schedule button that calls addToCart on the view model.
 */
package com.ellenia.direto.viewmodel

internal class OptionsViewModelOpenBusinessHoursCallback(private val viewModel: OptionsViewModel) :
        () -> Unit {
    override fun invoke() {
        viewModel.addToCart()
    }
}
