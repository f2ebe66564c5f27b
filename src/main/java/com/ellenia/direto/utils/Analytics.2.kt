/*
 * Gathers analytics events into an in-memory batch and triggers dispatch by looking up the
 * Firebase installation id. trackEventWithData builds each event and appends it to pendingEvents.
 * A flush is requested at once when the batch reaches ten events or the action is view or submit.
 * Otherwise the timer started by the shared instance requests one every 45 seconds while events
 * are pending. The completed installation-id task is handed to AnalyticsCallback with this
 * instance.
 */
package com.ellenia.direto.utils

import app.analytics.AnalyticsCallback
import android.content.pm.PackageManager
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.TrackServices
import com.ellenia.direto.extensions.isValidId
import com.ellenia.direto.extensions.runAsync
import com.ellenia.direto.repositories.UserRepository
import com.google.firebase.installations.FirebaseInstallations
import java.util.Objects
import java.util.Timer
import java.util.TimerTask

open class Analytics {
    companion object {
        /**
         * Used as both the first delay and the period of the background timer: 45000 ms is 45 s.
         */
        private const val BATCH_WRITE_MILLIS = 45000L
        private const val BATCH_SIZE = 10

        private val sharedInstance: Analytics by lazy { Analytics() }

        @JvmStatic
        fun getInstance(): Analytics = sharedInstance
    }

    /**
     * Built on first use. It reuses the service cached on the track service holder, or creates one
     * from its Retrofit and stores it there so later callers share it.
     */
    val trackServices: TrackServices by lazy {
        Objects.requireNonNull<DeliveryApplication>(DeliveryApplication.instance)
        val service = DeliveryApplication.getTrackService()
        service.cachedService ?: service.getRetrofit().create(TrackServices::class.java).also { service.cachedService = it }
    }
    val packageManager: PackageManager by lazy { DeliveryApplication.instance.packageManager }
    val packageName: String by lazy { DeliveryApplication.instance.packageName }
    val sentEvents = ArrayList<Any>()
    val pendingEvents = ArrayList<Map<String, Any>>()
    var ioThreadStarted: Boolean = false

    init {
        runAsync({
            // Fixed-rate scheduling begins after one full period, so the timer sends nothing
            // during the first 45 seconds.
            Timer().scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    if (pendingEvents.isEmpty()) {
                        return
                    }

                    try {
                        // Any exception from obtaining the installation id is swallowed, and
                        // nothing is removed from pendingEvents, so the events wait for the next
                        // tick.
                        FirebaseInstallations.getInstance().id.addOnCompleteListener(AnalyticsCallback(this@Analytics, 0))
                    } catch (ignore: Exception) {}
                }
            }, BATCH_WRITE_MILLIS, BATCH_WRITE_MILLIS)
        }, null)
    }

    fun trackEventWithData(category: String, action: String, data: Map<String, Any?>) {
        // Copies the caller's map so the keys added below never change it. Those common keys
        // overwrite any caller entries with the same names.
        val dataMap = data.toMutableMap()
        val event = LinkedHashMap<String, Any>()
        dataMap["platform"] = "android"
        dataMap["brand_id"] = AppSettings.brandId

        // If package info is missing, the event simply has no app_version.
        try {
            val packgInfo = packageManager.getPackageInfo(packageName, 0)
            dataMap["app_version"] = packgInfo.versionName
        } catch (ignore: PackageManager.NameNotFoundException) {}

        if (AppSettings.storeId.isValidId()) {
            dataMap["store_id"] = AppSettings.storeId
        }

        if (UserRepository.loggedUserId.isValidId()) {
            dataMap["user_id"] = UserRepository.loggedUserId
        }

        // order_type is added only when a non-empty address_type is stored.
        if (AppPreferences.instance.getString("address_type", "").isNotEmpty()) {
            dataMap["order_type"] = AppPreferences.instance.getString("address_type", "")
        }

        event["a"] = action
        event["c"] = category
        // Timestamp in whole seconds, truncated: 12345678 ms becomes 12345.
        event["t"] = System.currentTimeMillis() / 1000
        event["v"] = dataMap

        pendingEvents.add(event)


        // Example: with nine events pending, a tenth event of any action triggers a flush. A view
        // or submit event triggers one even when it is the only event pending.
        if (pendingEvents.size >= BATCH_SIZE || action == "view" || action == "submit") {
            try {
                FirebaseInstallations.getInstance().id.addOnCompleteListener(AnalyticsCallback(this@Analytics, 0))
            } catch (ignore: Exception) {}
        }
    }

    /**
     * Same as trackEventWithData with an empty payload, so only the common keys are sent in v.
     */
    fun trackEvent(category: String, action: String) {
        trackEventWithData(category, action, mapOf<String, Any?>())
    }
}
