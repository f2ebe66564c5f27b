/*
 * Holds one shared Flutter engine and opens Flutter-backed screens from native activities.
 * startEngine must run first. It creates the engine, runs the default Dart entrypoint, caches the
 * engine under a fixed key, sends app info, and registers plugins and a method-channel handler.
 * Every start* method does nothing while the engine is null. Each start* method launches a
 * coroutine in the caller's lifecycle scope that hands the engine, the activity and the screen's
 * arguments to a callback object through LoginUseCase.refreshAccessToken. startAuth and openOrder
 * work through contextActivity instead, which must be assigned before they run.
 */
package com.ellenia.direto.helpers

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.usecases.LoginUseCase
import com.ellenia.direto.utils.Analytics
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R
import com.google.firebase.installations.FirebaseInstallations
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.GeneratedPluginRegistrant
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import app.flutter.FlutterSettingsSender
import app.text.UiHelpers

class FlutterHelper {
    /**
     * Null until startEngine runs; every start* method and reportAppInfo check it and silently
     * skip when it is null.
     */
    private var engine: FlutterEngine? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. It is held
     * weakly, so get() can return null once the activity is collected, and then startAuth and
     * openOrder do nothing.
     */
    lateinit var contextActivity: WeakReference<ComponentActivity>
    private val analytics by lazy { Analytics.getInstance() }

    /**
     * Sends nothing without an engine. The version, the debug flag and a mutable copy of
     * optionalFields go to FlutterSettingsSender, which is registered as the completion listener
     * of the Firebase installation-id task, so it runs only after that task finishes.
     */
    fun reportAppInfo(optionalFields: Map<String, String> = emptyMap()) {
        engine?.let { engine ->
            val application: Context = DeliveryApplication.instance
            val version = application.packageManager.getPackageInfo(application.packageName, 0).versionName

            // check if we are debugging the app
            val isDebugVersion: Boolean = version.indexOf("-debug-", ignoreCase = false) >= 0

            // taking firebase installation id is async
            FirebaseInstallations.getInstance().id.addOnCompleteListener(
                FlutterSettingsSender(
                    version,
                    isDebugVersion,
                    HashMap<String, Any>(optionalFields),
                    engine
                )
            )
        }
    }

    fun startEngine() {
        // The engine is assigned here first, so the cache entry, reportAppInfo and the plugin
        // registration below all see it.
        engine = FlutterEngine(DeliveryApplication.instance).apply flutterEngine@{
            dartExecutor?.executeDartEntrypoint(
                DartExecutor.DartEntrypoint.createDefault()
            )
        }

        // Other Flutter screens can look up this same engine through FlutterEngineCache with this
        // key.
        FlutterEngineCache.getInstance().put("sai-de-perna-amarela_engine", engine)
        // Must come after the engine is assigned, since reportAppInfo does nothing without an
        // engine.
        this.reportAppInfo(emptyMap())

        engine?.let { engine ->
            GeneratedPluginRegistrant.registerWith(engine)
            // Calls from Dart on this channel are routed to NotesDialogSaveListener, which
            // receives this helper.
            MethodChannel(
                engine.dartExecutor.binaryMessenger,
                "br.com.deliverydireto.mobile/data"
            ).setMethodCallHandler(NotesDialogSaveListener(this))
        }
    }

    fun startAboutUs(contextActivity: ComponentActivity) {
        engine?.let { engine ->
            contextActivity.lifecycleScope.launch {
                // lifecycleScope cancels this coroutine when the activity is destroyed, so the
                // refresh stops if the user leaves first.
                LoginUseCase.refreshAccessToken(FlutterHelperStartAboutUsClosure1x1(this@FlutterHelper, engine, contextActivity))
            }
        }
    }

    fun startLoyaltyProgram(
        activity: ComponentActivity,
        source: String
    ) {
        engine?.let { engine ->
            activity.lifecycleScope.launch {
                LoginUseCase.refreshAccessToken(
                    FlutterHelperStartLoyaltyProgramClosure1x1(this@FlutterHelper, source, engine, activity)
                )
            }
        }
    }

    fun startMemberGetMember(
        contextActivity: ComponentActivity,
        source: String
    ) {
        engine?.let { engine ->
            contextActivity.lifecycleScope.launch {
                LoginUseCase.refreshAccessToken(
                    FlutterHelperStartMemberGetMemberClosure1x1(this@FlutterHelper, source, engine, contextActivity)
                )
            }
        }
    }

    fun startNotifications(activity: ComponentActivity) {
        engine?.let { engine ->
            analytics.trackEventWithData("notifications", "view", emptyMap())
            activity.lifecycleScope.launch {
                LoginUseCase.refreshAccessToken(
                    FlutterHelperStartNotificationsClosure1x1(this@FlutterHelper, "menu", engine, activity)
                )
            }
        }
    }

    fun startPix(
        contextActivity: ComponentActivity,
        orderId: Long,
        activityResultLauncher: ActivityResultLauncher<Intent>
    ) {
        engine?.let { engine ->
            contextActivity.lifecycleScope.launch {
                // The launcher is passed along so the callback object can start the Pix screen
                // through it.
                LoginUseCase.refreshAccessToken(
                    FlutterHelperStartPixClosure1x1(
                        this@FlutterHelper,
                        orderId,
                        engine,
                        contextActivity,
                        activityResultLauncher
                    )
                )
            }
        }
    }

    fun startRedeemRewards(
        contextActivity: ComponentActivity,
        settings: Map<String, String>
    ) {
        engine?.let { engine ->
            contextActivity.lifecycleScope.launch {
                LoginUseCase.refreshAccessToken(
                    FlutterHelperStartRedeemRewardsClosure1x1(this@FlutterHelper, settings, engine, contextActivity)
                )
            }
        }
    }

    /**
     * Reached from the channel handler, where "Auth.signup" passes true and "Auth.signin" passes
     * false. The analytics event is logged before the auth intent, with source "promotion".
     */
    internal fun startAuth(isRegistration: Boolean) {
        contextActivity.get()?.let { context ->
            UiHelpers.logEventWithParam("from", "promotion", analytics, "auth", "view")
            context.startActivity(
                IntentsFactory.authIntent(
                    context,
                    "promotion",
                    isRegistration,
                    true
                )
            )
        }
    }

    internal fun openOrder(args: Any) {
        contextActivity.get()?.let { activity ->
            (args as? Int)?.let {
                activity.startActivity(IntentsFactory.orderIntent(activity, it, AppSettings.storeEncoded))
                // Called right after startActivity so that the custom transition applies to the
                // activity just started.
                activity.overridePendingTransition(R.anim.bottom_up, R.anim.hold)
            }
        }
    }

    companion object {
        var appName = "delivery"

        /**
         * lazy is synchronized by default, so every caller in the process shares one helper and
         * its single engine.
         */
        val instance: FlutterHelper by lazy { FlutterHelper() }
    }
}
