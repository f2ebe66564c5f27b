/*
 * View action run when loading the user finishes; it hides the fragment's progress indicator.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment

internal object LoadUserCompleted : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        (target as ProfileFragment).hideProgress()
    }
}
