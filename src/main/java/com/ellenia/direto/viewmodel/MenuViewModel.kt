/*
 * The store menu screen's state, held in LiveData and StateFlow fields for the UI to observe. On
 * activity creation it registers four local broadcast receivers and reads the launch extras. It
 * then resolves the store from a parcel, from a saved record looked up by encoded name, or from
 * AppSettings, and fetches it again from the web service. Each fetched store is applied to
 * AppSettings, which the later requests read, and triggers the header, the unread count, the
 * promotion and message observers and a categories request. Results of screens it launches come
 * back through onActivityResult, and onCleanup detaches every observer and receiver it attached.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.callbacks2.CartTotalObserver
import app.callbacks2.MenuLiveDataObserver
import app.callbacks2.StoreLiveDataObserver
import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.extensions.formatDate
import com.ellenia.direto.extensions.isValidId
import com.ellenia.direto.extensions.parseDate
import com.ellenia.direto.fragments.DeliveryFeesMapFragment
import com.ellenia.direto.fragments.SearchMenuFragment
import com.ellenia.direto.model.UserMessage
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.ItemFilter
import com.ellenia.direto.model.entity.PromotionsCallout
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.Voucher
import com.ellenia.direto.model.entity.wrapper.CategoriesList
import com.ellenia.direto.model.wrapper.BaseResponse
import com.ellenia.direto.model.wrapper.NotificationsCount
import com.ellenia.direto.model.wrapper.StoreResponse
import com.ellenia.direto.repositories.AddressRepository
import com.ellenia.direto.repositories.CartRepository
import com.ellenia.direto.repositories.CategoryRepository
import com.ellenia.direto.repositories.NotificationRepository
import com.ellenia.direto.repositories.PromotionsRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.repositories.UserMessageRepository
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.direto.viewmodel.data.MenuAlertData
import com.ellenia.direto.viewmodel.data.MenuData
import com.ellenia.hashtagAcai.R
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import app.text.UiHelpers
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import rx.Observable

/**
 * Open so a subclass can replace buildMenu, while the three lifecycle overrides are final and so
 * shared by every subclass.
 */
open class MenuViewModel : BaseViewModel() {

    private val promotionsRepository by lazy { PromotionsRepository() }

    private val notificationsRepository by lazy { NotificationRepository() }

    private val userMessageRepository by lazy { UserMessageRepository() }

    private val categoryRepository by lazy { CategoryRepository() }

    val storeRepository by lazy { StoreRepository() }

    internal val cartRepository by lazy { CartRepository() }

    internal val addressRepository by lazy { AddressRepository() }

    /**
     * The store id is read once, on first access, so a later change of AppSettings.storeId by
     * applyStore does not switch which cart this LiveData follows.
     */
    private val _cartLiveData by lazy { cartRepository.observeCart(AppSettings.storeId).asLiveData() }

    val cartLiveData: LiveData<Cart>
        get() = _cartLiveData

    /**
     * Like the cart, this captures the store id current at its first access.
     */
    private val _promotionsLiveData by lazy { promotionsRepository.getPromotions2(AppSettings.storeId) }

    private val _userMessageLiveData by lazy { userMessageRepository.loadUserMessage() }

    /**
     * These are attached with observeForever, which has no lifecycle, so they are kept here for
     * onCleanup to remove; a null field means that observer was never attached.
     */
    var deliveryFeeWatcher: CartTotalObserver? = null
    var cartObserver: MenuLiveDataObserver? = null
    var promotionsObserver: StoreLiveDataObserver? = null
    var userMessageObserver: MenuLiveDataObserver? = null

    var promotionsCallout: PromotionsCallout? = null
    var showPromotions: Boolean? = null

    var itemName: String? = null

    /**
     * Collected in onActivityCreated, and its current value is what the search screen gets as
     * categories.
     */
    var categoriesState: MutableStateFlow<CategoriesList?> = MutableStateFlow(null)

    var page: String? = null
    var itemId: Long? = null
    var categoryId: Long? = null

