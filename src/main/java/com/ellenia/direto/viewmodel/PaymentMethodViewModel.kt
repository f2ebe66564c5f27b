/*
 * Builds the Compose state for the payment-method screen from the current store, the cart and the
 * user's saved cards. Creating the ViewModel logs a payment_view checkout event through the
 * presenter component. loadCards must then run in a coroutine. It reads the store and cart on the
 * IO dispatcher, works out the order total with the delivery fee, and uses that total to request
 * cards with installments. The availability flags are set before that request, while isLoading,
 * the card list and the Pix flag change only when it reports back.
 */
package com.ellenia.direto.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellenia.direto.extensions.observeValue
import com.ellenia.direto.model.Card
import com.ellenia.direto.presenters.PaymentPresenterComponent
import com.ellenia.direto.repositories.CardRepository
import com.ellenia.direto.repositories.CartRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.utils.AppSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PaymentMethodViewModel : BaseComposeViewModel() {
    val creditCards = mutableStateOf<List<Card>>(listOf())
    val isLoading = mutableStateOf(true)
    val pixPaymentAvailable = mutableStateOf(false)
    val creditCardEnabled = mutableStateOf(false)
    val cashEnabled = mutableStateOf(false)
    val cartAddressValid = mutableStateOf(false)
    val showCards = mutableStateOf(false)
    val isTakeout = mutableStateOf(false)
    /**
     * cards, showPayOnDelivery and showOnlineOption return the same state objects as creditCards,
     * creditCardEnabled and cashEnabled, so a write through either name is seen through both.
     */
    val cards get() = creditCards
    val showPayOnDelivery get() = creditCardEnabled
    val showOnlineOption get() = cashEnabled
    val isLoadingLiveData = MutableLiveData<Boolean>()
    val isEnabledLiveData = MutableLiveData<Boolean>()
    val selectedCardLiveData = MutableLiveData<Card>()
    val isSubmittingLiveData = MutableLiveData<Boolean>()
    private val cardRepository: CardRepository by lazy { CardRepository() }
    private val cartRepository: CartRepository by lazy { CartRepository() }
    private val storeRepository: StoreRepository by lazy { StoreRepository() }
    private val paymentComponent: PaymentPresenterComponent by lazy {
        PaymentPresenterComponent(
            viewModelScope
        )
    }

    init {
        getPresenterComponent().sendCheckoutEvent("payment_view", emptyMap())
    }

    suspend fun loadCards() {
        val store =
            withContext(Dispatchers.IO) {
                storeRepository.storeDao.getById(AppSettings.storeId)
            }
        val cart = withContext(Dispatchers.IO) {
            cartRepository.cartDao.getCartWithItems(AppSettings.storeId)
        }
        val total = withContext(Dispatchers.IO) {
            // A missing store gives a fee of 0.0 and a missing cart gives a total of 0.0, so the
            // card request still runs, with a zero total.
            val deliveryFee = store?.deliveryFeeFromSettings ?: 0.0
            cart?.getTotalWithFee(deliveryFee)
                ?: 0.0
        }
        creditCardEnabled.value = store?.offlinePaymentAvailable ?: false
        cashEnabled.value = store?.onlinePaymentAvailable ?: false
        // This is true only when the cart has an address whose availabilityArea is not false. A
        // null availabilityArea counts as valid, and no address counts as invalid.
        cartAddressValid.value = cart?.cart?.address?.let { it.availabilityArea != false } ?: false
        isTakeout.value = cart?.cart?.address?.isTakeout() == true
        cardRepository.getUserCreditCardsWithInstallments(total)
            .observeValue({
                // Loading ends on every result, failed ones included, while the card state below
                // changes only on success.
                isLoading.value = false
                it?.getOrNull()?.let { cards ->
                    pixPaymentAvailable.value = cards.pixPaymentAvailable ?: false
                    creditCards.value = cards.creditcards ?: listOf()
                    showCards.value = store?.onlinePaymentAvailable == true
                }
            })
    }

    fun getPresenterComponent(): PaymentPresenterComponent {
        return paymentComponent
    }
}
