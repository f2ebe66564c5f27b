package com.ellenia.direto.fragments

import com.ellenia.direto.presenters.OfflinePaymentPresenter

// "finish order" of the offline payment screen
internal class OfflinePaymentFragmentInitUIClosure4x1(val fragment: OfflinePaymentFragment) : () -> Unit {

    override fun invoke() {
        (fragment.getPresenter() as OfflinePaymentPresenter).finishOrder()
    }

}