    val itemCount = MutableLiveData<Int>()
    val deliveryFeeAvailable = MutableLiveData<Boolean>()
    val titleText = MutableLiveData<CharSequence>()
    /**
     * True whenever titleText holds a non-null value and false once it is set to null.
     */
    val itemCountVisible = MediatorLiveData<Boolean>().apply { addSource(titleText) { value = it != null } }
    /**
     * Set from the server count and lowered by the badge broadcast; it is kept at zero or above.
     */
    var unreadNotifications = 0
    val cartCount = MutableLiveData<Int>()
    val loadingState = MutableLiveData<Boolean>()
    val notificationsBadgeVisible = MutableLiveData<Boolean>()
    val menuItems = MutableLiveData<List<MenuData>>()
    val alertData = MutableLiveData<MenuAlertData>()
    val userMessage = MutableLiveData<UserMessage>()
    val headerData = MutableLiveData<MenuData.Header>()

    val storeNotFound = MutableLiveData<Boolean>()

    val moreInfoEvent = MutableLiveData<Boolean>()
    val notificationsEvent = MutableLiveData<Boolean>()
    val addedToCartMessage = MutableLiveData<String>()
    val cartEmptyEvent = MutableLiveData<Boolean>()
    val searchEvent = MutableLiveData<Boolean>()
    val scheduleEvent = MutableLiveData<Boolean>()
    val addressEvent = MutableLiveData<Boolean>()
    val aboutUsEvent = MutableLiveData<Boolean>()
    val deliveryAreasEvent = MutableLiveData<Boolean>()
    val categorySelected = MutableLiveData<Long?>()
    val itemSelected = MutableLiveData<Item>()

    val searchVisible = MutableLiveData<Boolean>()
    val finishIntentEvent = MutableLiveData<Intent>()
    val loadingVisible = MutableLiveData<Boolean>()

