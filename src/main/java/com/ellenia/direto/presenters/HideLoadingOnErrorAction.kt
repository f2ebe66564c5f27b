/*
 * Hides the fragment's loading indicator; ZipCodeResponseSubscriber runs it after a zip lookup
 * fails.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ZipCodeFragment

object HideLoadingOnErrorAction: (ZipCodeFragment) -> Unit{
    override fun invoke(fragment: ZipCodeFragment) {
        fragment.hideLoading()
    }
}
