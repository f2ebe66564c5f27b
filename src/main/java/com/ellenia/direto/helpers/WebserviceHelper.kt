package com.ellenia.direto.helpers

import android.content.Intent
import androidx.collection.ArrayMap
import com.ellenia.direto.base.DeliveryApplication
import com.google.firebase.messaging.FirebaseMessaging
import rxutils.ObservableExtensions

object WebserviceHelper {

    fun fetchFirebaseToken() {
        FirebaseMessaging.getInstance().token
            .b { it.printStackTrace() }
            .d { token -> DeliveryApplication.getInstance().sendPushToken(token) }
    }

    fun trackPushCampaign(intent: Intent) {
        val extras = intent.extras ?: return
        val campaign = extras.getString("campaign")
        if (campaign.isNullOrEmpty()) return
        val bundle = ArrayMap<String, String>(extras.size())
        for (key in extras.keySet()) {
            val param = extras.get(key) ?: continue
            bundle[key] = param.toString()
        }
        val observable = DeliveryApplication.getInstance().webservice()
            .trackPushOpen(bundle)
        ObservableExtensions.observeResult(observable, observable)
            .n(WebserviceHelperTrackPushOpenClosure())
    }

}
