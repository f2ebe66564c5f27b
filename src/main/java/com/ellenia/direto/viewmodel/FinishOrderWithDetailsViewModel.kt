/*
 * Holds the Compose state for an order-finishing screen: formatted cart totals plus flags for
 * change, payment details and the finish button. At construction it observes the current store
 * forever. Each store with a delivery fee from settings starts collecting the cart for
 * AppSettings.storeId and rewrites the four total strings. onCleared detaches the observer.
 */
package com.ellenia.direto.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.formatCurrency
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.repositories.CartRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.hashtagAcai.R
import kotlinx.coroutines.launch

class FinishOrderWithDetailsViewModel: ViewModel() {

    private val cartRepository: CartRepository by lazy {
        CartRepository()
    }

    private val storeRepository: StoreRepository by lazy {
        StoreRepository()
    }

    /**
     * Created on first access, the observeForever call in init, which also forces storeRepository.
     */
    private val storeLiveData: LiveData<Store> by lazy {
        StoreRepository.getCurrentStore(storeRepository)
    }

    // Recomputes the cart totals whenever the store settings provide a value
    private val totalsObserver = Observer<Store?> { store : Store? ->
        store?.deliveryFeeFromSettings?.let { deliveryFee ->
            viewModelScope.launch {
                // The collector runs in viewModelScope, so it is cancelled when the ViewModel is
                // cleared.
                cartRepository.observeCartWithItems(AppSettings.storeId).collect {
                    // A null cart shows each total as 0.0 passed through formatCurrency.
                    totalAmount.value = (it?.getTotalWithFee(deliveryFee) ?: 0.0).formatCurrency()
                    itemsTotal.value = (it?.getItemsTotal() ?: 0.0).formatCurrency()
                    deliveryFeeTotal.value = (it?.calculateDeliveryFee(deliveryFee) ?: 0.0).formatCurrency()
                    cartTotal.value = (it?.getCartTotal() ?: 0.0).formatCurrency()
                }
            }
        }
    }

    val totalAmount = mutableStateOf("")
    /**
     * Returns the same state object as totalAmount, so a write through either changes both; the
     * other get() aliases below work the same way.
     */
    val tip get() = totalAmount

    val itemsTotal = mutableStateOf("")

    val deliveryFeeTotal = mutableStateOf("")

    val cartTotal = mutableStateOf("")

    val changeAmount = mutableStateOf(0.0.formatCurrency())
    val needChange = mutableStateOf(false)
    val isDetailsRequired get() = needChange
    val amount get() = changeAmount
    val isCashSelected = mutableStateOf(false)
    val showDetails = mutableStateOf(false)
    val paymentTypeDescription = mutableStateOf<String?>(null)

    val isFinishButtonEnabled = mutableStateOf(true)
    val enabledButton get() = isFinishButtonEnabled
    val buttonLabel = mutableStateOf(DeliveryApplication.instance.getString(R.string.finish_order))
    val title get() = buttonLabel
    val visible = mutableStateOf(true)
    val hidden = mutableStateOf(false)
    val loading = mutableStateOf(false)
    val isFinishButtonLoading get() = loading
    val loadingButton get() = loading
    val hasError = mutableStateOf(false)

    var onChangeListener: (() -> Unit) = {}

    var onNeedChangeToggleListener: ((Boolean) -> Unit) = {}

    fun onClick() {
        showDetails.value = !showDetails.value
    }

    /**
     * Runs after every property initializer above, so the states exist if observeForever delivers
     * a value at once.
     */
    init {
        storeLiveData.observeForever(totalsObserver)
    }

    /**
     * observeForever has no lifecycle owner, so without this removal the LiveData would keep
     * referencing this ViewModel.
     */
    override fun onCleared() {
        storeLiveData.removeObserver(totalsObserver)
    }

}
