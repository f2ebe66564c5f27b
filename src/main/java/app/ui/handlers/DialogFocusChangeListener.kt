package app.ui.handlers

import android.app.Dialog
import android.view.View
import android.view.WindowManager

// shows the keyboard with the dialog when its input gets the focus
class DialogFocusChangeListener(val dialog: Dialog) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }
}
