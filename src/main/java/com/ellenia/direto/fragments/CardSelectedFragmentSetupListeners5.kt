/*
 * Renders the order-finishing screen for CardSelectedFragment under the app's color theme and
 * handles its submit action. On submit it logs an analytics event and hides the keyboard. When
 * requiresCvv is set, it checks the typed CVV before calling presenter.validateCard().
 */
package com.ellenia.direto.fragments

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.ellenia.direto.ui.FinishOrderWithDetails
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R

@Composable
operator fun CardSelectedFragment.invoke() {
    MaterialTheme(colors = AppSettings.instance.buildColors()) {
        FinishOrderWithDetails {
            analytics.trackEvent("card_selected", "submit")
            hideKeyboard()
            if (requiresCvv) {
                val cvv = binding.cardCvv.text.toString()
                // Blank or whitespace-only input, such as "  ", sets the empty-CVV error and calls
                // requestCvvFocus(), so validateCard() is not reached.
                if (cvv.isBlank() || cvv.isEmpty()) {
                    binding.cardCvvWrapper.error = getString(R.string.card_cvv_empty)
                    requestCvvFocus()
                } else if (cvv.length in 3..4) {
                    // Only a CVV of three or four characters is accepted
                    presenter.validateCard()
                } else {
                    binding.cardCvvWrapper.error = getString(R.string.card_cvv_not_valid)
                    requestCvvFocus()
                }
            } else {
                presenter.validateCard()
            }
        }
    }
}
