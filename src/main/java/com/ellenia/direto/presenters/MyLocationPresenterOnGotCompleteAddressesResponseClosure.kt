/*
 * Shows the no-address state on a MyLocationFragment. It shows a long toast, reveals the not-found
 * layout in place of the loading view, sets the description and button texts, and attaches a click
 * listener to the button. Last, it marks the state on the presenter.
 */
package com.ellenia.direto.presenters

import android.view.View
import android.widget.Toast
import com.ellenia.direto.fragments.MyLocationFragment
import com.ellenia.hashtagAcai.R
import app.ui.handlers.ViewClickListener

internal class MyLocationPresenterOnGotCompleteAddressesResponseClosure(private val presenter: MyLocationPresenter) : (MyLocationFragment) -> Unit {
    override fun invoke(view: MyLocationFragment) {
        Toast.makeText(view.activity, R.string.no_address_found, Toast.LENGTH_LONG).show()
        view.binding.notFoundLayout.visibility = View.VISIBLE
        view.binding.loadingView.visibility = View.GONE

        with(view.binding.notFoundDescription) {
            setText(R.string.address_not_found_description)
        }
        with(view.binding.notFoundButton) {
            setText(R.string.address_not_found)
        }
        view.binding.notFoundButton.setOnClickListener(ViewClickListener(view, 2))
        // The flag is stored on the shared presenter, so it persists after this one-shot callback
        // returns.
        presenter.addressNotFound = true
    }
}
