package com.ellenia.direto.repositories

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.Webservices
import com.ellenia.direto.stubs.backend.BackendStandIn
import com.ellenia.direto.utils.NetworkStatus
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

// The app's API as DeliveryApplication builds it (Retrofit, OkHttp with the cache interceptor, Gson): the cache
// interceptor's `fresh` rule, counted on the backend stand-in's request log.
@RunWith(RobolectricTestRunner::class)
class NetworkStackTest {
    private val brand = "hashtagacai"
    private val store = "centro"
    private lateinit var api: Webservices

    @Before
    fun setUp() {
        AppPreferences.instance.putString("token", "")
        api = DeliveryApplication.instance.webservices
    }

    @Test
    fun cacheInterceptorServesFromCacheUnlessFresh() {
        // a fast mobile network (Robolectric's default one is EDGE, which the app counts as offline)
        shadowOf(NetworkStatus.instance.connectivityManager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE,
            true, NetworkInfo.State.CONNECTED))
        // Counts are keyed by method and path; a path never requested has no entry and counts as
        // 0.
        fun hits(path: String) = backend.hits["GET /ws/$brand/$store/$path"]?.get() ?: 0
        // The backend lives for the whole class, so counts are compared against a baseline.
        val storeInfoHits = hits("basic-info")
        repeat(2) { api.storeInfo(brand, store).toBlocking().first() }
        // Two calls, one request: the second is answered from the cache.
        assertEquals(storeInfoHits + 1, hits("basic-info"))

        // promotions is declared with the header "fresh: 1"
        val promotionsHits = hits("promotions")
        repeat(2) { api.getPromotions(brand, store).toBlocking().first() }
        // Both calls reach the backend.
        assertEquals(promotionsHits + 2, hits("promotions"))
    }

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Port 0 lets the system pick a free port.
            backend = BackendStandIn.start(0)
            // Set before any setUp runs, so the property exists before webservices is read.
            System.setProperty("direto.api_endpoint", backend.apiEndpoint())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
            // Cleared so later test classes do not pick up this stopped backend's endpoint.
            System.clearProperty("direto.api_endpoint")
        }
    }
}
