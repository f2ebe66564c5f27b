/*
 * Reacts to either e-mail opt-in checkbox of the sign-up form: sends an on or off analytics event
 * for the box that changed, then recomputes receiveNotifications from both boxes.
 */
package app.ui.handlers

import android.widget.CompoundButton
import com.ellenia.direto.fragments.SignUpFragment

// mode 0: newsletters, 1: offers (SignUpFragment); both are the e-mail opt-in of the sign-up
class CheckedChangeListener(val fragment: SignUpFragment, val mode: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (mode) {
            0 -> fragment.sendAnalyticsEvent(if (isChecked) "newsletters_on" else "newsletters_off")
            else -> fragment.sendAnalyticsEvent(if (isChecked) "offers_on" else "offers_off")
        }
        // Reads both boxes, so notifications stay on while either remains ticked.
        fragment.viewModel.receiveNotifications.value =
            fragment.binding.receivePromotionsCheckbox.isChecked || fragment.binding.checkBoxReceiveOffers.isChecked
    }
}
