/*
 * Handles push-related calls to the backend. One method fetches the Firebase messaging token and
 * hands it to the application. The other reports when a push carrying a campaign extra is opened.
 */
package com.ellenia.direto.helpers

import android.content.Intent
import androidx.collection.ArrayMap
import com.ellenia.direto.base.DeliveryApplication
import com.google.firebase.messaging.FirebaseMessaging
import app.text.UiHelpers

object WebserviceHelper {

    fun fetchFirebaseToken() {
        // A failure is only printed and nothing is retried. A token is passed on only on success.
        FirebaseMessaging.getInstance().token
            .addOnFailureListener { it.printStackTrace() }
            .addOnSuccessListener { token -> DeliveryApplication.instance.sendPushToken(token) }
    }

    fun trackPushCampaign(intent: Intent) {
        val extras = intent.extras ?: return
        val campaign = extras.getString("campaign")
        // Only intents with a non-empty campaign extra are reported.
        if (campaign.isNullOrEmpty()) return
        // The map is presized to the number of extras.
        val bundle = ArrayMap<String, String>(extras.size())
        for (key in extras.keySet()) {
            // Null extras are skipped. Other values are stringified, so an Integer 5 is sent as
            // "5".
            val param = extras.get(key) ?: continue
            bundle[key] = param.toString()
        }
        val observable = DeliveryApplication.instance.webservices
            .trackPushOpen(bundle)
        UiHelpers.applySchedulers(observable, observable)
            .subscribe(WebserviceHelperTrackPushOpenClosure())
    }

}
