package app.ui.handlers

import android.view.View
import com.ellenia.direto.fragments.NewCardFragment

// NewCardFragment options sheet: 0/1 show the options and their background, 2/3 stop them taking clicks as they fade
class NewCardStartAction(val fragment: NewCardFragment, val mode: Int) : Runnable {
    override fun run() {
        fragment.binding.apply {
            when (mode) {
                0 -> optionsContainer.visibility = View.VISIBLE
                1 -> optionsBackground.visibility = View.VISIBLE
                2 -> optionsContainer.isClickable = false
                else -> optionsBackground.isClickable = false
            }
        }
    }
}
