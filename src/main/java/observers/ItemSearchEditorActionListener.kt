/*
 * One shared instance handles the search field's editor actions. The search and done actions are
 * consumed after the keyboard hides, and any other action returns false to the system.
 */
package observers

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.extensions.hideKeyboard

// the search key of the pizza flavour search closes the keyboard
class ItemSearchEditorActionListener : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            v?.findActivity()?.hideKeyboard(v)
            return true
        }
        return false
    }

    companion object {
        /**
         * The listener keeps no state, so every field can share this one instance.
         */
        @JvmField
        val instance = ItemSearchEditorActionListener()
    }
}
