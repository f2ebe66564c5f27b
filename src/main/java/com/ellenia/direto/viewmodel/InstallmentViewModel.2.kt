/*
 * Builds the display state for one installment row from an InstallmentsData.Installment, computing
 * every value once in init. Selectable rows are highlighted and pushed down by the eight_dp
 * dimension, while the others get no highlight and a zero margin. The subtitle depends on the
 * split count and on whether the installment carries a rate.
 */
package com.ellenia.direto.viewmodel

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.extensions.applyBoldSpan
import com.ellenia.direto.extensions.applyColorSpan
import com.ellenia.direto.extensions.formatCurrency
import com.ellenia.direto.viewmodel.data.InstallmentsData
import com.ellenia.hashtagAcai.R

class InstallmentViewModel (data: InstallmentsData.Installment, model: InstallmentsViewModel) : BaseViewModel() {

    val parentModel = model
    val installment = data

    val highlighted = MutableLiveData<Boolean>()
    val enabled = MutableLiveData<Boolean>()
    val selected = MutableLiveData<Boolean>()
    val topMargin = MutableLiveData<Int>()
    val titleText = MutableLiveData<CharSequence?>()
    val subtitleText = MutableLiveData<CharSequence?>()


    init {
        // populate view model
        enabled.value = data.showDivider
        selected.value = data.isSelectable

        titleText.value = data.installment.splitDescription

        with(data) {

            if (isSelectable) {
                val topMargin = app.resources.getDimensionPixelSize(R.dimen.eight_dp)
                highlighted.value = true
                this@InstallmentViewModel.topMargin.value = topMargin
            }
            else {
                highlighted.value = false
                this@InstallmentViewModel.topMargin.value = 0
            }

            // A split below 2, such as 1, gets no subtitle. With a rate, the formatted
            // valueTransaction is shown in gray90. Otherwise the interest_free string is shown in
            // green.
            subtitleText.value = if (installment.split < 2) {
                null
            }
            else if (installment.hasSplitRate) {
                val color = ContextCompat.getColor(app, R.color.gray90)

                val formattedValue = installment.valueTransaction.formatCurrency()

                formattedValue.applyColorSpan(color, 0, formattedValue.length)
            }
            else {
                val color = ContextCompat.getColor(app, R.color.green)

                val string = app.getString(R.string.interest_free)

                string.applyColorSpan(color, 0, string.length)
                        .applyBoldSpan(0, 3)
            }

        }

    }
}
