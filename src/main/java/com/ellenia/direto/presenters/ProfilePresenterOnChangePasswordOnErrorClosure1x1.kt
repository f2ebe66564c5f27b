/*
 * Stateless view action that shows a short toast with the generic error text, using the fragment's
 * context; one shared instance serves every call.
 */
package com.ellenia.direto.presenters

import android.widget.Toast
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.hashtagAcai.R

internal object ProfilePresenterOnChangePasswordOnErrorClosure1x1 : (ProfileFragment) -> Unit {

    override fun invoke(fragment: ProfileFragment) {
        Toast.makeText(fragment.context, R.string.generic_error, Toast.LENGTH_SHORT).show()
    }
}
