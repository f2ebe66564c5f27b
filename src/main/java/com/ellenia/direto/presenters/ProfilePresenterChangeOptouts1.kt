/*
 * View action that shows the profile fragment's loading indicator by making binding.loading
 * visible.
 */
package com.ellenia.direto.presenters

import android.view.View
import com.ellenia.direto.fragments.ProfileFragment

internal object ProfilePresenterChangeOptouts1 : Function1<ProfileFragment, Unit> {
    override fun invoke(view: ProfileFragment) {
        view.binding.loading.visibility = View.VISIBLE
    }
}
