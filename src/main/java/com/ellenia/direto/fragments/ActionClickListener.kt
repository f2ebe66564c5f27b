/*
 * Handles clicks for three dialogs, choosing its behaviour from kind and casting first, second and
 * dialog to the types that branch expects. Kind 0 requests account deletion and schedules a
 * delayed task, kind 1 saves an order note, and any other kind tracks an event, runs a callback
 * and dismisses.
 */
package com.ellenia.direto.fragments

import android.app.Dialog
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.ellenia.direto.helpers.DialogHelper

/**
 * Callers must pass objects matching kind, or a click throws ClassCastException.
 */
class ActionClickListener(
    val first: Any?,
    val second: Any?,
    val dialog: Dialog,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // The nullable cast lets the profile fragment be absent; the deletion callback is
                // then skipped but the delayed task still runs.
                val profileFragment = first as ProfileFragment?
                val deleteUserFragment = second as DeleteUserFragment
                profileFragment?.onDeleteAccount?.invoke()
                // Closes the dialog shortly after the account deletion was requested
                deleteUserFragment.scheduleTimer.schedule(DeleteUserFragmentOnCreateDialogLambda2InlinedScheduleClosure(dialog), 500L)
            }
            1 -> {
                val reviewOrderFragment = first as ReviewOrderFragment
                val editText = second as EditText
                val alertDialog = dialog as AlertDialog
                reviewOrderFragment.presenter.trackOrderEvent("add_note", "cart")
                val notes = editText.text.toString()
                // The note is saved per store id, then shown in the order notes view, which is
                // skipped while binding is null.
                reviewOrderFragment.presenter.cartRepository.setNotes(reviewOrderFragment.mStoreId, notes)
                reviewOrderFragment.binding?.orderNotes?.text = SpannableStringBuilder(notes)
                reviewOrderFragment.hideKeyboardAndDismiss(editText, alertDialog)
            }
            else -> {
                val eventCategory = first as String
                val openScheduler = second as () -> Unit
                val alertDialog = dialog as AlertDialog
                DialogHelper.getAnalytics().trackEventWithData(eventCategory, "set_schedule_modal", emptyMap())
                openScheduler()
                alertDialog.dismiss()
            }
        }
    }
}
