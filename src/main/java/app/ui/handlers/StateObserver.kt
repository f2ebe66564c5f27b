package app.ui.handlers

import androidx.lifecycle.Observer
import com.ellenia.direto.extensions.applyColor
import com.ellenia.direto.fragments.SignUpFragment

// mode 0: the brand colour; mode 1: whether the form can be submitted (SignUpFragment)
class StateObserver(val fragment: SignUpFragment, val mode: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> (value as Int?)?.let { fragment.binding.submitButton.applyColor(it) }
            else -> fragment.binding.submitButton.isEnabled = value as Boolean? ?: false
        }
    }
}
