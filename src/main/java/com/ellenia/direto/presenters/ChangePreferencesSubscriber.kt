/*
 * Handles the server's reply to a preferences change. A non-success status shows the server
 * message as a toast and leaves the dialog open. Success runs ChangePreferencesNextSuccess and
 * cancels the dialog. Completion hides progress through ChangePreferencesCompleted, and a thrown
 * error offers a retry that carries the same dialog and selections.
 */
package com.ellenia.direto.presenters

import android.content.DialogInterface
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.BasicResponse
import com.ellenia.direto.utils.OnNextSubscriber

class ChangePreferencesSubscriber(
    private val presenter: ProfilePresenter,
    private val dialogInterface: DialogInterface,
    private val selections: BooleanArray
) : OnNextSubscriber<Any?>() {

    override fun onNext(o: Any?) {
        val response = o as BasicResponse

        if (response.statusType != BaseResponseOld.Status.Success) {
            presenter.runOnView(ChangePreferencesNextError(response))
        } else {
            presenter.runOnView(ChangePreferencesNextSuccess)
            dialogInterface.cancel()
        }
    }

    override fun onCompleted() {
        presenter.runOnView(ChangePreferencesCompleted)
    }

    override fun onError(e: Throwable) {
        presenter.runOnView(ChangePreferencesError(e, presenter, dialogInterface, selections))
    }
}
