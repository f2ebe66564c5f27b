package com.ellenia.direto.fragments

import android.app.Dialog
import java.util.TimerTask

// closes the delete-account sheet once the deletion was requested (DeleteUserFragment's timer)
class DeleteUserFragmentOnCreateDialogLambda2InlinedScheduleClosure(private val dialog: Dialog) : TimerTask() {
    override fun run() {
        dialog.dismiss()
    }
}
