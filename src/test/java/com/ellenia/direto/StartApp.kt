package com.ellenia.direto

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ellenia.direto.activities.MainActivity
import com.ellenia.direto.fragments.SplashScreenFragment
import com.ellenia.direto.stubs.backend.BackendStandIn
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as a device would: the backend stand-in on localhost, then the launcher activity
 * (MainActivity) under Robolectric; prints the screen the app opens and the brand data it got.
 * Run: mvn -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val backend = BackendStandIn.start(0)
        // The finally stops the backend even when the start or a print throws.
        try {
            val start = start(backend.apiEndpoint())
            println("Backend stand-in: ${backend.apiEndpoint()}")
            println("Started through: ${start.through}")
            println("Screen reached: ${describe(start.next)}" + (start.message?.let { " (message: $it)" } ?: ""))
            println("Brand data saved: ${preferences().all.toSortedMap()}")
            println("Brand: ${start.brand}")
        } finally {
            backend.stop()
        }
    }

    /** What the start led to: the next screen's intent, or the message the splash shows instead. */
    class Start(val through: String, val next: Intent?, val message: String?, val brand: Any?)

    companion object {
        /** The host's part: the API endpoint setting and the Firebase project (google-services) the app runs with. */
        fun start(apiEndpoint: String, timeoutMs: Long = 15000): Start {
            // This is set before the activity is built, so the app starts against this endpoint.
            System.setProperty("direto.api_endpoint", apiEndpoint)
            val context = ApplicationProvider.getApplicationContext<Context>()
            // Firebase allows one default app per process, and initializing it a second time
            // throws, so it is set up only when none exists.
            if (FirebaseApp.getApps(context).isEmpty()) {
                FirebaseApp.initializeApp(
                    context,
                    FirebaseOptions.Builder().setApplicationId("1:100000000000:android:0000000000000000")
                        .setProjectId("direto-local").setApiKey("AIza" + "0".repeat(35)).setGcmSenderId("100000000000").build()
                )
            }
            // The first fragment is cast to SplashScreenFragment; a different first screen throws
            // here.
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val viewModel = (activity.supportFragmentManager.fragments.first() as SplashScreenFragment).viewModel
            // The wait ends on whichever comes first: an activity the splash starts, or the
            // message it shows instead.
            val next = await(timeoutMs) { shadowOf(activity).nextStartedActivity ?: viewModel.message.value }
            // next is null when the wait ended on a message or timed out; message is read again,
            // so it can be set even then.
            return Start("MainActivity", next as? Intent, viewModel.message.value, viewModel.brand)
        }

        /** Runs the main looper until [result] gives something, or [timeoutMs] passes. */
        private fun await(timeoutMs: Long, result: () -> Any?): Any? {
            // For example, the default 15000 ms allows at most about 750 rounds of 20 ms sleeps,
            // plus the looper time.
            val end = System.currentTimeMillis() + timeoutMs
            while (System.currentTimeMillis() < end) {
                // Robolectric's main looper runs queued work only when driven. The sleep gives
                // other threads time to post their results.
                shadowOf(Looper.getMainLooper()).idle()
                result()?.let { return it }
                Thread.sleep(20)
            }
            return null
        }

        fun preferences() = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("delivery_preferences", Context.MODE_PRIVATE)

        fun describe(intent: Intent?): String {
            intent ?: return "none (still on the splash screen)"
            // An intent without extras prints as "extras {null}".
            val extras = intent.extras?.keySet()?.sorted()?.joinToString { "$it=${intent.extras?.get(it)}" }
            return "${intent.component?.shortClassName}" +
                (intent.getStringExtra("fragment_name")?.let { "[${it.substringAfterLast('.')}]" } ?: "") +
                " extras {$extras}"
        }
    }
}
