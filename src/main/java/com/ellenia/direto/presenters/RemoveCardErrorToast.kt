/*
 * Stateless singleton view action that shows the generic error string as a long toast on the
 * profile fragment.
 */
package com.ellenia.direto.presenters

import android.widget.Toast
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.hashtagAcai.R

object RemoveCardErrorToast: ((ProfileFragment) -> Unit) {
    override fun invoke(p1: ProfileFragment) {
        Toast.makeText(p1.context, R.string.generic_error, Toast.LENGTH_LONG).show()
    }
}
