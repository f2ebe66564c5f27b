/*
 * Drives a store screen: it takes a store from the "store" argument or, failing that, from the
 * saved basic-store LiveData, then starts that store's per-store work. That work is copying its
 * color, id and identifier into AppSettings, making sure a cart exists, subscribing to the store
 * topic, loading promotions and brand settings, tinting the bottom navigation and possibly showing
 * an age dialog. The fields storeId, storeIdentifier and brandColor keep the last applied store so
 * onResume can write them back into AppSettings. onCreate wires logged-user changes, the menu
 * title text and a local redeem broadcast. Orders for the current store are observed through
 * loadOrders, which runs on every resume and after logged-user emissions.
 */
package com.ellenia.direto.presenters

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.observeNonNull
import com.ellenia.direto.fragments.StoreParentFragment
import com.ellenia.direto.helpers.FlutterHelper
import com.ellenia.direto.helpers.WebserviceHelper
import com.ellenia.direto.model.entity.BasicStoreInterface
import com.ellenia.direto.model.entity.Order
import com.ellenia.direto.model.entity.Promotions
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.Text
import com.ellenia.direto.model.entity.User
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

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class StoreParentPresenter : SimplePresenter<StoreParentFragment>() {

    private val storeRepository by lazy { StoreRepository() }
    private val cartRepository by lazy { CartRepository() }
    private val userRepository by lazy { UserRepository() }
    private val textRepository by lazy { TextRepository() }
    private val orderRepository by lazy { OrderRepository() }
    private val promotionsRepository by lazy { PromotionsRepository() }
    private val loggedUserLiveData by lazy { userRepository.getLoggedUser() }
    private val brandSettingRepository by lazy { BrandSettingRepository() }

    /**
     * These start from the global settings, are replaced by applyBasicStore, and are copied back
     * into AppSettings by onResume.
     */
    private var storeId = AppSettings.storeId
    private var storeIdentifier = AppSettings.storeEncoded

    private var brandColor = AppSettings.primaryColor

    // Opens the menu tab when the cart is empty, otherwise the cart tab.
    private val redeemRewardReceiver = object : BroadcastReceiver() {
        // The store id is read from AppSettings when the broadcast arrives, not from the field.
        // first() takes a single cart emission, so collection ends right after the tab is chosen;
        // a null cart counts as empty and selects the menu tab.
        override fun onReceive(context: Context, intent: Intent?) {
            lifecycleScope.launch {
                val storeId = AppSettings.storeId
                val cart = cartRepository.observeCartWithItems(storeId).first()

                if (cart?.items.isNullOrEmpty()) {
                    runWithView { it.selectMenuTab() }
                } else {
                    runWithView { it.selectCartTab() }
                }
            }
        }
    }

    /**
     * One shared observer is handed to every loadOrders call; each emitted order is forwarded to
     * the view's last-order snackbar.
     */
    private val lastOrderObserver = Observer<Order> { order ->
        runWithView { it.updateLastOrderSnackBar(order) }
    }

    /**
     * A parcelable store in the arguments wins. Only when it is absent and a store identifier is
     * saved does it fall back to the repository LiveData, which re-applies the store on every
     * non-null emission.
     */
    override fun onLoadArguments(arguments: Bundle?) {
        val basicStore = arguments?.getParcelable<Store>("store")
        basicStore?.let {
            applyBasicStore(it)
        } ?: run {
            AppSettings.storeEncoded?.let {
                storeRepository.getBasicStoreLiveData()?.observe(this, Observer<BasicStoreInterface?> { store ->
                    store?.let { applyBasicStore(it) }
                })
            }
        }
    }

    fun applyBasicStore(
            basicStore: BasicStoreInterface
    ) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so a bad
        // brand color stops the rest of this method.
        brandColor = Color.parseColor(basicStore.getBrandColor())
        storeId = basicStore.getStoreId()
        storeIdentifier = basicStore.identifier
        // AppSettings is written first because the later steps read it, for example the color
        // block reads AppSettings.primaryColor instead of brandColor.
        AppSettings.apply {
            primaryColor = brandColor
            storeId = this@StoreParentPresenter.storeId
            storeEncoded = storeIdentifier
        }

        FlutterHelper.getInstance().startEngine()
        // The returned cart id is stored asynchronously, so AppSettings.storeCartId may still hold
        // the previous value for a while after this call.
        cartRepository.ensureCartExists(basicStore.getStoreId()) { cartId ->
            AppSettings.apply { storeCartId = cartId }
        }
        subscribeToStoreTopic(basicStore.getStoreId())
        requestPromotions()
        // The brand info request runs on the io scheduler and is saved on the main thread; a
        // failure is only printed.
        WebservicesProvider.webservices()
                .getBrandBasicInfo(AppSettings.brandEncoded, 0, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { brandSetting -> brandSettingRepository.saveBrandSetting(brandSetting) },
                        { error -> error.printStackTrace() }
                )
        runWithView {
            it.activity?.let { activity ->
                val binding = it.binding
                // newPrimaryColor becomes the accent color, while the status bar below still gets
                // the unadjusted AppSettings.primaryColor.
                var newPrimaryColor = AppSettings.primaryColor
                val whiteColor = ContextCompat.getColor(activity, R.color.white)
                // Only near-white colors, with every channel above 205, are adjusted. For example
                // red 210, green 210, blue 100 skips the loop and is used unchanged.
                if (Color.red(newPrimaryColor) > 205 &&
                        Color.blue(newPrimaryColor) > 205 &&
                        Color.green(newPrimaryColor) > 205) {
                    val luminanceBrandColor = ColorUtil.luminance(newPrimaryColor)
                    val luminanceTextColor = ColorUtil.luminance(whiteColor)
                    // The contrast ratio is (lighter + 0.05) / (darker + 0.05). With luminances
                    // 0.8 and 1.0 it is 1.05 / 0.85, about 1.24, which is below the 2.3 target, so
                    // the loop runs.
                    val isBrandColorLighterThanText = luminanceTextColor > luminanceBrandColor
                    val contrastAiming = 2.3
                    var contrast = if (isBrandColorLighterThanText) {
                        (luminanceTextColor + 0.05) / (luminanceBrandColor + 0.05)
                    } else {
                        (luminanceBrandColor + 0.05) / (luminanceTextColor + 0.05)
                    }

                    // Each pass scales the HSV value channel by 0.96 or 1.04 (1.0, 0.96, 0.9216,
                    // ...) and recomputes contrast against the original white luminance. It stops
                    // once 2.3 is reached or when a step no longer raises the contrast.
                    while (contrast < contrastAiming) {
                        val newHSVArr = FloatArray(3)
                        Color.colorToHSV(newPrimaryColor, newHSVArr)
                        // menores que 1 --> jogam para baixo o luminance do fundo (brandColor)
                        // maiores que 1 --> jogam para cima o luminance do fundo (brandColor)
                        val factorToAffectLumimance = if (isBrandColorLighterThanText) {
                            0.96f // escurece o fundo
                        } else {
                            1.04f // clareia o fundo
                        }
                        newHSVArr[2] = newHSVArr[2] * factorToAffectLumimance

                        newPrimaryColor = Color.HSVToColor(newHSVArr)
                        val newLuminanceTextColor = ColorUtil.luminance(newPrimaryColor)

                        val newContrast = if (isBrandColorLighterThanText) {
                            (luminanceTextColor + 0.05) / (newLuminanceTextColor + 0.05)
                        } else {
                            (newLuminanceTextColor + 0.05) / (luminanceTextColor + 0.05)
                        }

                        // não dá para melhorar muito mais, sai fora
                        if (newContrast > contrast) {
                            contrast = newContrast
                        } else {
                            break
                        }
                    }
                }
                binding.bottomNavigation.accentColor = newPrimaryColor

                StatusBarColor.setStatusBarColor2(it.requireActivity(), AppSettings.primaryColor, true)
            }
        }
        // The dialog needs both the global flag to be unset and the store to request it. This
        // method never sets ageWarningShown itself, and the isShowing check keeps a second dialog
        // from stacking on an open one.
        if (AppSettings.ageWarningShown.not()) {
            if (basicStore.getAgeWarning() == true) {
                runWithView {
                    it.context?.let { context ->
                        if (it.dialog?.isShowing != true) {
                            it.dialog = DialogBuilder(context, false)
                                    .setTitle(R.string.attention)
                                    .setMessage(R.string.age_alert_message)
                                    .setPositiveButton(R.string.ok_got_it) { dialog: DialogInterface, _: Int ->
                                        dialog.dismiss()
                                    }
                                    .setCancelable(false)
                                    .show()
                        }
                    }
                }
            }
        }
    }

    /**
     * A zero id means no store, so nothing is subscribed. Otherwise the topic is "store-<id>", for
     * example "store-42".
     */
    private fun subscribeToStoreTopic(storeId: Long) {
        if (storeId == 0L) return
        FirebaseMessaging.getInstance().subscribeToTopic("store-$storeId")
        WebserviceHelper.fetchFirebaseToken()
    }

    /**
     * The callback asks the view to synchronize promotions, and the observer pushes each emitted
     * value, possibly null, to the view.
     */
    private fun requestPromotions() {
        promotionsRepository.getPromotionsLiveData { _ ->
            runWithView {
                it.synchronizePromotions()
            }
        }.observe(this, Observer<Promotions?> { promotions ->
            runWithView { it.updatePromotions(promotions) }
        })
    }

    /**
     * The validation result is discarded; onValidated always receives null, and only after
     * validateLoggedUser has finished.
     */
    private fun validateUser(onValidated: (User?) -> Unit) {
        lifecycleScope.launch {
            userRepository.validateLoggedUser()
            onValidated(null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no user and no login, orders are observed at once; otherwise the logged user is
        // validated first. Either way, each later logged-user emission reloads orders.
        loggedUserLiveData.observeNonNull { user: User? ->
            val observeLoggedUser: (User?) -> Unit = {
                loggedUserLiveData.observe(this@StoreParentPresenter, Observer<User?> { loadOrders() })
            }
            if (user == null && !userRepository.isLoggedIn()) {
                observeLoggedUser(null)
            } else {
                this@StoreParentPresenter.validateUser(observeLoggedUser)
            }
        }
        // Only the value of the Menu text is used, and a missing text gives an empty title.
        Transformations.map(textRepository.observeTexts(Text.Keys.Menu)) { text -> text?.value }
                .observe(this, Observer<String?> { text ->
                    runWithView { it.title = text ?: "" }
                })

        // The receiver is registered on the application-wide LocalBroadcastManager, so it only
        // hears broadcasts sent locally with the "Loyaltyprograms.redeemPrize" action.
        LocalBroadcastManager.getInstance(DeliveryApplication.instance)
                .registerReceiver(
                        redeemRewardReceiver,
                        IntentFilter("Loyaltyprograms.redeemPrize")
                )
    }

    override fun onResume() {
        loadOrders()
        // This restores the store this presenter last applied, in case AppSettings was changed
        // while the screen was in the background.
        AppSettings.apply {
            primaryColor = brandColor
            storeId = this@StoreParentPresenter.storeId
            storeEncoded = storeIdentifier
        }
    }

    fun loadOrders() {
        // The store id is read from AppSettings at call time, so orders follow whichever store was
        // last written there.
        orderRepository.getOrderDao().getOrdersFromStore(AppSettings.storeId).observe(this, lastOrderObserver)
    }
}
