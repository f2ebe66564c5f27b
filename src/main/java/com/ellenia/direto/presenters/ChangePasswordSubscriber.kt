/*
 * Handles the server's reply to a password change. A non-success status shows the server message
 * in the dialog's error text and keeps the dialog open. Success runs ChangePasswordNext on the
 * view and cancels the dialog. Completion runs ChangePasswordCompleted, and a thrown error runs
 * ChangePasswordError, which offers no retry.
 */
package com.ellenia.direto.presenters

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ellenia.direto.databinding.DialogChangePasswordBinding
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.BasicResponse
import com.ellenia.direto.utils.OnNextSubscriber

class ChangePasswordSubscriber(
    private val presenter: ProfilePresenter,
    private val binding: DialogChangePasswordBinding,
    private val dialog: AlertDialog
) : OnNextSubscriber<Any?>() {

    override fun onNext(o: Any?) {
        val response = o as BasicResponse

        if (response.statusType != BaseResponseOld.Status.Success) {
            binding.errorText.text = response.message
            binding.errorText.visibility = View.VISIBLE
        } else {
            presenter.runOnView(ChangePasswordNext)
            dialog.cancel()
        }
    }

    override fun onCompleted() {
        presenter.runOnView(ChangePasswordCompleted)
    }

    override fun onError(e: Throwable) {
        presenter.runOnView(ChangePasswordError)
    }
}
