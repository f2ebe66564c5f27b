/*
 * Shows the fragment's loading indicator; ZipCodePresenter runs it before starting a zip lookup.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ZipCodeFragment

object ShowZipLoadingAction: (ZipCodeFragment) -> Unit{
    override fun invoke(fragment: ZipCodeFragment) {
        fragment.showLoading()
    }

}