    /**
     * Removes only the observers that were created, and unregisters each receiver from the same
     * LocalBroadcastManager instance it was registered with.
     */
    final override fun onCleanup() {
        deliveryFeeWatcher?.let { cartLiveData.removeObserver(it) }
        cartObserver?.let { cartLiveData.removeObserver(it) }
        promotionsObserver?.let { _promotionsLiveData.removeObserver(it) }
        userMessageObserver?.let { _userMessageLiveData.removeObserver(it) }
        LocalBroadcastManager.getInstance(app).unregisterReceiver(voucherBroadcastReceiver)
        LocalBroadcastManager.getInstance(app).unregisterReceiver(errorBroadcastReceiver)
        LocalBroadcastManager.getInstance(app).unregisterReceiver(notificationsBadgeBroadcastReceiver)
        LocalBroadcastManager.getInstance(DeliveryApplication.instance).unregisterReceiver(redeemRewardBroadcastReceiver)
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_SEARCH -> {
                // A cancelled search leaves the selected category unchanged.
                if (resultCode != Activity.RESULT_OK) return
                // A missing extra yields 0, and isValidId decides whether that counts as a
                // selection.
                val category = data?.getLongExtra("resultCategory", 0L) ?: 0L
                if (category.isValidId()) categorySelected.value = category
            }
            REQUEST_MENU -> {
                if (resultCode == Activity.RESULT_OK) {
                    // itemName was stored by openItem just before the item screen opened, and is
                    // cleared once the message uses it.
                    addedToCartMessage.postValue(app.getString(R.string.added_to_cart, itemName))
                    itemName = null

                    // Only the search subclass also posts an empty Intent on intentEvents.
                    if (this is SearchMenuViewModel) {
                        intentEvents.postValue(Intent())
                    }
                }
            }
            REQUEST_ADDRESS -> {
                val address = data?.getParcelableExtra<Address>("resultAddress")
                // The address is saved only when the screen returned OK and actually carried one.
                if (resultCode == Activity.RESULT_OK && address != null) {
                    addressRepository.saveAddressWithTimestamp(address, AppSettings.storeId) {}
                }
            }
            REQUEST_DATE -> {
                val dateStr = data?.getStringExtra("resultSchedule")
                if (resultCode == Activity.RESULT_OK) {
                    // A missing or unparseable string falls back to a calendar at time 0, so for
                    // example dateStr null stores a scheduled timestamp of 0 for the current
                    // store.
                    val calendar = Calendar.getInstance().parseDate(dateStr)
                        ?: Calendar.getInstance().apply { timeInMillis = 0L }
                    cartRepository.setScheduledTimestamp(AppSettings.storeId, calendar.timeInMillis)
                }
            }
            REQUEST_ADDRESS_AFTER_SCHEDULE -> {
                val address = data?.getParcelableExtra<Address>("resultAddress")
                if (resultCode == Activity.RESULT_OK && address != null) {
                    addressRepository.saveAddressWithTimestamp(address, AppSettings.storeId) {}
                }
                // Runs whatever the address result was, so cancelling the address step still opens
                // the schedule screen.
                openSchedule()
            }
        }
    }

    final override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // Shown before any request starts.
        loadingVisible.value = true

        // Receivers are registered before the store is fetched, so alerts sent during loading are
        // caught.
        LocalBroadcastManager.getInstance(app).run {
            registerReceiver(
                errorBroadcastReceiver,
                IntentFilter().apply {
                    addAction("ErrorFeedbackBroadcast")
                }
            )

            registerReceiver(
                notificationsBadgeBroadcastReceiver,
                IntentFilter().apply {
                    addAction("Notifications.updateBadge")
                }
            )

            registerReceiver(
                voucherBroadcastReceiver,
                IntentFilter().apply {
                    addAction("VoucherWasAppliedBroadcast")
                }
            )
        }

        LocalBroadcastManager.getInstance(DeliveryApplication.instance).registerReceiver(
            redeemRewardBroadcastReceiver,
            IntentFilter().apply {
                addAction("Loyaltyprograms.redeemPrize")
            }
        )

        // Only a non-empty page is kept; applyStore consumes the value "about".
        if (!bundle?.getString("page").isNullOrEmpty()) {
            page = bundle?.getString("page")
        }

        // getLong returns 0 for an absent key, so only positive ids are stored.
        if ((bundle?.getLong("item_id") ?: 0) > 0) {
            itemId = bundle?.getLong("item_id")
        }

        if ((bundle?.getLong("category_id") ?: 0) > 0) {
            categoryId = bundle?.getLong("category_id")
        }

        val store = bundle?.getParcelable<Store>("store")
        // An encoded name from the extras wins over the saved one; with neither, this is empty.
        val storeEncoded = bundle?.getString("store_encoded") ?: AppSettings.storeEncoded.orEmpty()

        // Both coroutines live in viewModelScope and are cancelled with it.
        viewModelScope.apply {
            launch {
                // the address registered on the way here, else the cart's
                (bundle?.getParcelable<Address>("param_default_address") ?: addressRepository.observeAddress(AppSettings.storeId).first())?.let { AddressRepository.currentAddress = it }
                AddressRepository.filterType.collect(MenuViewModelOnLoadExtrasClosure1x1(this@MenuViewModel))
            }

            launch {
                // categoriesState is a StateFlow, whose collect does not return, so it needs a
                // coroutine of its own.
                categoriesState.collect(MenuViewModelOnLoadExtrasClosure2x1(this@MenuViewModel))
            }
        }

        // A parcelled store is shown at once and then refreshed from the server.
        if (store != null) {
            applyStore(store)
            updateStoreData(true)
        } else if (storeEncoded.isNotEmpty()) {
            // the store is requested once; later saves of it reach the screen while it is shown (its activity started)
            var requested = false
            // The activity must implement LifecycleOwner for this cast to succeed.
            storeRepository.storeDao.findByEncodedName(storeEncoded).observe(activity as LifecycleOwner) { store: Store? ->
                if (store != null) {
                    applyStore(store)
                }
                if (!requested) {
                    requested = true
                    updateStoreData(true, storeEncoded)
                }
            }
        } else {
            // Reaching here means AppSettings.storeEncoded is null or empty; when it is null,
            // updateStoreData does nothing.
            updateStoreData(true)
        }

        // Attached last, after the store flow has started.
        cartObserver = MenuLiveDataObserver(this, 0)
        cartLiveData.observeForever(cartObserver!!)
    }

    fun filterCategories(filter: ItemFilter.FilterType, categoriesListData: CategoriesList) {
        // The filtered list replaces the whole menu through buildMenu.
        buildMenu(categoriesListData.filterByType(filter))
    }

    /**
     * Tracks the view, stores the name for the added-to-cart message and opens the item screen for
     * a result.
     */
    fun openItem(item: Item) {
        analytics.trackEvent("menu", "view_item")

        if (item.getFeaturedItemEnum() != null) {
            analytics.trackEvent("item", "view_featured_item")
        }

        itemName = item.name
        val intent = IntentsFactory.itemIntent(app, item, hasPizzaSettings = item.pizzaSetting != null)
        // Paired with REQUEST_MENU so the result returns to onActivityResult.
        resultIntents.value = BaseViewModel.IntentForResult(intent, REQUEST_MENU, R.anim.bottom_up)
    }

    /**
     * Flattens categories into rows: the featured group first under a header with id 0, then each
     * category that has items under its own header. For example, featured with 2 items, A with 3
     * and B with none gives 7 rows, and B is skipped.
     */
    open fun buildMenu(data: CategoriesList) {
        val menuData = arrayListOf<MenuData>()

        val featured = data.featuredItems
        val categories = data.categories.orEmpty()
        if (!featured?.items.isNullOrEmpty()) {
            val featuredItems = featured?.items.orEmpty()
            menuData.add(MenuData.Category(0, featured?.name.orEmpty()))
            menuData.addAll(featuredItems.map { item -> MenuData.MenuItem(item) })
        }

        // map is used only for its side effect; its result is discarded.
        categories.map {
            val items = it.items.orEmpty()
            if (items.isNotEmpty()) {
                // A category without an id gets 0, the same id as the featured header.
                menuData.add(MenuData.Category(it.id ?: 0, it.name, it.description))
                menuData.addAll(items.map { x -> MenuData.MenuItem(x) })
            }
        }

        // Assigning value requires the main thread.
        menuItems.value = menuData
    }

    /**
     * Writes a setting to AppSettings only when the store supplies a usable value, so partial data
     * does not blank the saved one.
     */
    fun applyStore(store: Store) {
        if (store.encodedName.isNotEmpty()) AppSettings.storeEncoded = store.encodedName
        // A non-empty string that Color.parseColor cannot read throws IllegalArgumentException.
        if (store.settings.primaryColor.isNotEmpty()) AppSettings.primaryColor = Color.parseColor(store.settings.primaryColor)
        if (store.id.isValidId()) AppSettings.storeId = store.id
        // Keeps the previous id when the store has none.
        AppSettings.deliveryDiretoId = store.deliverydiretoId ?: AppSettings.deliveryDiretoId

        val deliveryFee = store.deliveryFeeFromSettings

        // A positive fee attaches at most one watcher, so later calls keep the fee from the first
        // store applied. A fee of zero or less marks delivery fees unavailable and detaches the
        // watcher.
        if (deliveryFee > 0.0) {
            if (deliveryFeeWatcher == null) {
                deliveryFeeWatcher = CartTotalObserver(this, deliveryFee)
                cartLiveData.observeForever(deliveryFeeWatcher!!)
            }
        } else {
            deliveryFeeAvailable.value = false
            deliveryFeeWatcher?.let {
                cartLiveData.removeObserver(it)
                deliveryFeeWatcher = null
            }
        }

        // "about" fires its event once and is then cleared; other values are left in place.
        if (!page.isNullOrEmpty()) {
            when (page) {
                "about" -> {
                    aboutUsEvent.value = true
                    page = null
                }
            }
        }
    }

    /**
     * Passes the cart's scheduled time, formatted, or null when there is no cart or schedule.
     * Passing REQUEST_ADDRESS_AFTER_SCHEDULE makes the result open the schedule screen next.
     */
    fun openAddress(text: String?, request: Int = REQUEST_ADDRESS) {
        val intent = IntentsFactory.addressIntent(app, cartLiveData.value?.scheduledCalendar?.formatDate("yyyy-MM-dd HH:mm:ss"), text)
        resultIntents.value = BaseViewModel.IntentForResult(intent, request, null)
    }

    fun openSchedule() {
        resultIntents.value = BaseViewModel.IntentForResult(IntentsFactory.scheduleIntent(app), REQUEST_DATE, null)
    }

    /**
     * Returns true for each handled menu id and false otherwise, so the caller can handle the
     * rest.
     */
    fun onMenuItemSelected(itemId: Int): Boolean {
        when (itemId) {
            R.id.search -> {
                analytics.trackEvent("menu", "search")
                val categories = categoriesState.value?.categories ?: emptyList()
                val intent = Intent(app, DeliveryActivity::class.java)
                intent.putExtra("fragment_name", SearchMenuFragment::class.java.name)
                // The categories travel through an application-level field, not through the
                // intent.
                DeliveryApplication.instance.categories = categories
                resultIntents.value = BaseViewModel.IntentForResult(intent, REQUEST_SEARCH, null)
                return true
            }

            R.id.notifications -> {
                notificationsEvent.postValue(true)
                return true
            }

            R.id.more_info -> {
                analytics.trackEvent("view_more", "info")
                moreInfoEvent.postValue(true)
                return true
            }

            R.id.other_stores -> {
                analytics.trackEvent("view_more", "stores")
                navigationIntents.postValue(IntentsFactory.homeIntent(app, true))
                return true
            }

            R.id.about_us -> {
                analytics.trackEvent("view_more", "about")
                aboutUsEvent.value = true
                return true
            }

            R.id.delivery_areas -> {
                analytics.trackEvent("view_more", "delivery_areas")
                // The map opens only when Play services report SUCCESS; otherwise the click is
                // still consumed with nothing shown.
                if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(app) == ConnectionResult.SUCCESS) {
                    val intent = Intent(app, DeliveryActivity::class.java)
                    intent.putExtras(
                        Bundle().apply {
                            putString("fragment_name", DeliveryFeesMapFragment::class.java.name)
                            putBoolean("hide_store_location", false)
                        }
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    navigationIntents.postValue(intent)
                }
                return true
            }
        }

        return false
    }

    /**
     * Does nothing without a stored encoded name. An error hides the badge, a response with null
     * data leaves it as it is, and a null unread count counts as 0.
     */
    fun loadNotificationsCount() {
        val storeEncoded = AppSettings.storeEncoded ?: return
        val subscriber = object : OnNextSubscriber<BaseResponse<NotificationsCount>>() {
            override fun onError(e: Throwable) {
                notificationsBadgeVisible.value = false
            }

            override fun onNext(t: BaseResponse<NotificationsCount>) {
                val notificationsCount = t.data
                if (notificationsCount != null) {
                    unreadNotifications = notificationsCount.unread ?: 0
                    notificationsBadgeVisible.value = unreadNotifications > 0
                }
            }
        }
        val observable = deliveryApplication.webservices.countUnreadNotifications(AppSettings.brandEncoded, storeEncoded)
        (UiHelpers.applySchedulers(observable, observable) as Observable<BaseResponse<NotificationsCount>>).subscribe(subscriber)
    }

    /**
     * Does nothing when storeEncoded is null. Otherwise it fetches the store info and hands each
     * result to onStore through RequestStore; a null store only sets storeNotFound.
     */
    fun updateStoreData(shouldUpdateCategories: Boolean, storeEncoded: String? = AppSettings.storeEncoded) {
        if (storeEncoded != null) {
            val repository = storeRepository
            val onStore: (Store?) -> Unit = { store ->
                if (store != null) {
                    applyStore(store)
                    headerData.value = MenuData.Header(store, promotionsCallout, showPromotions)
                    loadNotificationsCount()

                    // Both observers are attached once, however many times the store is refreshed.
                    if (userMessageObserver == null) {
                        userMessageObserver = MenuLiveDataObserver(this, 1)
                        _userMessageLiveData.observeForever(userMessageObserver as MenuLiveDataObserver)
                    }

                    if (promotionsObserver == null) {
                        promotionsObserver = StoreLiveDataObserver(this, store)
                        _promotionsLiveData.observeForever(promotionsObserver!!)
                    }

                    if (shouldUpdateCategories) {
                        // Reads AppSettings after applyStore, so categories come from the store's
                        // own encoded name, which may differ from the argument.
                        val categoriesStoreEncoded = AppSettings.storeEncoded
                        if (categoriesStoreEncoded != null) {
                            val categoriesObservable = deliveryApplication.webservices.categories(AppSettings.brandEncoded, categoriesStoreEncoded)
                            (UiHelpers.applySchedulers(categoriesObservable, categoriesObservable) as Observable<BaseResponse<CategoriesList>>)
                                .subscribe(MenuViewModelRequestCategoriesClosure(this))
                        }
                    }
                } else {
                    storeNotFound.value = true
                }
            }
            val observable = deliveryApplication.webservices.storeInfo(AppSettings.brandEncoded, storeEncoded)
            (UiHelpers.applySchedulers(observable, observable) as Observable<StoreResponse>)
                .subscribe(StoreRepository.RequestStore(onStore, repository))
        }
    }

    /**
     * Unregisters itself on the first broadcast, giving one alert per registration, and shows
     * nothing when the voucher or its description is missing.
     */
    private val voucherBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            LocalBroadcastManager.getInstance(app).unregisterReceiver(this)

            val voucher = intent?.getParcelableExtra<Voucher>(VOUCHER_PARAM)
            voucher?.description?.let { voucherDescription ->
                val successTitle = intent?.getStringExtra(VOUCHER_TITLE) ?: app.getString(R.string.discount_was_applied_to_your_cart, voucherDescription)
                val successMessage = intent?.getStringExtra(VOUCHER_SUBTITLE) ?: app.getString(R.string.close_your_order_to_use_it)
                // A missing subtitle falls back to a resource string, so this action applies only
                // to an explicitly empty subtitle extra sent to a user who is not logged in.
                val action: () -> Unit = if (successMessage.isEmpty() && !UserRepository.isLogged) {
                    ShowVoucherMessageOnClick(this@MenuViewModel)
                } else {
                    ShowVoucherMessageNoOp
                }

                alertData.postValue(MenuAlertData(successTitle, successMessage, AppSettings.primaryColor, action))
            }
        }
    }

    /**
     * Also unregisters itself after one broadcast; the title comes from the extra or a generic
     * text, always in the warning colour.
     */
    private val errorBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            LocalBroadcastManager.getInstance(app).unregisterReceiver(this)

            val errorTitle = intent?.getStringExtra(ERROR_MESSAGE_PARAM) ?: app.getString(R.string.generic_error)
            val errorMessage = app.getString(R.string.please_try_again_later)
            val messageColor = ContextCompat.getColor(app, R.color.red_warning)
            alertData.postValue(MenuAlertData(errorTitle, errorMessage, messageColor))
        }
    }

    private val notificationsBadgeBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // getIntExtra returns 0 for a missing key, so any non-null intent subtracts, and only
            // a null intent reloads the count. For example, 3 unread minus 5 read gives -2, which
            // is clamped to 0 and hides the badge.
            intent?.getIntExtra("read_notifications", 0)?.run {
                unreadNotifications -= this
                if (unreadNotifications < 0) unreadNotifications = 0

                notificationsBadgeVisible.value = unreadNotifications > 0
            } ?: loadNotificationsCount()
        }
    }

    /**
     * Stays registered until onCleanup, so each redeem broadcast posts the same fixed alert.
     */
    private val redeemRewardBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            alertData.postValue(
                MenuAlertData(
                    app.getString(R.string.reward_applied),
                    app.getString(R.string.reward_applied_to_your_cart),
                    AppSettings.primaryColor
                )
            )
        }
    }

    companion object {
        /**
         * Distinct codes that route each screen's result in onActivityResult.
         */
        const val REQUEST_SEARCH = 100
        const val REQUEST_MENU = 101
        const val REQUEST_ADDRESS = 102
        const val REQUEST_DATE = 103
        const val REQUEST_ADDRESS_AFTER_SCHEDULE = 104

        /**
         * Extra keys that the broadcast senders must use.
         */
        private const val ERROR_MESSAGE_PARAM = "MessageParam"
        private const val VOUCHER_PARAM = "VoucherParam"
        private const val VOUCHER_TITLE = "VoucherTitleParam"
        private const val VOUCHER_SUBTITLE = "VoucherSubtitleParam"
    }
}
