package com.ellenia.direto.viewmodel

/**
 * Function object that does nothing and returns Unit when invoked.
 */
internal object ShowVoucherMessageNoOp : () -> Unit {
    override fun invoke() = Unit
}
