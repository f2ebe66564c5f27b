/*
 * View action for a failed preferences change: it shows the fragment's connection error, with a
 * retry that sends the same dialog and selections back through the presenter.
 */
package com.ellenia.direto.presenters

import android.content.DialogInterface
import com.ellenia.direto.fragments.ProfileFragment

internal class ChangePreferencesError(
    private val error: Throwable,
    private val presenter: ProfilePresenter,
    private val dialogInterface: DialogInterface,
    private val selections: BooleanArray
) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        val fragment = target as ProfileFragment
        fragment.showConnectionError(ChangePreferencesErrorRetry(
            presenter,
            dialogInterface,
            selections))
    }
}
