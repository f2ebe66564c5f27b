package com.ellenia.direto.viewmodel

private object ShowVoucherMessageNoOp : () -> Unit {
    override fun invoke() = Unit
}
