package app.ui.handlers

import android.content.Context
import com.ellenia.direto.fragments.NewCardFragment
import rx.functions.Action1

// mode 0: focus changes of the card number field; mode 1: clicks on it (NewCardFragment autofill)
class CardNumberRxListener(val context: Context, val fragment: NewCardFragment, val mode: Int) : Action1<Any?> {
    override fun call(value: Any?) {
        when (mode) {
            0 -> if (value == true) {
                NewCardFragment.notifyAutofillEntered(context, fragment)
            } else {
                NewCardFragment.notifyAutofillExited(context, fragment, false)
            }
            else -> NewCardFragment.notifyAutofillEntered(context, fragment)
        }
    }
}
