/*
 * Fills in the billing-address checkbox from the presenter's stored billing address. When that
 * address formats to text, it picks the label by canUseLastAddress, shows the checkbox, copies the
 * address onto the selected card and displays it.
 */
package com.ellenia.direto.presenters

import android.view.View
import com.ellenia.direto.fragments.CardSelectedFragment
import com.ellenia.direto.model.entity.Address
import com.ellenia.hashtagAcai.R

internal class CardSelectedPresenterOnCreateEmitClosure2x1x3(
    val presenter: CardSelectedPresenter
) : (CardSelectedFragment) -> Unit  {
    override fun invoke(view: CardSelectedFragment) {
        val address: Address? = presenter.billingAddress
        val formattedAddress: String? = address?.toDisplayString(false)
        // A null address leaves the checkbox and the card untouched.
        if (formattedAddress != null) {
            val text: String = if (presenter.canUseLastAddress) view.getString(R.string.billing_address_is_different_of_delivery)
            else view.getString(R.string.do_not_use_last_address)
            view.binding.billingAddressCheckbox.text = text
            view.binding.billingAddressCheckbox.visibility = View.VISIBLE
            view.presenter.selectedCard.billingAddress = address
            view.showBillingAddress(formattedAddress)
        }
    }
}
