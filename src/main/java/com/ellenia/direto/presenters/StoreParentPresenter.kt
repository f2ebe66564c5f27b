/*
 * Resolves which store this screen shows, from the fragment arguments or saved settings, and
 * onGotBasicStore then stores it globally in AppSettings, prepares its cart, subscribes to its
 * push topic, loads promotions and brand info, tints the bottom bar and may show an age warning.
 * onCreate wires LiveData for the logged-in user, orders and the menu title, plus a local
 * broadcast receiver that lives until ON_DESTROY. The store's color, id and encoded name are
 * shared state, kept in fields and copied back into AppSettings on every resume.
 */
package com.ellenia.direto.presenters

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.callbacks.TextLoadHandler
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.observeFirst
import com.ellenia.direto.fragments.StoreParentFragment
import com.ellenia.direto.helpers.FlutterHelper
import com.ellenia.direto.helpers.WebserviceHelper
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.entity.BasicStoreInterface
import com.ellenia.direto.model.entity.Promotions
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.Text
import com.ellenia.direto.repositories.BrandSettingRepository
import com.ellenia.direto.repositories.CartRepository
import com.ellenia.direto.repositories.OrderRepository
import com.ellenia.direto.repositories.PromotionsRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.repositories.TextRepository
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.ColorUtil
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.direto.utils.StatusBarColor
import com.ellenia.hashtagAcai.R
import com.google.firebase.messaging.FirebaseMessaging
import app.ui.handlers.RxErrorHandlers
import kotlinx.coroutines.launch
import androidx.lifecycle.Observer
import com.ellenia.direto.model.entity.Order
import com.ellenia.direto.model.entity.User
import kotlinx.coroutines.flow.first
import rx.Observable
import app.text.UiHelpers

class StoreParentPresenter : SimplePresenter<StoreParentFragment>() {

    /**
     * Captured from AppSettings when the presenter is built and replaced in onGotBasicStore;
     * onResume writes all three back so AppSettings matches this screen's store again.
     */
    private var brandColor = AppSettings.primaryColor
    private var storeId = AppSettings.storeId
    private var storeIdentifier: String? = AppSettings.storeEncoded

