/*
 * Looks up an address by zip code and opens its second step. The button and the keyboard's search
 * action call search(), which sends the digits to ZipCodePresenter. showZipError and
 * showInvalidZip put a message on the zip field. showAddress opens the second step and reveals the
 * content.
 */
package com.ellenia.direto.fragments

import android.view.View
import android.view.inputmethod.EditorInfo
import app.ui.handlers.FragmentObserver
import com.ellenia.direto.extensions.applyColor
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.presenters.ZipCodePresenter
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R

// the address screen's "zip code" tab: the address of a CEP, then its second step
class ZipCodeFragment : AddressStepFragment() {

    override fun createPresenter(): BasePresenter = ZipCodePresenter()

    override fun setupViews() {
        binding.titleText.setText(R.string.tab_zip_code)
        binding.zipInput.hint = getString(R.string.tab_zip_code)
        binding.input.inputType = android.text.InputType.TYPE_CLASS_NUMBER
        binding.zipButton.setText(R.string.menu_search)
        binding.zipButton.applyColor(AppSettings.primaryColor)
        binding.zipButton.setOnClickListener { search() }
        binding.input.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // Consumes only the search action; other actions return false.
        binding.input.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search() }
        }
        AppSettings.colorLiveData.observe(viewLifecycleOwner, FragmentObserver(this, 11))
    }

    /**
     * Only digits are sent, so "01310-100" goes out as "01310100" and text with no digits goes out
     * as an empty string.
     */
    private fun search() {
        trackEvent("search_zip")
        // The keyboard is closed on every search, whether it came from the button or the keyboard
        // action.
        hideKeyboard()
        (getPresenter() as ZipCodePresenter).onSearchZip(binding.input.text.toString().filter { it.isDigit() })
    }

    fun showZipError(message: String) {
        binding.zipInput.error = message
    }

    fun showInvalidZip(message: String) = showZipError(message)

    fun showAddress(address: Address, storeUnavailable: Boolean) {
        // The closed-store message doesn't stop the flow; the address still opens.
        if (storeUnavailable) showMessage(getString(R.string.store_closed))
        // The second argument is true when the address has no street, either null or empty.
        showSecondStep(address, address.street.isNullOrEmpty())
        binding.content.visibility = View.VISIBLE
    }
}
