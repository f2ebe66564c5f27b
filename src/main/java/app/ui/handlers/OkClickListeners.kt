package app.ui.handlers

import android.content.DialogInterface

// the "ok" buttons of the warning dialogs: each closes its dialog
object OkClickListeners {
    @JvmField
    val instance = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
    @JvmField
    val okListener = instance
    @JvmField
    val paymentErrorOk = instance
}
