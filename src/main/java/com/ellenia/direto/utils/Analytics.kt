/*
 * Builds analytics events with default properties added and queues them in memory.
 * trackEventWithData copies the caller's data and adds platform, brand, app version, store, user
 * and order type. It wraps that data with the action, the category and a timestamp in seconds,
 * then appends the result to pendingEvents. When ten events are queued, or the action is "view" or
 * "submit", it asks Firebase Installations for the installation id and, on success, moves the
 * whole queue into sentEvents. trackEvent forwards to trackEventWithData with an empty data map.
 */
package com.ellenia.direto.utils

import android.content.pm.PackageManager
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.isNonZero
import com.ellenia.direto.extensions.runInBackground
import com.ellenia.direto.repositories.UserRepository
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.installations.FirebaseInstallations

open class Analytics {
    val trackServices by lazy { GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(DeliveryApplication.getInstance()) == ConnectionResult.SUCCESS }
    val packageManager by lazy { DeliveryApplication.getInstance().packageManager }
    val packageName by lazy { DeliveryApplication.getInstance().packageName }
    /**
     * Receives whole batches moved out of pendingEvents once an installation-id request succeeds.
     */
    val sentEvents = ArrayList<Map<String, Any?>>()
    var ioThreadStarted = false
    val pendingEvents = ArrayList<Map<String, Any?>>()

    init {
        startIOThread()
    }

    private fun startIOThread() {
        // ioThreadStarted turns true only when runInBackground actually runs this block.
        runInBackground({
            ioThreadStarted = true
        }, null)
    }

    fun trackEventWithData(category: String, action: String, data: Map<String, Any?>) {
        // Copying keeps the caller's map unchanged, and the default keys set below overwrite any
        // caller keys with the same names.
        val dataMutableMap = data.toMutableMap()
        val params = mutableMapOf<String, Any?>()

        // add default properties
        dataMutableMap["platform"] = "android"
        dataMutableMap["brand_id"] = AppSettings.brandId

        // If the package lookup fails, the exception is swallowed and the event simply has no
        // app_version.
        try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            dataMutableMap["app_version"] = pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
        }

        // store_id, user_id and order_type are added only when the setting is present, so a store
        // id for which isNonZero is false leaves the key out.
        if (AppSettings.storeId.isNonZero()) {
            dataMutableMap["store_id"] = AppSettings.storeId
        }

        if (UserRepository.getLoggedUserId().isNonZero()) {
            dataMutableMap["user_id"] = UserRepository.getLoggedUserId()
        }

        if (AppPreferences.getInstance().getString("address_type", "").isNotEmpty()) {
            dataMutableMap["order_type"] = AppPreferences.getInstance().getString("address_type", "")
        }

        params["a"] = action
        params["c"] = category
        // Milliseconds are divided down to whole seconds, so 12345 ms becomes 12.
        params["t"] = System.currentTimeMillis() / 1000
        params["v"] = dataMutableMap

        pendingEvents.add(params)
        // Nine queued "click" events stay pending, while the tenth event, or any "view" or
        // "submit" event, triggers the request.
        if (pendingEvents.size >= 10 || action == "view" || action == "submit") {
            try {
                // The listener runs later and moves the list as it stands then, including events
                // added in the meantime. On failure the events stay queued for the next trigger,
                // and exceptions thrown while starting the request are swallowed.
                FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        sentEvents.addAll(pendingEvents)
                        pendingEvents.clear()
                    }
                }
            } catch (e: Exception) {

            }
        }
    }

    fun trackEvent(category: String, action: String) {
        trackEventWithData(category, action, mapOf<String, Any?>())
    }
}
