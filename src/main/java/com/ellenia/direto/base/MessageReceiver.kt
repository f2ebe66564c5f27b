package com.ellenia.direto.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage

/** Shows on the open screen the push message that arrived while the app was in the foreground. */
class MessageReceiver(private val fragment: BasePresenterFragment) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val message: RemoteMessage? = intent.getParcelableExtra("message")
        message?.data?.get("body")?.let { fragment.showMessage(it) }
    }
}
