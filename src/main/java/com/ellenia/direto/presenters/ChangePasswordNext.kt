/*
 * View action for a successful password change: it shows the password-changed message as a short
 * toast in the fragment's context.
 */
package com.ellenia.direto.presenters

import android.widget.Toast
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.hashtagAcai.R

internal object ChangePasswordNext : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        val fragment = target as ProfileFragment
        Toast.makeText(fragment.context, R.string.password_changed_successfully, Toast.LENGTH_SHORT)
            .show()
    }
}
