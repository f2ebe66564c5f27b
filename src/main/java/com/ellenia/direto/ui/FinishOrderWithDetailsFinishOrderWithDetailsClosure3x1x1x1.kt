package com.ellenia.direto.ui

import com.ellenia.direto.viewmodel.FinishOrderWithDetailsViewModel

// The change amount typed in the TextField.
internal fun FinishOrderWithDetailsFinishOrderWithDetailsClosure3x1x1x1(
    viewModel: FinishOrderWithDetailsViewModel
): (String) -> Unit = { value ->
    viewModel.amount.value = value
    viewModel.onChangeListener()
}
