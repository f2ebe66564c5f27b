/*
 * View action that switches MyAddressesFragment to its error state.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.MyAddressesFragment

internal class MyAddressesPresenterOnLoadAddressesOnErrorClosure3x2(private val presenter: MyAddressesPresenter) : (MyAddressesFragment) -> Unit {
    override fun invoke(fragment: MyAddressesFragment) {
        fragment.showErrorState()
    }
}