    /**
     * Registered in onCreate for the single action added to the filter there, and unregistered
     * when the lifecycle reaches ON_DESTROY.
     */
    var redeemRewardBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Opens the menu tab when the cart is empty, otherwise the cart tab.
            lifecycleScope.launch {
                // first() reads the cart once and stops collecting, so each broadcast decides from
                // one snapshot; a null cart counts as empty.
                val cart = cartRepository.value.observeCartWithItems(AppSettings.storeId).first()
                if (cart?.items.isNullOrEmpty()) {
                    runWithView { it.selectMenuTab() }
                } else {
                    runWithView { it.selectCartTab() }
                }
            }
        }
    }

    /**
     * One shared Observer, so every loadOrders call forwards the latest order, possibly null, to
     * the snack bar.
     */
    private var parentCallback = Observer<Order?> { order ->
        runWithView { it.updateLastOrderSnackBar(order) }
    }

    private val mStoreRepository = lazy { StoreRepository() }
    val cartRepository = lazy { CartRepository() }
    internal val userRepository = lazy { UserRepository() }
    private val mTextRepository = lazy { TextRepository() }
    private val orderRepository = lazy { OrderRepository() }
    private val promotionsRepository = lazy { PromotionsRepository() }
    val loggedUserLiveData = lazy { getUserRepository().getLoggedUser() }
    internal val brandSettingRepository = lazy { BrandSettingRepository() }

    /**
     * A parcelled store wins; otherwise the encoded name from the arguments, or else from
     * AppSettings, is looked up in the DAO, and onGotBasicStore runs on every non-null emission,
     * not only the first.
     */
    override fun initializeBundle(arguments: Bundle?) {
        val fetchedStore = arguments?.getParcelable<Store>("store")
        val storeEncoded = arguments?.getString("store_encoded") ?: AppSettings.storeEncoded
        if (fetchedStore != null) {
            onGotBasicStore(fetchedStore)
        } else if (storeEncoded != null) {
            mStoreRepository.value.storeDao.findByEncodedName(storeEncoded).observe(this, Observer<BasicStoreInterface?> { store ->
                store?.let { onGotBasicStore(it) }
            })
        }
    }

    fun loadOrders() {
        // Reads AppSettings.storeId, so it follows whichever store was last written there.
        orderRepository.value.orderDao.ordersForStore(AppSettings.storeId).observe(this, parentCallback)
    }

    /**
     * Fields and AppSettings are updated first because later calls such as loadOrders read the
     * store id from AppSettings. Color.parseColor throws IllegalArgumentException on a malformed
     * secondary_color, and then none of the setup below runs.
     */
    fun onGotBasicStore(basicStore: BasicStoreInterface) {
        brandColor = Color.parseColor(basicStore.secondary_color)
        storeId = basicStore.id
        storeIdentifier = basicStore.encodedName
        AppSettings.primaryColor = brandColor
        AppSettings.storeId = storeId
        AppSettings.storeEncoded = storeIdentifier
        FlutterHelper.instance.startEngine()
        cartRepository.value.ensureCartExists(basicStore.id, SetupCartObserver(this, basicStore))
        subscribeToStoreTopic(basicStore.id)
        requestPromotions()

        // ProfileResponseAction with TYPE_BRAND_INFO takes the result and RxErrorHandlers.onError
        // any failure.
        val brandInfo = app.webservices.brandInfo(AppSettings.brandEncoded, 0, 0, false, null, null)
        (UiHelpers.applySchedulers(brandInfo, brandInfo) as Observable<*>)
            .subscribe(ProfileResponseAction(this, ProfileResponseAction.TYPE_BRAND_INFO), RxErrorHandlers.onError)

        runWithView {
            val activity = it.activity
            if (activity != null) {
                val bottomBar = it.binding.bottomBar
                // Only this local copy is adjusted; AppSettings.primaryColor keeps the store
                // color, which the status bar below still uses.
                var color = AppSettings.primaryColor
                val menuAccentColor = ContextCompat.getColor(activity, R.color.white)
                // A very light store color is darkened or lightened until it contrasts enough with white
                if (Color.red(color) > 205 && Color.blue(color) > 205 && Color.green(color) > 205) {
                    val l1 = ColorUtil.luminance(color)
                    val l2 = ColorUtil.luminance(menuAccentColor)
                    // Target for the lighter luminance plus 0.05 over the darker plus 0.05, the
                    // ratio both branches compute.
                    val desired = 2.3
                    if (l2 > l1) {
                        val accent = l2 + 0.05
                        var contrast = accent / (l1 + 0.05)
                        // Each pass scales the HSV value by 0.96, so five passes leave about 0.815
                        // of it; the loop stops at the target or once a step no longer raises the
                        // ratio, so it always ends.
                        while (contrast < desired) {
                            val hsv = FloatArray(3)
                            Color.colorToHSV(color, hsv)
                            hsv[2] *= 0.96f
                            color = Color.HSVToColor(hsv)
                            val newContrast = accent / (ColorUtil.luminance(color) + 0.05)
                            if (newContrast > contrast) {
                                contrast = newContrast
                            } else {
                                break
                            }
                        }
                    } else {
                        // Reached when the store color is at least as luminous as the white
                        // accent; it is brightened by 1.04 per pass instead, under the same stop
                        // rules.
                        val accent = l2 + 0.05
                        var contrast = (l1 + 0.05) / accent
                        while (contrast < desired) {
                            val hsv = FloatArray(3)
                            Color.colorToHSV(color, hsv)
                            hsv[2] *= 1.04f
                            color = Color.HSVToColor(hsv)
                            val newContrast = (ColorUtil.luminance(color) + 0.05) / accent
                            if (newContrast > contrast) {
                                contrast = newContrast
                            } else {
                                break
                            }
                        }
                    }
                }
                bottomBar.setAccentColor(color)
                StatusBarColor.setColor(it.currentDialog, AppSettings.primaryColor, true)
            }
        }
        // Shown only while AppSettings.ageWarningShown is false and the store flag is exactly
        // true; a null flag counts as off.
        if (!AppSettings.ageWarningShown && basicStore.show_underage_notification == true) {
            runWithView {
                val context = it.context
                val dialog = it.dialog
                // Skipped without a context or while another dialog is showing, so warnings never
                // stack.
                if (context == null || (dialog != null && dialog.isShowing)) {
                    return@runWithView
                }

                val dialogBuilder = DialogBuilder(context, false)
                dialogBuilder.setTitle(R.string.attention)
                val alertBuilder = dialogBuilder
                    .setMessage(R.string.age_alert_message)
                    .setPositiveButton(R.string.ok_got_it) { acknowledged, _ ->
                        // acknowledged: the warning stays away for the time AppSettings allows
                        AppPreferences.instance.putLong("dismissed_age_warning_${basicStore.id}", System.currentTimeMillis())
                        AppSettings.ageWarningShown = true
                        acknowledged.dismiss()
                    }
                // Not cancelable, so only the OK button, which records the dismissal, closes it.
                alertBuilder.setCancelable(false)
                it.dialog = alertBuilder.show()
            }
        }
    }

    /**
     * An id of 0 means no store and subscribes to nothing; otherwise id 42, for example,
     * subscribes to store-42 and then fetches the token.
     */
    fun subscribeToStoreTopic(basicStore: Long) {
        if (basicStore == 0L) {
            return
        }
        val firebaseMessaging = FirebaseMessaging.getInstance()
        firebaseMessaging.subscribeToTopic("store-$basicStore")
        WebserviceHelper.fetchFirebaseToken()
    }

    /**
     * The lambda asks the view to synchronize promotions; the observer pushes each Promotions
     * value, which may be null, to the view.
     */
    fun requestPromotions() {
        promotionsRepository.value.getPromotionsLiveData { _ ->
            runWithView { it.synchronizePromotions() }
        }
            .observe(this, Observer<Promotions?> { promotions ->
                runWithView { it.updatePromotions(promotions) }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first user value picks the path: no user and not logged in observes at once,
        // anything else validates the user in a coroutine and passes observeLoggedUser along.
        loggedUserLiveData.value.observeFirst { user: User? ->
            val observeLoggedUser: (Any?) -> Unit = {
                loggedUserLiveData.value.observe(this@StoreParentPresenter, Observer<User?> { user ->
                    loadOrders()
                    runWithView(if (user != null) SetUpUserObserverLoggedIn(user) else SetUpUserObserverLoggedOut)
                })
            }
            if (user == null && !getUserRepository().isLoggedIn) {
                observeLoggedUser(null)
            } else {
                lifecycleScope.launch { this@StoreParentPresenter.validateUser(observeLoggedUser) }
            }
        }
        val textRepository = mTextRepository.value
        val keys = Text.Keys.Menu
        (mStoreRepository.value.getBasicStoreLiveData() as LiveData<BasicStore?>)
            .switchMap { store -> TextLoadHandler(textRepository, keys, 0).apply(store) as LiveData<Any?>? }
            .map { text -> (text as Text?)?.value }
            .observe(this, Observer<String?> { text ->
                runWithView { it.title = text ?: "" }
            })

        val intentFilter = IntentFilter().also {
            it.addAction("Loyaltyprograms.redeemPrize")
        }
        LocalBroadcastManager.getInstance(DeliveryApplication.instance)
            .registerReceiver(redeemRewardBroadcastReceiver, intentFilter)
        // Removes the receiver at ON_DESTROY so it does not outlive this presenter's lifecycle.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                LocalBroadcastManager.getInstance(DeliveryApplication.instance)
                    .unregisterReceiver(redeemRewardBroadcastReceiver)
            }
        })
    }

    override fun onResume() {
        // Orders load before the settings are restored, so this call reads whatever storeId
        // AppSettings holds at that moment.
        loadOrders()
        AppSettings.primaryColor = brandColor
        AppSettings.storeId = storeId
        AppSettings.storeEncoded = storeIdentifier
    }

    fun getUserRepository(): UserRepository {
        return this.userRepository.value
    }
}
