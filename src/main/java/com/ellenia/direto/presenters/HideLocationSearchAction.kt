/*
 * Stateless action that switches the location fragment into its loading display.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.MyLocationFragment

object HideLocationSearchAction : (MyLocationFragment) -> Unit {
    override fun invoke(fragment: MyLocationFragment) {
        fragment.showLoading()
    }
}
