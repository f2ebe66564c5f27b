package app.profile

import android.content.DialogInterface

// the buttons of the profile's address and opt-out dialogs: the "ok" ones are replaced by click listeners once the
// dialog shows (so they don't close it before the input is checked); the "cancel" ones close the dialog
object DialogButtonListeners {
    @JvmField
    val onOk = DialogInterface.OnClickListener { _, _ -> }
    @JvmField
    val EDIT_ADDRESS_OK = onOk
    @JvmField
    val onCancel = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
    @JvmField
    val EDIT_ADDRESS_CANCEL = onCancel
    @JvmField
    val REMOVE_ADDRESS_CANCEL = onCancel
    @JvmField
    val CANCEL = onCancel
    @JvmField
    val cancelListener = onCancel
}
