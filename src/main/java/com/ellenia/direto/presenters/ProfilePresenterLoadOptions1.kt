/*
 * View action that reloads the adapter's other-options section, and does nothing when the adapter
 * is null.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment

internal object ProfilePresenterLoadOptions1 : Function1<ProfileFragment, Unit> {
    override fun invoke(view: ProfileFragment) {
        view.adapter?.reloadOtherOptions()
    }
}
