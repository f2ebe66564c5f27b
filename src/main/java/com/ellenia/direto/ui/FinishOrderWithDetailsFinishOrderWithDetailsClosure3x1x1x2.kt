package com.ellenia.direto.ui

import com.ellenia.direto.viewmodel.FinishOrderWithDetailsViewModel

// The "do not need change" checkbox: unchecked asks for the change amount.
internal fun FinishOrderWithDetailsFinishOrderWithDetailsClosure3x1x1x2(
    viewModel: FinishOrderWithDetailsViewModel
): (Boolean) -> Unit = { checked ->
    viewModel.isCashSelected.value = !checked
    viewModel.onNeedChangeToggleListener(!checked)
}
