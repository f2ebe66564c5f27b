/*
 * View action that shows the message from an opt-out response as a short toast, using the
 * fragment's context.
 */
package com.ellenia.direto.presenters

import android.widget.Toast
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.wrapper.UserOptoutsResponse

internal class ProfilePresenterChangeOptouts2OnNext1(
    private val response: UserOptoutsResponse,
) : Function1<ProfileFragment, Unit> {
    override fun invoke(view: ProfileFragment) {
        Toast.makeText(view.context, response.message, Toast.LENGTH_SHORT).show()
    }
}
