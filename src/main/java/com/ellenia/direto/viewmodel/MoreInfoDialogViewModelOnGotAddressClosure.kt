/*
 * It ignores the received address and turns off the dialog's loading flag.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.entity.Address

internal class MoreInfoDialogViewModelOnGotAddressClosure(
    private val viewModel: MoreInfoDialogViewModel
) : (Address?) -> Unit {
    override fun invoke(address: Address?) {
        viewModel.isLoading.value = false
    }
}
