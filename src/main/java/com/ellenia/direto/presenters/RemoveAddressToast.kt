/*
 * View action that shows the server's message from a failed address removal as a long toast on the
 * profile fragment.
 */
package com.ellenia.direto.presenters

import android.widget.Toast
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.wrapper.BasicResponse

class RemoveAddressToast(private val response: BasicResponse): ((ProfileFragment) -> Unit) {
    override fun invoke(p1: ProfileFragment) {
        Toast.makeText(p1.context, response.message, Toast.LENGTH_LONG).show()
    }
}
