/*
 * Runs the card payment screen. It loads store, address and cart data when created, keeps the
 * chosen card's installment and billing address, and decides how the order is finished. Results
 * reach the fragment through withView closures. selectedCard is lateinit, so it must be assigned
 * before setCardInstallment, validateCard or the unchecked branch of toggleBillingAddress runs.
 */
package com.ellenia.direto.presenters

import android.os.Bundle
import android.text.SpannableString
import androidx.lifecycle.lifecycleScope
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.fragments.CardSelectedFragment
import com.ellenia.direto.model.Card
import com.ellenia.direto.model.CartDetails
import com.ellenia.direto.model.PaymentOrder
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Splitting
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.wrapper.OnlinePaymentFormData
import com.ellenia.direto.repositories.AddressRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class CardSelectedPresenter : SimplePresenter<CardSelectedFragment>() {
    private val storeRepository: Lazy<StoreRepository> = lazy(CardSelectedStoreRepositoryFactory)
    private val appPreferences: Lazy<AppPreferences> = lazy { AppPreferences.instance }
    val paymentComponent: PaymentPresenterComponent by lazy {
        PaymentPresenterComponent(lifecycleScope)
    }
    private val addressRepository: Lazy<AddressRepository> = lazy(AddressRepositoryProvider)

    /**
     * Chooses which checkbox label the billing-address closure shows; nothing in this class
     * changes it from true.
     */
    var canUseLastAddress: Boolean = true
    lateinit var selectedCard: Card
    /**
     * Set only by payWithCard when the card's billing address is present but incomplete.
     */
    var cardAddress: Address? = null
    /**
     * Read by the emit closure, and by toggleBillingAddress when the box is unchecked, to put an
     * address back on the card.
     */
    var billingAddress: Address? = null

    fun payWithCard(card: Card) {
        // A card with no billing address counts as valid, so only a present but incomplete address
        // takes the second branch.
        val hasValidBilling: Boolean = card.billingAddress?.isComplete() ?: true
        val paymentOrder: PaymentOrder = PaymentOrder().apply {
            this.card = card
            this.installments = 1
            this.address = null
            this.paymentType = PaymentOrder.PaymentType.Online
        }
        val orderWrapper: OnlinePaymentFormData = OnlinePaymentFormData(card, true, null)
        if (hasValidBilling) {
            withView(CardSelectedPresenterFinishOrderClosure(orderWrapper))
        } else {
            cardAddress = card.billingAddress
            withView(CardSelectedPresenterFinishOrderClosure2(paymentOrder))
        }
    }

    fun toggleBillingAddress(checked: Boolean) {
        if (checked) {
            paymentComponent.sendCheckoutEvent("set_billing_address", emptyMap())
            withView { view: CardSelectedFragment ->
                view.cardAddressError = null;
            }
        } else {
            // Unchecking puts the stored billing address back on the card; if it is null, the
            // card's address becomes null and the view is given null to show.
            selectedCard.billingAddress = billingAddress
            withView { view: CardSelectedFragment ->
                view.showBillingAddress(billingAddress?.toDisplayString(false))
            }
        }
    }

    fun setCardInstallment(installment: Splitting) {
        selectedCard.split = installment.split
        selectedCard.splitRate = installment.splitRate
        withView(CardSelectedInstallmentAction(installment))
    }

    fun validateCard() {
        // Null expiry fields fall back to 0, so a missing year always fails the year check and the
        // expired message is shown.
        val expiryYear: Int = selectedCard.expiryYear ?: 0
        val expiryMonth: Int = selectedCard.expiryMonth ?: 0
        // The card is accepted until its expiry year and month have passed
        if (Calendar.getInstance().get(Calendar.YEAR) <= expiryYear &&
            (Calendar.getInstance().get(Calendar.YEAR) != expiryYear || Calendar.getInstance().get(Calendar.MONTH) <= expiryMonth)
        ) {
            payWithCard(selectedCard)
        } else {
            val message: SpannableString = SpannableString(context.getString(R.string.expired_expiry_date))
            withView(CardSelectedErrorAction(message))
            withView { view: CardSelectedFragment ->
                view.hideLoading()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            val repository: StoreRepository = storeRepository.value as StoreRepository
            val settings: AppSettings = AppSettings
            val storeId: Long = settings.storeId
            // Only the first emitted store is used. A null store skips the view update, and
            // missing splitting config means splitting is off.
            val store: Store? = repository.observeStore(storeId).first()
            if (store != null) {
                val splittingEnabled: Boolean = store.splittingConfig?.acceptSplitPayment ?: false
                withView(CardSelectedPresenterOnCreateClosure1x1x1(store, splittingEnabled))
            }
        }
        val prefs: AppPreferences = appPreferences.value as AppPreferences
        val storeIdPref = "store_id"
        // The address lookup uses the id from preferences, not the AppSettings.storeId used in the
        // coroutine above.
        val storeId: Long = prefs.getLong(storeIdPref)
        lifecycleScope.launch {
            val repository: AddressRepository = addressRepository.value as AddressRepository
            // collect suspends for as long as the lifecycle scope lives and passes each emitted
            // address to the closure.
            repository.observeAddress(storeId).collect(CardSelectedPresenterOnCreateClosure2x1(this@CardSelectedPresenter))
        }
        paymentComponent
            .whenModelsAreLoaded(
                PaymentPresenterComponentGetCartDetailsClosure({ details: CartDetails ->
                    val splitting: Splitting = Splitting(1, details.total, details.total, 0.0, 0.0)
                    setCardInstallment(splitting)
                    withView(CardSelectedCartAction(details, splitting))
                }, paymentComponent)
            )
        paymentComponent.sendCheckoutEvent("select_online_payment", emptyMap())
    }
}
