/*
 * Drives the cart review screen. Each store emission updates the view, and the first one also
 * starts the cart observer and the business-hours request. Actions queued with whenStoreReady run
 * once a store is known. The cart is held in cartWithItems and cartSubject, and promotion requests
 * that arrive before any cart wait for cartSubject's first emission. Voucher, loyalty and
 * member-get-member promotions exclude one another: each apply path first removes the other two
 * through chained completion callbacks. Checkout passes a login gate, then a closed-store gate,
 * then an address check. onDestroy cancels the Rx subscription held in pendingSubscription and
 * unregisters the broadcast receiver.
 */
package com.ellenia.direto.presenters

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.lifecycleScope
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.formatCurrency
import com.ellenia.direto.extensions.formatDate
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.helpers.BusinessHoursHelper
import com.ellenia.direto.model.BusinessHour
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.LoyaltyProgram
import com.ellenia.direto.model.entity.MemberGetMember
import com.ellenia.direto.model.entity.Reward
import com.ellenia.direto.model.entity.RewardInfo
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.model.entity.Voucher
import com.ellenia.direto.model.entity.wrapper.CartWithItems
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.DropOffResponse
import com.ellenia.direto.repositories.AddressRepository
import com.ellenia.direto.repositories.BusinessHourRepository
import com.ellenia.direto.repositories.CardRepository
import com.ellenia.direto.repositories.CartRepository
import com.ellenia.direto.repositories.PromotionsRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.Analytics
import app.text.UiHelpers
import com.ellenia.hashtagAcai.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import rx.Subscription
import rx.subjects.BehaviorSubject

/** Presenter of the review (cart) screen: cart totals, promotions, address, schedule and checkout. */
class ReviewOrderPresenter : SimplePresenter<ReviewOrderFragment>() {
    /**
     * Created on first use; the address and card repositories below are exposed as Lazy, so
     * callers decide when, or whether, they are built.
     */
    val cartRepository: CartRepository by lazy { CartRepository() }
    val addressRepository: Lazy<AddressRepository> = lazy { AddressRepository() }
    val cardRepository: Lazy<CardRepository> = lazy { CardRepository() }
    private val storeRepository by lazy { StoreRepository() }
    private val userRepository by lazy { UserRepository() }
    private val promotionsRepository by lazy { PromotionsRepository() }
    private val analytics by lazy { Analytics() }

    @JvmField
    var cartWithItems: CartWithItems? = null
    var store: Store? = null
    var user: User? = null
    var loyaltyProgram: LoyaltyProgram? = null
    var memberGetMember: MemberGetMember? = null
    /**
     * A BehaviorSubject replays its latest cart, so first() fires at once if a cart was already
     * emitted and otherwise waits for the first one.
     */
    val cartSubject: BehaviorSubject<CartWithItems> = BehaviorSubject.create()
    /**
     * Holds only the most recent Rx request, either the drop-off lookup or the address check, so
     * that onDestroy can unsubscribe it.
     */
    var pendingSubscription: Subscription? = null
    var goToPayments = false
    var isEditingItem = false
    /**
     * Set by setUpCart to the total that includes the store's delivery fee; it keeps its previous
     * value while cart or store is missing.
     */
    var cartTotal = 0.0
    var mBusinessHour: List<BusinessHour>? = null
    /**
     * Recorded by setDropoffId even when the lookup itself is skipped.
     */
    private var dropoffId: Long? = null
    /**
     * Work waiting for a store; onGotStore drains this list after each store emission.
     */
    private val storeActions = ArrayList<() -> Unit>()

    fun getCartWithItems(): CartWithItems? = cartWithItems

    fun withFragment(action: (ReviewOrderFragment) -> Unit) = runWithView(action)

    // Runs the action once the store is loaded
    fun whenStoreReady(action: () -> Unit) {
        // With a store already known the action runs immediately on the caller's thread; otherwise
        // it waits in storeActions until onGotStore.
        if (store != null) action() else storeActions.add(action)
    }

    fun runInBackground(action: () -> Unit) {
        // The action runs in lifecycleScope, so it is tied to this presenter's lifecycle and uses
        // that scope's dispatcher.
        lifecycleScope.launch { action() }
    }

    fun updateScheduleOption(action: (ReviewOrderFragment) -> Unit) = runOnView(action)

