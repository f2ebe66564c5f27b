package app.ui.handlers

import android.content.DialogInterface
import android.webkit.JsResult

// the answer to a page's confirm(): 0 ok, 1 cancel
class JsResultClickListener(val result: JsResult, val mode: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (mode == 0) result.confirm() else result.cancel()
    }
}
