package com.ellenia.direto.repositories

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.Webservices
import com.ellenia.direto.jobs.Shop
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.SignUpResponse
import com.ellenia.direto.stubs.backend.BackendStandIn
import com.ellenia.direto.utils.NetworkStatus
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

// The app's API as DeliveryApplication builds it (Retrofit, OkHttp with the cache interceptor, Gson), against the
// backend stand-in.
@RunWith(RobolectricTestRunner::class)
class NetworkStackTest {
    private val brand = "hashtagacai"
    private val store = "centro"
    private val clientId = "direto-android"
    private lateinit var api: Webservices

    @Before
    fun setUp() {
        AppPreferences.instance.putString("token", "")
        api = DeliveryApplication.instance.webservices
    }

    private fun logIn(password: String) =
        api.login(brand, store, "ana@example.com", password, "test", clientId).toBlocking().first()

    @Test
    fun storeInfo() {
        val response = api.storeInfo(brand, store).toBlocking().first()
        assertEquals(BaseResponseOld.Status.Success, response.statusType)
        assertEquals("Hashtag Açaí Centro", response.data?.storeName)
    }

    @Test
    fun menuHasTheVisibleItemsOfEachCategory() {
        val categories = api.categories(brand, store).toBlocking().first().data?.categories!!
        assertEquals(listOf("Açaí", "Pizzas"), categories.map { it.name })
        assertEquals(listOf(1000L, 1001L), categories[0].items?.map { it.id })
    }

    @Test
    fun logInChecksThePassword() {
        val right = logIn("segredo123")
        assertEquals(BaseResponseOld.Status.Success, right.statusType)
        assertNotNull(right.data?.token?.token)
        assertEquals("ana@example.com", right.data?.user?.email)

        val wrong = logIn("errada")
        assertEquals(BaseResponseOld.Status.Fail, wrong.statusType)
        assertEquals(null, wrong.data)
    }

    @Test
    fun signUpRefusesADuplicateEmail() {
        val response = api.signUpBrand(brand, "Outra", "ANA@example.com", "", "81988887777", "", "segredo456",
            "test", "1", clientId).toBlocking().first()
        assertEquals(BaseResponseOld.Status.Fail, response.statusType)
        assertEquals(SignUpResponse.CODE_DUPLICATE_EMAIL, response.code)
    }

    @Test
    fun addressByZipCode() {
        val found = api.addressByZipcode(brand, store, "50010-000", "").toBlocking().first()
        assertEquals(BaseResponseOld.Status.Success, found.statusType)
        assertEquals("Rua do Imperador", found.data?.address?.street)

        val missing = api.addressByZipcode(brand, store, "99999999", "").toBlocking().first()
        assertEquals(BaseResponseOld.Status.Fail, missing.statusType)
        assertEquals(null, missing.data)
    }

    @Test
    fun submittedOrderIsComputedAndListedInLastOrders() {
        AppPreferences.instance.putString("token", logIn("segredo123").data?.token?.token)
        val body = Shop.whenOpen(mapOf(
            "items" to listOf(mapOf("id" to 1000, "amount" to 2,
                "properties" to listOf(mapOf("id" to 500, "options" to listOf(mapOf("id" to "601", "amount" to 1)))))),
            "address" to mapOf("zipcode" to "50010000", "number" to "10"),
            "voucher" to mapOf("code" to "BEMVINDO"),
            "order_values" to mapOf("delivery_fee" to 5.0)
        ))
        val submitted = api.submitOrder(brand, store, body).toBlocking().first()
        assertEquals(BaseResponseOld.Status.Success, submitted.statusType)
        // (12 + 3) x 2 = 30, less 10% = 27, plus the 5.00 fee of the Centro area
        assertEquals("R$ 32,00", submitted.data?.order?.formatted_total)

        val orders = api.userLastOrders(brand, store, 1).toBlocking().first().data?.orders!!
        assertEquals(submitted.data?.order?.id, orders.first().getId())
    }

    @Test
    fun cacheInterceptorServesFromCacheUnlessFresh() {
        // a fast mobile network (Robolectric's default one is EDGE, which the app counts as offline)
        shadowOf(NetworkStatus.instance.connectivityManager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE,
            true, NetworkInfo.State.CONNECTED))
        fun hits(path: String) = backend.hits["GET /ws/$brand/$store/$path"]?.get() ?: 0
        val storeInfoHits = hits("basic-info")
        repeat(2) { api.storeInfo(brand, store).toBlocking().first() }
        assertEquals(storeInfoHits + 1, hits("basic-info"))

        // promotions is declared with the header "fresh: 1"
        val promotionsHits = hits("promotions")
        repeat(2) { api.getPromotions(brand, store).toBlocking().first() }
        assertEquals(promotionsHits + 2, hits("promotions"))
    }

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendStandIn.start(0)
            System.setProperty("direto.api_endpoint", backend.apiEndpoint())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
            System.clearProperty("direto.api_endpoint")
        }
    }
}
