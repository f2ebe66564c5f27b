/*
 * Retry callback that calls presenter.onChangePreferences again with the dialog interface and
 * selections it was built with.
 */
package com.ellenia.direto.presenters

import android.content.DialogInterface

internal class ChangePreferencesErrorRetry(
    private val presenter: ProfilePresenter,
    private val dialogInterface: DialogInterface,
    private val selections: BooleanArray
) : () -> Unit {
    override fun invoke() = presenter.onChangePreferences(dialogInterface, selections)
}
