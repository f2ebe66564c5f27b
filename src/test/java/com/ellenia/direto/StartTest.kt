package com.ellenia.direto

import com.ellenia.direto.StartApp.Companion.preferences
import com.ellenia.direto.StartApp.Companion.start
import com.ellenia.direto.stubs.backend.BackendStandIn
import com.ellenia.hashtagAcai.R
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// J1: the launcher's splash checks for an update (Play is absent: the failure branch goes on), fetches
// the brand from the stand-in, saves it and opens the next screen the brand data calls for.
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun startBackend() {
        backend = BackendStandIn.start(0)
    }

    @After
    fun stopBackend() {
        backend.stop()
        // Otherwise the property outlives the test and points the next one at a backend that has
        // stopped.
        System.clearProperty("direto.api_endpoint")
    }

    @Test
    fun splashSavesTheBrandAndOpensTheStoreChooser() {
        val started = start(backend.apiEndpoint())

        // the stand-in's brand has two stores and this build pins none: the brand's store chooser
        val next = started.next!!
        assertEquals("com.ellenia.direto.base.DeliveryActivity", next.component?.className)
        assertEquals("com.ellenia.direto.fragments.BrandFragment", next.getStringExtra("fragment_name"))
        assertEquals(false, next.getBooleanExtra("param_order_stores_by_distance", true))
        val saved = preferences()
        assertEquals("hashtagacai", saved.getString("brand_encoded", null))
        // The endpoint is saved without a trailing slash, if it had one.
        assertEquals(backend.apiEndpoint().removeSuffix("/"), saved.getString("AppUrlEndpoint", null))
        // The base URL is the backend's base followed by the brand code.
        assertEquals(backend.baseUrl() + "hashtagacai", com.ellenia.direto.utils.AppSettings.getBaseUrl())
        assertEquals(false, saved.getBoolean("should_use_webview_", true))
    }

    @Test
    fun brandRequestFailingShowsTheErrorAndStays() {
        // nothing listens on port 1: the request fails to connect
        val started = start("http://127.0.0.1:1/ws/")

        // No screen was opened: the splash stays and shows the brand error instead.
        assertNull(started.next)
        val error = ApplicationProvider.getApplicationContext<Context>().getString(R.string.brand_info_error)
        assertEquals(error, started.message)
    }
}
