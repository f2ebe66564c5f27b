/*
 * The keyboard's done action is turned into a click on the sign-in button, so both paths run the
 * same sign-in code.
 */
package handlers

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.ellenia.direto.fragments.LoginFragment

// mode 2: "done" on the password field of LoginFragment signs in
class LoginEditorActionListener(val fragment: LoginFragment, val mode: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.binding.signInButton.performClick()
            // Done is consumed; any other action returns false and is left to the system's default
            // handling.
            return true
        }
        return false
    }
}
