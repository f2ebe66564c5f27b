/*
 * Builds the state for the installments screen from the values saved in a bundle.
 * onActivityCreated sets the title and the loading, button and error flags right away, then starts
 * two coroutines on viewModelScope. The first asks CardRepository for a simulated splitting of
 * total for cardBrand and turns it into a list: a Title, one Installment per splitting, then a
 * closing Note. The second loads accepted card brands. Both results reach observers only through
 * LiveData.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellenia.direto.extensions.observeOnce
import com.ellenia.direto.model.wrapper.CardBrandWrapper
import com.ellenia.direto.repositories.CardRepository
import com.ellenia.direto.viewmodel.data.InstallmentsData
import com.ellenia.hashtagAcai.R
import kotlinx.coroutines.launch

class InstallmentsViewModel: BaseViewModel() {

    var selectable = false
    var total = 0.0

    @JvmField val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val showButton: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val hasError: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val title: MutableLiveData<String> = MutableLiveData()

    val cardsLoaded: MutableLiveData<Boolean> = MutableLiveData()

    val installments: MutableLiveData<MutableList<InstallmentsData>> = MutableLiveData()
    val cardBrands: MutableLiveData<MutableList<CardBrandWrapper>> = MutableLiveData()
    val selectedInstallments: MutableLiveData<Int> = MutableLiveData()
    val noteButtonClicked: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Created on first access, which happens inside the coroutines started by onActivityCreated.
     */
    val cardRepository: CardRepository by lazy { CardRepository() }

    var cardBrand = ""

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // With no bundle or a missing key these fall back to false, 0.0 and "", and those values
        // go straight into getSimulatedSplitting.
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
            cardRepository.getSimulatedSplitting(total, cardBrand, true).observeOnce { result ->
                val splitting = result?.getOrNull()
                // Posts false when no value comes back, then returns without touching
                // installments, so any earlier list stays in place.
                cardsLoaded.value = splitting != null
                splitting ?: return@observeOnce
                val data = mutableListOf<InstallmentsData>(InstallmentsData.Title(selectable))
                // The third Installment argument is true for every entry but the last. For
                // example, three splittings give true, true, false.
                splitting.splittings.forEachIndexed { index, it ->
                    data.add(InstallmentsData.Installment(it, selectable, index < splitting.splittings.lastIndex))
                }
                // The Note's flag is true only when the value needed to reach the maximum number
                // of installments is above zero.
                data.add(InstallmentsData.Note(splitting.getTextToReachMaximumInstallments(),
                    splitting.maxNumberOfInstallments, splitting.valueToReachMaximumInstallments.value > 0))
                loadInfoCallback(data)
            }
        }

        viewModelScope.launch {
            cardRepository.getAcceptedCardBrands().observeOnce {
                // listOfNotNull wraps the single result, so the list holds either one entry or
                // none; it does not flatten anything.
                cardBrands.value = listOfNotNull(it?.getOrNull()).toMutableList()
            }
        }
    }

}