    /**
     * Wires the data sources: the store flow, the logged user, promotions, module broadcasts, and
     * the first cart emission, which triggers setUpPromotions.
     */
    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        lifecycleScope.launch {
            // Null emissions are ignored; every non-null store, including later updates to it,
            // goes through onGotStore.
            storeRepository.observeStore(AppSettings.storeId).collect { loaded ->
                if (loaded != null) onGotStore(loaded)
            }
        }
        // The user is stored before the view closure runs, so the closure sees the new value; a
        // logout sets user back to null.
        userRepository.getLoggedUser().observe(this) { loggedUser: User? ->
            user = loggedUser
            runOnView(ReviewOrderPresenterSetupUserObserverClosure1x1x1(this))
        }
        // When the LiveData delivers null, both loyaltyProgram and memberGetMember become null.
        promotionsRepository.getPromotionsLiveData(AppSettings.storeId).observe(this) { promotions ->
            loyaltyProgram = promotions?.loyalty
            memberGetMember = promotions?.memberGetMember
        }
        // Registered here and unregistered in onDestroy, so broadcasts reach the presenter only
        // while it is alive.
        LocalBroadcastManager.getInstance(app).registerReceiver(moduleReceiver, IntentFilter().apply {
            addAction("Notifications.applyVoucher")
            addAction("Rewards.redeemReward")
            addAction("Loyaltyprograms.redeemPrize")
            addAction("Notifications.applyCartDropOff")
        })
        // Promotions are set up only for the first cart emitted, not for later cart changes.
        cartSubject.first().subscribe { setUpPromotions() }
    }

    private fun onGotStore(loaded: Store) {
        // firstLoad must be read before store is overwritten; only the first store starts the cart
        // observer and the hours request, while the view updates and the takeout info repeat on
        // every emission.
        val firstLoad = store == null
        store = loaded
        runOnView(StoreIdUpdater(loaded))
        runOnView(ApplyThemeColors)
        TakeoutInfoAction(this, loaded).invoke()
        if (firstLoad) {
            lifecycleScope.launch(block = ReviewOrderPresenterSetupCartObserverClosure(this, loaded.id))
            requestBusinessHours()
        }
        // Copying before clearing means actions that call whenStoreReady during the loop do not
        // touch the list being iterated; since store is already set, such calls run at once.
        val actions = ArrayList(storeActions)
        storeActions.clear()
        actions.forEach { it() }
    }

    /**
     * False while no store is loaded.
     */
    fun isStoreAvailable(): Boolean = store?.isOpenForOrdering() == true

    /**
     * Reports delivery when there is no cart or no address; only a takeout address makes this
     * false.
     */
    fun isDelivery(): Boolean = cartWithItems?.cart?.address?.isTakeout() != true

    fun canSchedule(): Boolean = store?.isPreorderAllowed == true

    /**
     * Uses a new repository on each call; only Success results are handled, and any other result
     * leaves mBusinessHour unchanged.
     */
    fun requestBusinessHours() = BusinessHourRepository().getBusinessHours().observe(this) { result ->
        if (result is BusinessHourRepository.Result.Success) {
            mBusinessHour = result.data
            // the checkout needs the hours; a closed store shows when it opens again (a scheduled order's row shows its own time)
            runOnView { it.mBusinessHours = ArrayList(result.data) }
            // The availability check runs now, and only the view update is deferred until a store
            // exists; when no next opening time is found, the closure receives an empty string.
            if (!isStoreAvailable() && cartWithItems?.cart?.isScheduled != true) whenStoreReady(ReviewOrderPresenterRequestBusinessHoursClosure1x1x1(this, BusinessHoursHelper.formatNextOpeningTime(result.data) ?: ""))
        }
    }

    // Totals shown on the review screen, computed as the payment component does
    fun setUpCart() {
        // Both the cart and the store are needed; if either is missing, nothing is updated.
        val items = cartWithItems ?: return
        val loadedStore = store ?: return
        val cart = items.cart
        val isTakeout = cart?.address?.isTakeout() == true
        val storeDeliveryFee = loadedStore.deliveryFeeFromSettings
        val subtotal = items.getItemsTotal()
        val deliveryFee = items.calculateDeliveryFee(storeDeliveryFee)
        val totalPrice = items.getTotalWithFee(storeDeliveryFee)
        cartTotal = totalPrice
        runOnView(ReviewOrderPresenterUpdateSplittingClosure(loadedStore, this))
        // Free shipping on the cart, or a computed fee of exactly 0.0, both show the localized
        // free label instead of a currency amount.
        val deliveryFeeText = if (cart?.hasFreeShipping == true || deliveryFee == 0.0) {
            app.getString(R.string.free)
        } else deliveryFee.formatCurrency()
        // The minimum order depends on takeout versus delivery, and the free-delivery threshold
        // falls back to 0.0 when the store settings have none.
        runOnView(
            ReviewOrderPresenterOnSetUpCartClosure(
                cart?.notes.orEmpty(),
                totalPrice,
                subtotal,
                loadedStore.getEffectiveMinimumOrder(isTakeout),
                cart?.hasFreeShipping == true,
                loadedStore.settings.freeDeliveryMinimumOrder ?: 0.0,
                deliveryFeeText
            )
        )
    }

    // The promotion kept in the cart is applied again once, when the cart is first loaded
    fun setUpPromotions() = whenStoreReady(ReviewOrderPresenterSetUpPromotionsClosure(this))

    /**
     * The callback runs only after a store has loaded, because the closure is queued through
     * whenStoreReady.
     */
    fun getCartTotal(callback: (Double) -> Unit) = whenStoreReady(ReviewOrderPresenterGetCartTotalClosure1x1(this, callback))

    fun safeUpdateTotal() = runInBackground(ReviewOrderPresenterSafeUpdateTotalClosure(this))

    fun reloadCart() {
        // Falls back to AppSettings.storeId before any store loads; the launch below reads a
        // single snapshot of the cart flow, skips a null cart, and feeds the rest to a
        // CartFlowCollector as if it had been emitted.
        val storeId = store?.id ?: AppSettings.storeId
        lifecycleScope.launch {
            cartRepository.observeCartWithItems(storeId).first()?.let { CartFlowCollector(this@ReviewOrderPresenter, storeId).emit(it) }
        }
    }

    // by the cart row's uid (OrderSummaryData.uid): one product may stand in the cart twice
    fun findItem(itemId: Long?): ItemWithProperties? = cartWithItems?.items?.firstOrNull { it.item?.uid == itemId }

    /**
     * The callback gets true when the updated cart has no items left; with no cart loaded, the
     * method returns and the callback is never called.
     */
    fun removeItem(item: ItemWithProperties, callback: (Boolean) -> Unit) {
        val items = cartWithItems ?: return
        cartRepository.removeItem(items, item) { updated -> callback(updated.items.isNullOrEmpty()) }
    }

    /**
     * Puts a row back into the current cart; ignored when no cart is loaded.
     */
    fun restoreItem(item: ItemWithProperties) {
        val items = cartWithItems ?: return
        cartRepository.addItem(items, item)
    }

    fun selectAddress(address: Address) {
        // A scheduled cart sends its time formatted as yyyy-MM-dd HH:mm:ss along with the address;
        // an unscheduled cart sends null.
        val scheduled = cartWithItems?.cart?.scheduledCalendar?.formatDate("yyyy-MM-dd HH:mm:ss")
        addressRepository.value.saveAddressWithScheduling(address, AppSettings.storeId, scheduled, ReviewOrderPresenterSaveAddressClosure1x1(this, address))
    }

    fun setDropoffId(id: Long?) {
        dropoffId = id
        val storeEncoded = AppSettings.storeEncoded ?: return
        // A null id or a missing encoded store ends the method before any request is made; the
        // broadcast path passes 0 rather than null when its extra is absent.
        val observable = DeliveryApplication.instance.webservices.getCartDropOffById(AppSettings.brandEncoded, storeEncoded, id ?: return)
        // Kept in pendingSubscription so onDestroy can cancel the lookup if no response has
        // arrived yet.
        pendingSubscription = UiHelpers.applySchedulers(observable, observable).subscribe(
            { response -> onDropoffResponse(response) },
            { error -> runOnView(ReviewOrderPresenterLoadDropOffClosure4x1(error, this)) }
        )
    }

    private fun onDropoffResponse(response: DropOffResponse) {
        // Only an explicit Success status launches the success closure in lifecycleScope; every
        // other status goes to the view-side failure closure.
        if (response.statusType == BaseResponseOld.Status.Success) {
            lifecycleScope.launch(block = ReviewOrderPresenterOnDropoffResponseClosure3x1(this, response))
        } else {
            runOnView(ReviewOrderPresenterOnDropoffResponseClosure(this))
        }
    }

    fun applyPromotion(voucherType: RewardInfo.Promotion, voucherCode: String? = null, isAutoApply: Boolean = false) {
        // a code handed over as the screen opens waits for the cart it is checked against
        if (cartWithItems == null) {
            // The whole call is replayed with the same arguments once cartSubject delivers its
            // first cart.
            cartSubject.first().subscribe { applyPromotion(voucherType, voucherCode, isAutoApply) }
            return
        }
        val storeId = AppSettings.storeId
        // Each branch clears the other two promotion kinds in sequence before applying its own;
        // for example, Voucher removes loyalty, then member-get-member, then loads the code.
        when (voucherType) {
            RewardInfo.Promotion.Voucher -> removeAppliedLoyaltyProgram(storeId) {
                removeAppliedMemberGetMember(storeId) { loadVoucher(voucherCode, isAutoApply) }
            }
            RewardInfo.Promotion.Loyalty -> removeAppliedVoucher(storeId) {
                // Loyalty reapplies the reward already stored in the cart, by its id, which may be
                // null.
                removeAppliedMemberGetMember(storeId) { ReviewOrderPresenterLoadLoyaltyProgramClosure(this, cartWithItems?.cart?.loyaltyProgramReward?.id).invoke() }
            }
            RewardInfo.Promotion.MemberGetMember -> removeAppliedVoucher(storeId) {
                // Member-get-member applies only if the cart already holds such a reward;
                // otherwise the chain ends after the removals.
                removeAppliedLoyaltyProgram(storeId) { cartWithItems?.cart?.memberGetMemberReward?.let { applyMemberGetMember(it) } }
            }
        }
    }

    // A voucher, a reward or a drop-off cart chosen in a Flutter module (FlutterHelperSetupHooksClosure1x1)
    private val moduleReceiver = object : BroadcastReceiver() {
        // A voucher broadcast auto-applies its code, and a drop-off broadcast passes 0 when its
        // extra is missing; both reward actions fall to the else branch and are ignored when no
        // reward extra is present.
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "Notifications.applyVoucher" -> applyPromotion(RewardInfo.Promotion.Voucher, intent.getStringExtra("apply_voucher"), true)
                "Notifications.applyCartDropOff" -> setDropoffId(intent.getLongExtra("drop_off_id", 0))
                else -> intent.getParcelableExtra<RewardInfo>("reward")?.let { redeemReward(it) }
            }
        }
    }

    fun redeemReward(info: RewardInfo) {
        val storeId = AppSettings.storeId
        // The friend reward is used only for type member_get_member and only when one is already
        // loaded; any other info is redeemed as a loyalty reward by its id, and both paths remove
        // the voucher first.
        val friendReward = memberGetMember?.reward?.takeIf { info.type == "member_get_member" }
        removeAppliedVoucher(storeId) {
            if (friendReward != null) removeAppliedLoyaltyProgram(storeId) { applyMemberGetMember(friendReward) }
            else removeAppliedMemberGetMember(storeId) { ReviewOrderPresenterLoadLoyaltyProgramClosure(this, info.id).invoke() }
        }
    }

    fun removeAppliedPromotion() {
        // The view is told whether the loyalty program reports a reward available for the user,
        // and the total is refreshed afterwards.
        val withRewards = loyaltyProgram?.isUserRewardAvailable == true
        runOnView(ReviewOrderPresenterRemoveAppliedPromotionClosure(withRewards))
        safeUpdateTotal()
    }

    // A voucher code kept from a campaign or a push is used once, when the cart loads
    fun loadVoucher() {
        val pendingCode = AppPreferences.instance.getString("VoucherCode", "")
        if (pendingCode.isEmpty()) return
        // The code is cleared before it is applied, so it is consumed once even if applying it
        // fails.
        AppPreferences.instance.putString("VoucherCode", null)
        loadVoucher(pendingCode, true)
    }

    // Applies the given code, or else the voucher already in the cart
    fun loadVoucher(voucherCode: String?, didRemove: Boolean) {
        // The loading state is shown before the closure starts its work.
        runOnView(VoucherLoadingAction)
        ReviewOrderPresenterLoadVoucherClosure(this, voucherCode, didRemove).invoke()
    }

    fun applyVoucher(voucher: Voucher) {
        // With no cart wrapper the check yields null rather than false, so the request still goes
        // to the repository.
        if (cartWithItems?.isVoucherApplicable(voucher) == false) {
            // If the wrapper has no cart, the elvis return skips the rejection notice.
            VoucherNotAppliedCartAction(voucher, this).invoke(cartWithItems?.cart ?: return)
            return
        }
        // The total refresh runs whether or not the repository returned a cart; the loyalty and
        // member-get-member paths below follow the same pattern.
        cartRepository.applyVoucher(AppSettings.storeId, voucher) { cart ->
            cart?.let { ReviewOrderPresenterApplyVoucherClosure2(voucher, this).invoke(it) }
            safeUpdateTotal()
        }
    }

    fun applyLoyaltyProgram(reward: Reward) {
        cartRepository.applyLoyalty(AppSettings.storeId, reward) { cart ->
            cart?.let { ReviewOrderPresenterApplyLoyaltyProgramClosure2(this, reward, reward.isActive).invoke(it) }
            safeUpdateTotal()
        }
    }

    fun applyMemberGetMember(reward: Reward) {
        cartRepository.applyMemberGetMember(AppSettings.storeId, reward) { cart ->
            cart?.let { ReviewOrderPresenterApplyMemberGetMemberClosure2(this, reward).invoke(it) }
            safeUpdateTotal()
        }
    }

    /**
     * Each remover takes an optional onComplete, so the apply and remove paths can chain them one
     * after another.
     */
    fun removeAppliedVoucher(storeId: Long, onComplete: (() -> Unit)? = null) =
        ReviewOrderPresenterRemoveAppliedVoucherClosure(this, storeId, onComplete).invoke()

    fun removeAppliedLoyaltyProgram(storeId: Long, onComplete: (() -> Unit)? = null) =
        ReviewOrderPresenterRemoveAppliedLoyaltyProgramClosure(this, storeId, onComplete).invoke()

    fun removeAppliedMemberGetMember(storeId: Long, onComplete: (() -> Unit)? = null) =
        ReviewOrderPresenterRemoveAppliedMemberGetMemberClosure(this, storeId, onComplete).invoke()

    fun removeVoucher() {
        // The pending campaign code is cleared as well, then all three promotion kinds are removed
        // in turn before the view and total are reset.
        AppPreferences.instance.putString("VoucherCode", null)
        val storeId = AppSettings.storeId
        removeAppliedVoucher(storeId) { removeAppliedLoyaltyProgram(storeId) { removeAppliedMemberGetMember(storeId) { removeAppliedPromotion() } } }
    }

    /**
     * Values are sent as strings, and the callback fires only after the store is loaded, via
     * getCartTotal.
     */
    fun loadRedeemRewardsInfo(callback: (Map<String, String>) -> Unit) = getCartTotal { total ->
        callback(
            mapOf(
                "cart_total" to total.toString(),
                "store_id" to AppSettings.storeId.toString()
            )
        )
    }

    fun loadBusinessHours(hours: String) = runOnView(ScheduleDescriptionSetter(hours))

    // Checkout: login gate, closed store, then the address check
    fun onAboutToGoToPayment() {
        if (!UserRepository.isLogged) {
            runOnView(ReviewOrderPresenterOnAboutToGoToPaymentClosure1x5)
            return
        }
        val scheduled = cartWithItems?.cart?.isScheduled == true
        // A scheduled order passes this gate even when the store is closed.
        if (!isStoreAvailable() && !scheduled) {
            runOnView(ReviewOrderPresenterOnAboutToGoToPaymentClosure1x2(this))
            return
        }
        checkAddressAndGoToPayments()
    }

    fun checkAddressAndGoToPayments() {
        // With no address the picker opens, and a takeout address goes straight to payment; a
        // delivery address is checked by the server first, and a missing encoded store returns
        // with no view change.
        val address = cartWithItems?.cart?.address
        if (address == null) {
            runOnView(OpenAddressPickerAction)
            return
        }
        if (address.isTakeout()) {
            runOnView(GoToPaymentAction)
            return
        }
        val storeEncoded = AppSettings.storeEncoded ?: return
        runOnView(ReviewOrderPresenterCheckAddressAndGoToPaymentsClosure1x1)
        // The address is turned into parameters by toParams with the key address, and every value
        // is converted to a string for the request.
        val observable = DeliveryApplication.instance.webservices.checkAddress(AppSettings.brandEncoded, storeEncoded, address.toParams("address").mapValues { it.value.toString() })
        pendingSubscription = UiHelpers.applySchedulers(observable, observable)
            .subscribe(ReviewOrderPresenterCheckAddressAndGoToPaymentsClosure1x5(this, address))
    }

    /**
     * The analytics call takes category before action, the reverse of this method's parameter
     * order, and sends no extra data.
     */
    fun trackEvent(action: String, category: String) = analytics.trackEventWithData(category, action, emptyMap())

    fun trackOrderEvent(action: String, category: String) = trackEvent(action, category)

    override fun onDestroy() {
        // Only the latest Rx subscription is cancelled here; the receiver is removed before super
        // runs.
        pendingSubscription?.unsubscribe()
        LocalBroadcastManager.getInstance(app).unregisterReceiver(moduleReceiver)
        super.onDestroy()
    }
}
