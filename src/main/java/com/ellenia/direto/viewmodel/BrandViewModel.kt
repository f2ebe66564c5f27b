/*
 * Holds the state of a brand screen and loads its paged store list, optionally ordered by distance
 * from the device location. onActivityCreated reads the screen arguments, then either calls
 * loadBrands with no location or applies the brand to AppSettings, publishes a header through
 * brandInfo and starts the location path once fine location is granted. loadBrands records the
 * location it used, so loadList can repeat the request with it. Store data reaches the view
 * through brandData, from setAddressAndStores after an address search or from publishCurrentData,
 * and the running brand request is cancelled in onCleanup.
 */
package com.ellenia.direto.viewmodel

import actions.ErrorActions
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.callbacks2.ActivityClickListener
import app.callbacks2.BrandResponseHandler
import app.callbacks2.BrandResponseMapper
import app.callbacks2.LocationStatusMapper
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Brand
import com.ellenia.direto.model.entity.BrandSetting
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.wrapper.AddressResponse
import com.ellenia.direto.model.wrapper.BrandInfoResponse
import com.ellenia.direto.repositories.BrandSettingRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.Ask
import com.ellenia.direto.utils.DeliveryReactiveLocationProvider
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.hashtagAcai.R
import com.google.android.gms.location.LocationRequest
import app.flutter.ErrorHandlingFunction
import app.text.UiHelpers
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.functions.Action1
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

class BrandViewModel : BaseViewModel() {

    /**
     * Read from the screen arguments and set by onLocation on the first location without a
     * provider, so a second such location falls back to loadBrands(null).
     */
    var askedPermission: Boolean = false
    @JvmField var brand: Brand? = null

    var address: Address? = null
    /**
     * Set only from the arguments in onActivityCreated; it is sent with every brandInfo request
     * and decides whether onActivityCreated starts the location path.
     */
    var orderByDistance: Boolean = false
        private set
    /**
     * Both are written by loadBrands: location keeps the value the last request used, and
     * locationFetched becomes true before each request, which makes loadList return early.
     */
    var location: Location? = null
    var locationFetched: Boolean = false
    /** True after new stores were set, false again once the current data is published. */
    var storesChanged: Boolean = false

    var header: String? = null
    var secondStepTitle: String? = null
    var name: String? = null
    var buttonText: String? = null
    var brandSetting: BrandSetting? = null

    /**
     * True if the store was accessed from delivery or takeout page. False, if access was almost directly from brand list.
     */
    var fromDeliveryOrTakeout: Boolean = false

    val loadingVisibility = MutableLiveData<Int>()
    val progressVisibility = MutableLiveData<Int>()
    val errorVisibility = MutableLiveData<Int>()
    val messageResId = MutableLiveData<Int>()
    val locationVisibility = MutableLiveData<Int>()
    val brandInfo = MutableLiveData<BrandInfo>()
    val errorMessage = MutableLiveData<String>()
    val brandData = MutableLiveData<BrandData>()
    val storesLoaded = MutableLiveData<Boolean>()
    @JvmField val addressRequested = MutableLiveData<Boolean>()
    /**
     * Replaced on each path: built with the activity in listBrandSortedByLocation, with the
     * location in loadBrands, and set to null when the permission is denied.
     */
    var clickListener: View.OnClickListener? = ActivityClickListener(this, null, 0)

    /**
     * Sent with page to every brandInfo request; page starts at 1.
     */
    val pageSize = 20
    /**
     * setAddressAndStores replaces this with a new mutable copy of the list it receives, so later
     * changes to the caller's list do not reach it.
     */
    var fetchedStores: MutableList<Store> = ArrayList()
    var brandInfoSubscription: Subscription? = null
    var stores: List<Store> = ArrayList()
    var page = 1
    var gpsDenied = false

    /**
     * Lazy wrapper: the repository is only built on the first access to its value.
     */
    val brandSettingRepository = lazy { BrandSettingRepository() }

