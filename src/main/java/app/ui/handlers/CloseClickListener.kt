/*
 * A stateless dismiss-on-click listener; instance, CLOSE and close are one shared object.
 */
package app.ui.handlers

import android.content.DialogInterface

// closes the dialog it is set on
class CloseClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Tolerates a null dialog.
        dialog?.dismiss()
    }

    companion object {
        @JvmField
        val instance = CloseClickListener()
        @JvmField
        val CLOSE = instance
        @JvmField
        val close = instance
    }
}
