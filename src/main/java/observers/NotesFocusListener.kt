package observers

import android.view.View
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.extensions.hideKeyboard

// the keyboard closes when the item notes lose the focus
object NotesFocusListener : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) v?.findActivity()?.hideKeyboard(v)
    }
}
