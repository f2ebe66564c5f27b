/*
 * Shows the localized invalid-street message as the error on the street field's wrapper, loading
 * the string through the presenter's context.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.AddressSecondStepFragment
import com.ellenia.hashtagAcai.R

internal class AddressSecondStepPresenterValidateFormClosure4(
    val presenter: AddressSecondStepPresenter
) : (AddressSecondStepFragment) -> Unit {
    override fun invoke(view: AddressSecondStepFragment) {
        val errorMessage: String = presenter.context.getString(R.string.invalid_street)
        view.binding.secondStepFields.streetWrapper.error = errorMessage
    }
}
