package com.ellenia.direto.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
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

    private val storeLiveData: LiveData<Store?> by lazy {
        storeRepository.getStoreAsLiveData()
    }

    // Applies the store's operation fee to the cart whenever the store settings change
    private val storeObserver: (Store?) -> Unit = { store ->
        store?.settings?.averageOperationServiceFee?.toDouble()?.let { fee ->
            viewModelScope.launch {
                try {
                    cartRepository.getCart()?.let {
                        if (it.operationFees != it.originalOperationFees) {
                            it.update {
                                this.operationFees = fee
                            }
                            cartRepository.saveCart(it)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    // Recomputes the cart totals whenever the store settings provide a value
    private val totalsObserver: (Store?) -> Unit = { store : Store? ->
        store?.settings?.discount?.toDouble()?.let { discount ->
            viewModelScope.launch {
                cartRepository.observeCartWithItems(AppSettings.storeId).collect {
                    note.value = (it?.getTotalWithFee(discount) ?: 0.0).formatCurrency()
                    couponCode.value = (it?.itemsTotal ?: 0.0).formatCurrency()
                    customerName.value = (it?.calculateDeliveryFee(discount) ?: 0.0).formatCurrency()
                    customerPhone.value = (it?.cartTotal ?: 0.0).formatCurrency()
                }
            }
        }
    }

    init {
        storeLiveData.observeForever(storeObserver)
        storeLiveData.observeForever(totalsObserver)
    }

    val note = mutableStateOf("")

    val couponCode = mutableStateOf("")

    val customerName = mutableStateOf("")

    val customerPhone = mutableStateOf("")

    val changeAmount = mutableStateOf(0.0.formatCurrency())
    val needChange = mutableStateOf(false)

    val buttonEnabled = mutableStateOf(true)
    val buttonLabel = mutableStateOf(DeliveryApplication.instance.getString(R.string.finish_order))
    val visible = mutableStateOf(true)
    val loading = mutableStateOf(false)
    val hasError = mutableStateOf(false)

    var onChangeChangeListener: (() -> Unit) = {}

    var onToggleNeedChangeListener: ((Boolean) -> Unit) = {}

    override fun onCleared() {
        storeLiveData.removeObserver(storeObserver)
        storeLiveData.removeObserver(totalsObserver)
    }

}
