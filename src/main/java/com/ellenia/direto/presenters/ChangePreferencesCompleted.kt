/*
 * View action run when a preferences change finishes; it hides the fragment's progress indicator.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment

internal object ChangePreferencesCompleted : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        val fragment = target as ProfileFragment
        fragment.hideProgress()
    }
}
