/*
 * View action for a failed password change: it shows the generic error string as a short toast in
 * the fragment's context.
 */
package com.ellenia.direto.presenters

import android.widget.Toast
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.hashtagAcai.R

internal object ChangePasswordError : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        val fragment = target as ProfileFragment
        Toast.makeText(fragment.context, R.string.generic_error, Toast.LENGTH_SHORT).show()
    }
}
