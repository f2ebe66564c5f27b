/*
 * Turns one installment entry into the observable state of a list row: title, enabled and selected
 * flags, highlight, top margin and a styled subtitle. Every value is posted once from the
 * constructor with postValue, so observers see them only after the main thread handles the posts.
 */
package com.ellenia.direto.viewmodel

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.extensions.setBold
import com.ellenia.direto.extensions.setColor
import com.ellenia.direto.extensions.toCurrencyString
import com.ellenia.direto.viewmodel.data.InstallmentsData
import com.ellenia.hashtagAcai.R

class InstallmentViewModel(
    val data: InstallmentsData.Installment,
    private val parentModel: InstallmentsViewModel
): BaseViewModel() {

    val highlighted: MutableLiveData<Boolean> = MutableLiveData()
    val enabled: MutableLiveData<Boolean> = MutableLiveData()
    val selected: MutableLiveData<Boolean> = MutableLiveData()
    val topMargin: MutableLiveData<Int> = MutableLiveData()
    val titleText: MutableLiveData<CharSequence> = MutableLiveData()
    val subtitleText: MutableLiveData<CharSequence> = MutableLiveData()

    init {
        this.titleText.postValue(data.details.title)

        this.enabled.postValue(data.enabled)
        this.selected.postValue(data.selected)

        // A selected row is highlighted and pushed down by eight_dp converted to pixels. Other
        // rows explicitly post false and 0, so every row's observers receive a value.
        if (data.selected) {
            val topMargin =
                app.resources.getDimensionPixelSize(R.dimen.eight_dp)

            this.highlighted.postValue(true)
            this.topMargin.postValue(topMargin)
        } else {
            this.highlighted.postValue(false)
            this.topMargin.postValue(0)
        }

        val installmentData = this.data.details

        // Subtitle stays null when quantity is below 2, so a single payment shows no subtitle. For
        // example, quantity 3 with interest shows the total as currency in gray90, and quantity 3
        // without interest shows interest_free in bold green.
        var subtitle: CharSequence? = null
        if(installmentData.quantity >= 2){
            if(installmentData.hasInterest){
                val color =
                    ContextCompat.getColor(app, R.color.gray90)

                val subtitleTxt = installmentData.total.toCurrencyString()
                // The color span covers the whole text, from index 0 to its length.
                subtitle = subtitleTxt.setColor(color, 0, subtitleTxt.length)
            }else{
                val color =
                    ContextCompat.getColor(app, R.color.green)

                val subtitleTxt = app.getString(R.string.interest_free)
                subtitle = subtitleTxt.setColor(color, 0, subtitleTxt.length).setBold()
            }
        }

        this.subtitleText.postValue(subtitle)
    }

}
