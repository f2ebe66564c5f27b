/*
 * Hides the fragment's loading indicator; ZipCodeResponseSubscriber runs it when a zip lookup
 * completes.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ZipCodeFragment

object HideLoadingAction: (ZipCodeFragment) -> Unit{
    override fun invoke(fragment: ZipCodeFragment) {
        fragment.hideLoading()
    }
}
