/*
 * View action that hides MyAddressesFragment's progress indicator.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.MyAddressesFragment

internal class MyAddressesPresenterOnLoadAddressesOnCompletedClosure3x1(private val presenter: MyAddressesPresenter) : (MyAddressesFragment) -> Unit {
    override fun invoke(fragment: MyAddressesFragment) {
        fragment.hideProgress()
    }
}
