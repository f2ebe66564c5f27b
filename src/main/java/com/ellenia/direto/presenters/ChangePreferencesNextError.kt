/*
 * View action for a preferences change the server turned down: it shows the response's message as
 * a short toast in the fragment's context.
 */
package com.ellenia.direto.presenters

import android.widget.Toast
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.wrapper.BasicResponse

internal class ChangePreferencesNextError(private val response: BasicResponse) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        val fragment = target as ProfileFragment
        Toast.makeText(fragment.context, response.message, Toast.LENGTH_SHORT).show()
    }
}
