package app.ui.handlers

import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.ellenia.direto.fragments.ReviewOrderFragment

// mode 1: cancel of the order notes dialog (ReviewOrderFragment): hide the keyboard, close
class NotesDialogCancelListener(val fragment: ReviewOrderFragment, val notes: EditText, val mode: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.hideKeyboardAndDismiss(notes, dialog as AlertDialog)
    }
}