    /**
     * Requests the current location and loads the brands sorted by it.
     */
    fun listBrandSortedByLocation(activity: Activity) {
        // The click listener now carries the activity, so a later click can be tied to this
        // screen.
        clickListener = ActivityClickListener(this, activity, 1)
        val deliveryApp = getDeliveryApplication()

        // a location without provider is skipped once, afterwards the brands are loaded without location
        val onLocation: (Location?) -> Unit = { location ->
            if (location != null && !location.provider.isNullOrEmpty()) {
                loadBrands(location)
            } else if (location != null && location.provider.isNullOrEmpty() && !askedPermission) {
                askedPermission = true
            } else if (location != null && location.provider.isNullOrEmpty()) {
                loadBrands(null)
            } else {
                messageResId.postValue(R.string.unable_to_get_precise_gps)
            }
        }

        // High accuracy, a 30-second interval (30,000 ms) and a single update: the provider
        // delivers one fix and then stops.
        val lp = DeliveryReactiveLocationProvider(deliveryApp)
        val request: LocationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        request.setInterval(TimeUnit.SECONDS.toMillis(30))
        request.setNumUpdates(1)

        // The location settings are checked first, then LocationStatusMapper turns the result into
        // a location stream. onErrorReturn replaces upstream errors with a value from
        // ErrorHandlingFunction, and first() ends the subscription after one emission. The result
        // is delivered to onLocation on the main thread.
        lp.observeLocationSettings()
            .flatMap(LocationStatusMapper(lp, request, this, activity))
            .onErrorReturn(ErrorHandlingFunction(2))
            .first()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onLocation, BrandResponseHandler(this, 3) as Action1<Throwable>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only when no address is known yet: the last used address for the current
            // AppSettings.brandEncoded is requested.
            5005 -> if (address == null) {
                val observable = getDeliveryApplication().webservices
                    .lastUsedAddress(AppSettings.brandEncoded)
                (UiHelpers.applySchedulers(observable, observable) as Observable<AddressResponse>)
                    .subscribe(BrandResponseHandler(this, 0), ErrorActions.ERROR_HANDLER)
            }
            // result of the address search
            5004 -> {
                val extras: Bundle? = data?.extras
                // If the extras or either result is missing, the method returns without changing
                // state. The stores cast is unchecked, so element types are not verified here.
                if (extras == null) return
                val address = extras.getParcelable<Address?>("resultAddress") ?: return
                val stores = extras.getSerializable("resultStores") ?: return
                setAddressAndStores(address, stores as MutableList<Store>)
            }
        }
    }

    override fun onActivityCreated(activity: Activity, extras: Bundle?) {
        // Missing extras leave address and brand null and every flag false.
        this.address = extras?.getParcelable("param_address")
        this.brand = extras?.getParcelable("param_brand")
        this.orderByDistance = extras?.getBoolean("param_order_stores_by_distance", false) ?: false
        this.askedPermission = extras?.getBoolean("param_asked_permission", false) ?: false
        this.fromDeliveryOrTakeout = extras?.getBoolean("param_from_delivery_or_takeout", false) ?: false

        // Without distance ordering, without a brand, or after the GPS permission was denied,
        // stores load at once with no location.
        if (!orderByDistance || brand == null || gpsDenied) {
            loadBrands(null)
        } else {
            applyBrandSettings()
            // Header fallbacks: a black colour and a square logo when the brand has no settings.
            brandInfo.postValue(BrandInfo(
                name = brand?.name,
                color = brand?.brandSetting?.primaryColorInt ?: Color.BLACK,
                logo = brand?.logoPhoto,
                logoIsSquare = brand?.brandSetting?.logoIsSquare ?: true))
            val deliveryApp = getDeliveryApplication()

            // Without the permission no request starts here; only the loading view is shown, and
            // the location path begins from askLocationPermission once access is granted.
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(deliveryApp, Manifest.permission.ACCESS_FINE_LOCATION)) {
                loadingVisibility.postValue(View.VISIBLE)
                locationVisibility.postValue(View.GONE)
                progressVisibility.postValue(View.GONE)
                errorVisibility.postValue(View.GONE)
            } else {
                listBrandSortedByLocation(activity)
            }
        }
    }

    /**
     * storesChanged is cleared before the fields are republished, so the flag is false when the
     * view receives the data.
     */
    fun publishCurrentData() {
        storesChanged = false
        showBrandData(BrandData(stores, header, secondStepTitle, name,
            brand?.searchStoreLabel,
            address = address,
            logo = buttonText,
            brandSetting = brandSetting,
            redirectType = brand?.redirectTypeEnum
        ))
    }

    fun openAddressSearch() {
        UiHelpers.logEventWithParam(
            "from",
            if (fromDeliveryOrTakeout) "delivery_or_takeout" else "brand",
            analytics,
            "address",
            "view"
        )
        brand?.brandSetting?.let {
            AppSettings.primaryColor = it.primaryColorInt
        }
        // False when there is no brand or no redirect type.
        val redirectToStore = brand?.redirectTypeEnum?.sorted ?: false
        IntentsFactory.addressIntent(getDeliveryApplication()).apply {
            putExtra("redirect_to_store", redirectToStore)
            putExtra("from", "brand")
        }.run {
            // Request code 5004 matches the branch in onActivityResult that reads resultAddress
            // and resultStores.
            intentForResult.postValue(BaseViewModel.IntentForResult(this, 5004, null))
        }
    }

    fun selectStore(store: Store) {
        val settings = AppSettings
        // The selected store is written to AppSettings before the store screen opens. A store
        // without its own deliverydiretoId keeps the current value.
        settings.storeEncoded = store.encodedName
        settings.storeId = store.id
        settings.deliveryDiretoId = store.deliverydiretoId ?: AppSettings.deliveryDiretoId

        intentWithStartAnimation.postValue(BaseViewModel.IntentWithStartAnimation(IntentsFactory.storeIntent(getDeliveryApplication(), store = store, address = address)))
    }

    fun loadList() {
        // a page without stores leaves locationFetched set: there is nothing more to load
        if (brandInfoSubscription?.isUnsubscribed == false || locationFetched) return
        loadBrands(location)
    }

    @Suppress("UNCHECKED_CAST")
    fun loadBrands(location: Location?) {
        // The location and the fetched flag are recorded before the call, so a loadList that
        // follows reuses this exact location.
        clickListener = ActivityClickListener(this, location, 0)
        this.location = location
        this.locationFetched = true

        // Latitude and longitude are sent as strings, or as null when there is no location.
        getDeliveryApplication().let { api ->
            val observable = api.webservices
                .brandInfo(
                    AppSettings.brandEncoded,
                    page,
                    pageSize,
                    orderByDistance,
                    location?.latitude?.toString(),
                    location?.longitude?.toString()
                )
            // The subscription is kept so loadList can detect a running request and onCleanup can
            // cancel it. The two BrandResponseMapper calls run when the request starts and when it
            // ends.
            brandInfoSubscription = (UiHelpers.applySchedulers(observable, observable) as Observable<BrandInfoResponse>)
                .doOnSubscribe(BrandResponseMapper(this, 0))
                .doOnTerminate(BrandResponseMapper(this, 1))
                .subscribe(BrandResponseHandler(this, 1), BrandResponseHandler(this, 2) as Action1<Throwable>)
        }
    }

    fun askLocationPermission(view: View) {
        val activity = view.findActivity()
        // The activity is looked up again from the view when the grant arrives, rather than
        // captured now.
        val onPermissionGranted: () -> Unit = {
            view.findActivity()?.let { listBrandSortedByLocation(it) }
        }
        (activity as? FragmentActivity)?.let { fragmentActivity ->
            Ask.createBuilder(fragmentActivity).run {
                permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                askPermissions(object : OnNextSubscriber<Ask.PermissionResult>() {
                    override fun onNext(permissionResult: Ask.PermissionResult) {
                        // Code 2 (denied) clears the listener, shows a message and loads without
                        // location, and gpsDenied makes onActivityCreated skip the location path.
                        // Code 1 starts it, code 0 asks again with the same subscriber, and any
                        // other code is ignored.
                        when (permissionResult.code) {
                            2 -> {
                                Timber.d("GPS permission denied")
                                clickListener = null
                                messageResId.postValue(R.string.your_denied_your_gps)
                                gpsDenied = true
                                loadBrands(null)
                            }
                            1 -> {
                                Timber.d("GPS permission granted")
                                onPermissionGranted()
                            }
                            0 -> {
                                Timber.d("GPS permission not granted yet. About to ask for the 2nd time")
                                permissionResult.request(fragmentActivity, this)
                            }
                        }
                    }
                })
            }
        }
    }

    fun setAddressAndStores(addr: Address?, stores: List<Store>) {
        // The given list is published as is, and storesLoaded is posted after the data.
        this.fetchedStores = stores.toMutableList()
        this.address = addr
        storesChanged = true
        this@BrandViewModel.showBrandData(BrandData(stores,
            header,
            secondStepTitle,
            name,
            brand?.searchStoreLabel,
            address,
            buttonText,
            brandSetting,
            brand?.redirectTypeEnum)
        )
        storesLoaded.postValue(true)
    }

    fun showBrandData(brandData: BrandData) {
        progressVisibility.postValue(View.VISIBLE)
        // setValue rather than postValue, so this call needs the main thread, unlike the other
        // LiveData updates here.
        this@BrandViewModel.brandData.setValue(brandData)
    }

    fun showError(errorMessage: String?) {
        progressVisibility.postValue(View.GONE)
        errorVisibility.postValue(View.VISIBLE)
        // A null message falls back to the generic error string.
        this.errorMessage.postValue(errorMessage ?: getDeliveryApplication().getString(R.string.generic_error))
    }

    fun applyBrandSettings() {
        // Runs only when the brand has an encoded name. The store selection is cleared (null id
        // name, id 0), so a store chosen earlier does not stay active. The delivery and brand ids
        // keep their current values when the brand has none, and the colour falls back to black.
        brand?.encodedName?.let { brandEncoded ->
            AppSettings.let { settings ->
                settings.storeEncoded = null
                settings.storeId = 0L
                settings.deliveryDiretoId = brand?.deliverydiretoId ?: AppSettings.deliveryDiretoId
                settings.brandEncoded = brandEncoded
                AppSettings.brandId = brand?.id ?: AppSettings.brandId
                AppSettings.primaryColor = brand?.brandSetting?.primaryColorInt ?: Color.BLACK
            }
        }
    }

    override fun onCleanup() {
        // Safe call: there is nothing to cancel when no request has been made.
        brandInfoSubscription?.unsubscribe()
    }

    /**
     * Everything the store list view is given at once. Every field has a default, so callers can
     * pass arguments by position or by name.
     */
    data class BrandData(
        val stores: List<Store>? = null,
        val header: String? = null,
        val secondStepTitle: String? = null,
        val name: String? = null,
        val buttonText: String? = null,
        val address: Address? = null,
        var logo: String? = null,
        var brandSetting: BrandSetting? = null,
        val redirectType: Brand.RedirectType? = null
    )

    /**
     * Header data for the brand, published from onActivityCreated before any stores load.
     */
    data class BrandInfo(val name: String?, val color: Int, val logo: String?, val logoIsSquare: Boolean)
}
