/*
 * Keeps Compose state for the order-finishing screen, and fills four text fields with formatted
 * cart amounts. Once created, it watches the current store's LiveData. When a store arrives with a
 * settings discount, it collects the cart for AppSettings.storeId. Each emission writes the total
 * with fee, the items total, the delivery fee and the cart total into note, couponCode,
 * customerName and customerPhone. onCleared detaches the observer.
 */
package com.ellenia.direto.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.formatCurrency
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.repositories.CartRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R
import kotlinx.coroutines.launch

class FinishOrderWithDetailsViewModel : ViewModel() {

    val note = mutableStateOf("")
    val couponCode = mutableStateOf("")
    val customerName = mutableStateOf("")
    val customerPhone = mutableStateOf("")
    /**
     * Starts as 0.0 passed through formatCurrency, so the field holds a formatted amount.
     */
    val changeAmount = mutableStateOf(0.0.formatCurrency())
    val needChange = mutableStateOf(false)

    var onChangeChangeListener: () -> Unit = {}
    var onToggleNeedChangeListener: (Boolean) -> Unit = {}

    val buttonEnabled = mutableStateOf(true)
    val buttonLabel = mutableStateOf(DeliveryApplication.instance.getString(R.string.finish_order))

    val visible = mutableStateOf(true)
    val loading = mutableStateOf(false)
    val hasError = mutableStateOf(false)

    private val cartRepository by lazy { CartRepository() }
    private val storeRepository by lazy { StoreRepository() }
    private val storeLiveData by lazy { storeRepository.getCurrentStore() }

    // Recomputes the cart totals whenever the store settings provide a value
    private val storeObserver: (Store?) -> Unit = { store : Store? ->
        store?.settings?.discount?.toDouble()?.let { discount ->
            viewModelScope.launch {
                cartRepository.observeCartWithItems(AppSettings.storeId).collect {
                    // A null cart turns each amount into 0.0, so all four fields still show a
                    // formatted zero.
                    note.value = (it?.getTotalWithFee(discount) ?: 0.0).formatCurrency()
                    couponCode.value = (it?.itemsTotal ?: 0.0).formatCurrency()
                    customerName.value = (it?.calculateDeliveryFee(discount) ?: 0.0).formatCurrency()
                    customerPhone.value = (it?.cartTotal ?: 0.0).formatCurrency()
                }
            }
        }
    }

    init {
        // observeForever has no lifecycle owner to stop it, so onCleared must remove this same
        // storeObserver instance.
        storeLiveData.observeForever(storeObserver)
    }

    override fun onCleared() {
        storeLiveData.removeObserver(storeObserver)
    }
}
