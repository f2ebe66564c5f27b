package observers

import android.view.View
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.extensions.hideKeyboard

// the keyboard closes when the pizza flavour search loses the focus
class ItemSearchFocusListener : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) v?.findActivity()?.hideKeyboard(v)
    }

    companion object {
        @JvmField
        val instance = ItemSearchFocusListener()
    }
}
