package com.ellenia.direto.jobs

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import com.ellenia.direto.activities.StoreActivity
import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.extensions.formatCurrency
import com.ellenia.direto.fragments.AddressMapFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.zzp
import com.google.android.gms.maps.internal.zzt
import com.google.android.gms.maps.internal.zzv
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import java.lang.reflect.Proxy
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ellenia.direto.activities.AddressActivity
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.fragments.AddressParentFragment
import com.ellenia.direto.fragments.AddressSecondStepFragment
import com.ellenia.direto.fragments.MyAddressesFragment
import com.ellenia.direto.fragments.MyLocationFragment
import com.ellenia.direto.fragments.MyStreetFragment
import com.ellenia.direto.fragments.ZipCodeFragment
import com.ellenia.direto.jobs.AccountSteps.await
import com.ellenia.direto.jobs.AccountSteps.clickRow
import com.ellenia.direto.jobs.AccountSteps.find
import com.ellenia.direto.jobs.AccountSteps.logIn
import com.ellenia.direto.jobs.AccountSteps.startBackend
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.presenters.LocationResultAction
import com.ellenia.direto.presenters.LocationStatusFunc
import com.ellenia.direto.presenters.MyLocationPresenter
import com.ellenia.direto.stubs.backend.BackendStandIn
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.DeliveryReactiveLocationProvider
import com.facebook.FacebookSdk
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The steps the address and account tests share. */
internal object AccountSteps {
    /** Runs the main looper until [result] gives something, or [timeoutMs] passes. */
    fun <T> await(timeoutMs: Long = 10000, result: () -> T?): T? {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            result()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /** The stand-in backend, the app pointed at it, brand "hashtagacai" and store "centro" (id 10) chosen. */
    fun startBackend(): BackendStandIn = BackendStandIn.start(0).also {
        System.setProperty("direto.api_endpoint", it.apiEndpoint())
        // each test is a new process for the app: a snackbar an earlier test left current doesn't keep this test's from showing
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)
        // the host's part: the Firebase project (google-services) the app runs with
        val context = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
            .setApplicationId("1:100000000000:android:0000000000000000").setProjectId("direto-local")
            .setApiKey("AIza" + "0".repeat(35)).setGcmSenderId("100000000000").build())
        startFacebook()
        AppSettings.brandEncoded = "hashtagacai"
        AppSettings.storeEncoded = "centro"
        AppSettings.storeId = 10
    }

    /** The host's part: the Facebook app its init provider starts the SDK with. */
    fun startFacebook() {
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.setApplicationId("100000000000000")
            FacebookSdk.setClientToken("0".repeat(32))
            FacebookSdk.setAutoLogAppEventsEnabled(false)
            @Suppress("DEPRECATION") FacebookSdk.sdkInitialize(ApplicationProvider.getApplicationContext())
        }
    }

    fun <T> background(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    /** The store as the app keeps it once opened (StoreRepository.RequestStore). */
    fun saveStore(legalTermsUrl: String? = null) {
        val store = DeliveryApplication.instance.webservices.storeInfo("hashtagacai", "centro").toBlocking().first().data!!
        store.companyId = System.currentTimeMillis()
        store.legalTermsUrl = legalTermsUrl
        background { DeliveryApplication.database.storeDao().insert(store) }
    }

    /** Logs a user (Ana) in through the app's API and keeps her token as the app does after a login. */
    fun logIn(email: String = "ana@example.com", password: String = "segredo123"): User {
        val data = DeliveryApplication.instance.webservices
            .login("hashtagacai", "centro", email, password, "test", "direto-android").toBlocking().first().data!!
        AppPreferences.instance.putString("token", data.token?.token)
        AppPreferences.instance.putLong("logged_user_id", data.user?.id!!)
        background { DeliveryApplication.database.userDao().saveUser(data.user!!) }
        return data.user!!
    }

    /** Clicks the row at [position] once the list has laid it out. */
    fun RecyclerView.clickRow(position: Int) =
        await { findViewHolderForAdapterPosition(position) }!!.itemView.performClick()

    inline fun <reified T : Fragment> Activity.find(): T? =
        (this as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<T>().firstOrNull()
}

// J10-J13: the address screen (AddressActivity[AddressParentFragment]) and its tabs against the stand-in.
@RunWith(RobolectricTestRunner::class)
class AddressJobsTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        backend = startBackend()
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("direto.api_endpoint")
    }

    /** The address screen; [fromBrand]: as the brand's header opens it (BrandViewModel.openAddressSearch). */
    private fun openAddressScreen(fromBrand: Boolean = false): AddressActivity = Shop.launch(AddressActivity::class.java,
        IntentsFactory.addressIntent(ApplicationProvider.getApplicationContext())
            .apply { if (fromBrand) putExtra("redirect_to_store", true).putExtra("from", "brand") })

    /** Confirms the second step: from the brand the address opens its store, which shows it, its time and fee at once. */
    private fun confirmNumber(activity: Activity, number: String?): Pair<Address, StoreActivity> {
        val secondStep = await { activity.find<AddressSecondStepFragment>()?.takeIf { it.view != null } }!!
        number?.let { secondStep.binding.secondStepFields.number.setText(it) }
        secondStep.binding.confirmAddressButton.performClick()
        // (the permission request the location tab made as the screen opened is left unanswered)
        val storeIntent = await { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == StoreActivity::class.java.name } }!!
        val address = storeIntent.getParcelableExtra<Address>("param_default_address")!!
        // the store's intent clears the task: the earlier screens end
        assertTrue(storeIntent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        Shop.clearTask()
        val store = Shop.launch(StoreActivity::class.java, storeIntent)
        val fee = address.deliveryFee!!.price.formatCurrency()
        await { Shop.texts(store.window.decorView).takeIf { shown -> address.toDisplayString(false) in shown && shown.any { it.endsWith(fee) } } }
            ?: throw AssertionError("the menu header: " + Shop.texts(store.window.decorView))
        // and nothing is asked again while the store sits (once the answers to what it asked on opening are in)
        await<Unit>(1500) { null }
        val asked = backend.hits.mapValues { it.value.get() }
        await<Unit>(1500) { null }
        assertEquals(asked, backend.hits.mapValues { it.value.get() })
        return address to store
    }

    @Test
    fun j10_registerAddressByZipCode() {
        // one address in each store's area, one after the other: each opens its own store, which shows it, its time and fee,
        // and keeps its own cart (an item goes into Boa Viagem's; each cart is scheduled, to take items at any hour)
        listOf(10L, 11L).forEach { Shop.scheduleNoon(it) }
        val (other, address) = listOf("51020-010" to "1873", "50010-000" to "120").map { (zipCode, number) ->
            // the app started again: its brand's list, and the list's address link
            Shop.startToBrandList()
            val activity = openAddressScreen(fromBrand = true)
            (activity.fragment as AddressParentFragment).showZipCodeTab()
            val zip = await { activity.find<ZipCodeFragment>()?.takeIf { it.view != null } }!!
            zip.binding.input.setText(zipCode)
            zip.binding.zipButton.performClick()
            val (address, store) = confirmNumber(activity, number)
            if (number == "1873") Shop.addFromMenu(store, "Açaí 500ml")
            Shop.await("each cart its own") { Shop.carts().takeIf { it == listOf(emptyList(), listOf("Açaí 500ml")) } }
            Shop.back(store)
            address
        }
        assertEquals("Avenida Boa Viagem" to 6.0, other.street to other.deliveryFee?.price)
        assertEquals("Rua do Imperador", address.street)
        assertEquals("120", address.number)
        assertEquals(5.0, address.deliveryFee?.price)
        assertEquals("centro" to 10L, AppSettings.storeEncoded to AppSettings.storeId)
    }

    @Test
    fun j11_registerAddressByStreetSearch() {
        val activity = openAddressScreen(fromBrand = true)
        (activity.fragment as AddressParentFragment).binding.viewpager.currentItem = 2
        val street = await { activity.find<MyStreetFragment>()?.takeIf { it.view != null } }!!
        street.binding.input.setText("aurora")
        street.binding.addressButton.performClick()
        street.binding.addressesList.clickRow(0)

        val (address) = confirmNumber(activity, "45")
        assertEquals("Rua da Aurora", address.street)
        assertEquals("45", address.number)
        assertEquals(1, backend.hits["GET /ws/hashtagacai/centro/addresses-by-street"]?.get())
    }

    // The location settings check needs Play services (absent here): its success answer is handed on as
    // MyLocationPresenter.startLocationUpdates does, then the location comes from the ReactiveLocation stand-in.
    @Test
    fun j12_registerAddressFromTheCurrentLocation() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = -8.0641; longitude = -34.8781; time = System.currentTimeMillis() })
        val activity = openAddressScreen(fromBrand = true)
        val location = await { activity.find<MyLocationFragment>()?.takeIf { it.view != null } }!!
        val presenter = location.getPresenter() as MyLocationPresenter
        LocationStatusFunc(DeliveryReactiveLocationProvider(app), LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY), presenter)
            .call(Status.RESULT_SUCCESS)!!.first().subscribe(LocationResultAction(presenter, 0))
        await { location.takeIf { it.adapter.itemCount > 1 } }!!.binding.addressesList.clickRow(1)

        val (address) = confirmNumber(activity, null)
        assertEquals("Rua do Imperador", address.street)
        assertEquals("215", address.number)
        assertEquals(5.0, address.deliveryFee?.price)

        // the map the second step opens to mark the house: the pin dragged there and confirmed is the position handed back
        val map = Robolectric.buildActivity(DeliveryActivity::class.java, Intent(app, DeliveryActivity::class.java)
            .putExtra("fragment_name", AddressMapFragment::class.java.name).putExtra("address", address)).setup().get()
        val screen = await { map.find<AddressMapFragment>()?.takeIf { it.view != null } }!!
        // Google Maps can't draw here: the screen gets a map that keeps its camera listeners and tells where the camera is
        val pin = LatLng(-8.0652, -34.8795)
        var camera = CameraPosition.fromLatLngZoom(LatLng(address.lat!!.toDouble(), address.lng!!.toDouble()), 16f)
        val listeners = mutableMapOf<String, Any>()
        fun stub(type: Class<*>): Any = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, args ->
            if (method.name.startsWith("setOnCamera")) listeners[method.name] = args[0]
            when {
                method.name == "getCameraPosition" -> camera
                method.returnType == Boolean::class.javaPrimitiveType -> false
                method.returnType == Int::class.javaPrimitiveType -> 0
                method.returnType.isInterface -> stub(method.returnType)
                else -> null
            }
        }
        CameraUpdateFactory.zza(stub(ICameraUpdateFactoryDelegate::class.java) as ICameraUpdateFactoryDelegate)
        screen.onMapReady(GoogleMap(stub(IGoogleMapDelegate::class.java) as IGoogleMapDelegate))
        // her finger drags the map under the pin, then lets go
        (listeners["setOnCameraMoveStartedListener"] as zzv).zzb(GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE)
        camera = CameraPosition.fromLatLngZoom(pin, 16f)
        (listeners["setOnCameraMoveListener"] as zzt).zzb()
        (listeners["setOnCameraIdleListener"] as zzp).zzb()
        await { screen.binding.finishButton.takeIf { it.isShown } }!!.performClick()
        val marked = await { shadowOf(map).resultIntent }!!.getParcelableExtra<Address>("address")!!
        assertEquals(listOf(pin.latitude, pin.longitude), listOf(marked.lat!!.toDouble(), marked.lng!!.toDouble()))
    }

    @Test
    fun j13_pickOneOfMySavedAddresses() {
        logIn()
        DeliveryApplication.instance.webservices.saveUserAddresses("hashtagacai", "centro",
            mapOf("zipcode" to "50030230", "number" to "77", "description" to "Casa")).toBlocking().first()
        // from the brand, no store chosen yet: the address picks the store
        AppSettings.storeEncoded = null
        AppSettings.storeId = 0
        val activity = openAddressScreen()
        val mine = await { activity.find<MyAddressesFragment>()?.takeIf { it.adapter.itemCount > 1 } }!!
        mine.binding.addressesList.clickRow(1)

        val result = await { shadowOf(activity).resultIntent }!!
        val address = result.getParcelableExtra<Address>("resultAddress")!!
        assertEquals("Rua da Aurora", address.street)
        assertEquals("77", address.number)
        assertEquals(5.0, address.deliveryFee?.price)
        assertEquals("centro" to 10L, AppSettings.storeEncoded to AppSettings.storeId)
    }
}
