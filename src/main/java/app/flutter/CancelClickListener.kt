/*
 * A stateless dialog button listener that dismisses the dialog; INSTANCE lets callers share one.
 */
package app.flutter

import android.content.DialogInterface

class CancelClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    companion object {
        @JvmField
        val INSTANCE = CancelClickListener()
    }
}
