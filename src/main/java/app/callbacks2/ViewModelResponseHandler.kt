/*
 * Routes an Rx callback result to splash-screen or scheduler view-model handling according to
 * callbackType. Value 0 processes brand info, 2 processes store info, 1 posts a brand-info error,
 * and any other value shows a generic scheduler error. Brand handling first stores the returned
 * API URL in preferences, clears the cached endpoint and rebuilds the shared Retrofit instance. It
 * then records brand settings in AppSettings and preferences. Finally it either launches the
 * webview screen or takes the native path, which goes home, opens a store from the brand's list,
 * or calls fetchStoreInfo.
 */
package app.callbacks2

import android.content.Intent
import android.graphics.Color
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.BrandInfoResponse
import com.ellenia.direto.model.wrapper.StoreResponse
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.SchedulerViewModel
import com.ellenia.direto.viewmodel.SplashScreenViewModel
import com.ellenia.hashtagAcai.R
import com.google.firebase.messaging.FirebaseMessaging
import rx.functions.Action1

class ViewModelResponseHandler(
    val viewModel: BaseViewModel,
    val callbackType: Int,
) : Action1<Any> {
    /**
     * Each branch casts viewModel and obj to the types it expects, so pairing a callbackType with
     * the wrong view model or payload throws ClassCastException.
     */
    override fun call(obj: Any?) {
        when (callbackType) {
            0 -> {
                handleBrandInfo(viewModel = viewModel as SplashScreenViewModel, obj = obj as BrandInfoResponse)
            }

            2 -> {
                handleStoreInfo(viewModel = viewModel as SplashScreenViewModel, obj = obj as StoreResponse)
            }

            1 -> {
                viewModel.run {
                    (viewModel as SplashScreenViewModel).run {
                        // Type 1 ignores obj and only sets the brand-info error text.
                        message.value = deliveryApplication.getString(R.string.brand_info_error)
                    }
                }
            }

            else -> (viewModel as SchedulerViewModel).run {
                showError(deliveryApplication.getString(R.string.generic_error))
            }
        }
    }

    private fun handleBrandInfo(
        viewModel: SplashScreenViewModel,
        obj: BrandInfoResponse,
    ) {
        viewModel.run {
            // A non-success response returns before anything shared is changed, so preferences,
            // the endpoint and AppSettings keep their previous values.
            if (obj.statusType != BaseResponseOld.Status.Success) {
                message.value = obj.message ?: deliveryApplication.getString(R.string.generic_error)
                return
            }

            // Update endpoint
            AppPreferences.instance.run {
                deliveryApplication.run {
                    obj.data?.apiBaseUrl?.let {
                        // replace removes every occurrence of "/ws", not only a trailing one,
                        // while the second key keeps the URL unchanged.
                        putString("AppBaseUrlEndpoint", it.replace("/ws", ""))
                        putString("AppUrlEndpoint", it)
                    } ?: run {
                        // When the response has no URL, both keys are written as null.
                        putString("AppBaseUrlEndpoint", null)
                        putString("AppUrlEndpoint", null)
                    }

                    cacheEndpoint = null

                    val newUrl = endpoint
                    DeliveryApplication.instance.webservice.run {
                        // If retrofit is null, nothing is rebuilt and cachedService is kept.
                        // Otherwise a copy with the new base URL replaces it and cachedService is
                        // cleared. Retrofit's baseUrl throws on a malformed URL.
                        retrofit?.newBuilder()?.baseUrl(newUrl)?.build()?.let {
                            retrofit = it
                            cachedService = null
                            // Reset cached objects
                        }
                    }
                }
            }

            // A successful response clears any earlier error text.
            message.value = null

            // Setup brand
            this.brand = obj.data?.brand

            this.brand?.run {
                AppSettings.run {
                    // This is true only when the brand lists more than one store and no store is
                    // saved; three stores with nothing saved gives true, one store gives false.
                    // Without a brand setting, the primary color defaults to black.
                    isStoreMissing = (stores?.size ?: 0) > 1 &&
                        AppPreferences.instance.getStoreEncoded(DeliveryApplication.instance).isEmpty()
                    primaryColor = brandSetting?.primaryColorInt ?: Color.BLACK
                    brandEncoded = encodedName
                }
            }

            brand?.id?.let {
                // A brand id of 42 subscribes to the topic "brand-42".
                FirebaseMessaging.getInstance().subscribeToTopic("brand-$it")
                AppSettings.brandId = it
            }

            // Setup should use webview
            AppSettings.shouldUseWebview = brand?.brandSetting?.shouldUseWebviewFallbackAndroid ?: false

            AppPreferences.instance.putBoolean(
                "should_use_webview_",
                AppSettings.shouldUseWebview,
            )

            if (AppSettings.shouldUseWebview) {
                // The default differs by branch: a missing setting counts as true here but as
                // false in the native branch.
                val isStoreChooserEnabled = brand?.brandSetting?.isInitialScreenBrand ?: true

                val storeEncoded = AppPreferences.instance.getStoreEncoded(
                    DeliveryApplication.instance,
                )

                // The saved store is appended as a path segment only when the chooser is off and a
                // store is saved.
                val webviewUrl = if (isStoreChooserEnabled || storeEncoded.isEmpty()) {
                    AppSettings.getBaseUrl()
                } else {
                    "${AppSettings.getBaseUrl()}/$storeEncoded"
                }

                navigationIntents.setValue(
                    Intent().setClassName(deliveryApplication.baseContext, WEBVIEW_ACTIVITY).apply {
                        putExtra("url", webviewUrl)
                        // These flags start the webview in a new task and clear the existing one,
                        // so the splash is no longer on the back stack.
                        addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                Intent.FLAG_ACTIVITY_NO_ANIMATION,
                        )
                    },
                )
            } else {
                // When this resource string is non-empty, its store is used unless a saved store
                // exists.
                val mockStoreEncoded = deliveryApplication.getString(R.string.STORE)
                val storeEncodedCache = AppPreferences.instance.getStoreEncoded(DeliveryApplication.instance)
                val isStoreChooserEnabled = brand?.brandSetting?.isInitialScreenBrand ?: false
                val storeFromList = brand?.stores?.firstOrNull()

                // Goes home when a store must be chosen and no resource store is set, and the
                // cache is empty or the chooser is enabled. It also goes home when the brand has
                // no stores at all.
                if (((AppSettings.isStoreMissing && mockStoreEncoded.isEmpty()) &&
                        (storeEncodedCache.isEmpty() || isStoreChooserEnabled)) ||
                    storeFromList == null
                ) {
                    goToHome()
                } else {
                    var targetStore: Store? = storeFromList

                    // A saved store takes precedence over the resource value. If the chosen value
                    // matches no store in the brand's list, fetchStoreInfo is called with the
                    // first listed store and selection is not allowed.
                    if (mockStoreEncoded.isNotEmpty()) {
                        val storeEncoded = AppPreferences.instance.getStoreEncoded(DeliveryApplication.instance)

                        AppSettings.storeEncoded =
                            storeEncoded.ifEmpty { mockStoreEncoded }

                        targetStore = brand?.stores?.firstOrNull { it.encodedName == AppSettings.storeEncoded }
                        if (targetStore == null) {
                            fetchStoreInfo(AppSettings.storeEncoded, isStoreSelectorAllowed = false, storeFromList)
                            return
                        }
                    } else if (storeEncodedCache.isNotEmpty()) {
                        // On the cached path, selection is allowed only when isStoreMissing is
                        // true.
                        AppSettings.storeEncoded = storeEncodedCache

                        targetStore =
                            brand?.stores?.firstOrNull { it.encodedName == AppSettings.storeEncoded }
                        if (targetStore == null) {
                            fetchStoreInfo(
                                AppSettings.storeEncoded,
                                isStoreSelectorAllowed = AppSettings.isStoreMissing,
                                storeFromList,
                            )
                            return
                        }
                    }

                    // With no resource or cached store, targetStore stays as the first listed
                    // store.
                    targetStore?.let { openStore(it) }
                }
            }
        }
    }

    private fun handleStoreInfo(
        viewModel: SplashScreenViewModel,
        obj: StoreResponse,
    ) = viewModel.run {
        // A failed store response is ignored here: no message is set and no navigation happens.
        if (obj.statusType == BaseResponseOld.Status.Success) {
            obj.data?.let { openStore(it) }
        }
    }

    companion object {
        /** The web shop's screen, named so that the splash does not load it unless the brand asks for it. */
        private const val WEBVIEW_ACTIVITY = "com.ellenia.direto.activities.WebviewActivity"
    }
}
