package com.ellenia.direto.viewmodel

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellenia.direto.model.wrapper.CardBrandWrapper
import com.ellenia.direto.repositories.CardRepository
import com.ellenia.direto.viewmodel.data.InstallmentsData
import com.ellenia.hashtagAcai.R
import kotlinx.coroutines.launch

class InstallmentsViewModel: BaseViewModel() {

    var selectable = false
    var total = 0.0

    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val showButton: MutableLiveData<Boolean> = MutableLiveData()
    val hasError: MutableLiveData<Boolean> = MutableLiveData()
    val title: MutableLiveData<String> = MutableLiveData()

    val cardsLoaded: MutableLiveData<Boolean> = MutableLiveData()

    val installments: MutableLiveData<MutableList<InstallmentsData>> = MutableLiveData()
    val cardBrands: MutableLiveData<MutableList<CardBrandWrapper>> = MutableLiveData()
    val selectedInstallments: MutableLiveData<Int> = MutableLiveData()

    val cardRepository: CardRepository by lazy { CardRepository() }

    var cardBrand = ""

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        this.selectable = savedInstanceState?.getBoolean("selectable", false) ?: false
        this.total = savedInstanceState?.getDouble("total", 0.0) ?: 0.0
        this.cardBrand = savedInstanceState?.getString("card_brand", "") ?: ""

        this.title.value = if (this.selectable) {
            app.getString(R.string.number_of_installments)
        } else {
            app.getString(R.string.installments_options)
        }
        this.isLoading.value = false
        this.showButton.value = true
        this.hasError.value = false

        val loadInfoCallback: (List<InstallmentsData>) -> Unit = { data ->
            this.installments.value = data.toMutableList()
        }

        viewModelScope.launch {
            loadInfoCallback(cardRepository.simulateSplitting(total, cardBrand))
        }

        viewModelScope.launch {
            cardBrands.value = cardRepository.loadAcceptedCards().toMutableList()
        }
    }

}
