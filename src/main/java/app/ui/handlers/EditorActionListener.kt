package app.ui.handlers

import android.view.KeyEvent
import android.widget.TextView
import com.ellenia.direto.model.CardField

// mode 0: the keyboard action of a card field (NewCardFragment) goes to that field
class EditorActionListener(val cardField: CardField, val mode: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean =
        cardField.onEditorAction(actionId)
}
