/*
 * When invoked, this callable works like the about-us launcher but targets the pix route and tags
 * the app-info report with the order id. It stores the activity on the helper, then starts the
 * Flutter integration activity, through the optional result launcher when one is given.
 */
package com.ellenia.direto.helpers

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import com.ellenia.direto.activities.FlutterIntegrationActivity
import com.ellenia.hashtagAcai.R
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import java.lang.ref.WeakReference

internal class FlutterHelperStartPixClosure1x1(
    private val helper: FlutterHelper,
    private val orderId: Long,
    private val engine: FlutterEngine,
    private val activity: ComponentActivity,
    private val launcher: ActivityResultLauncher<Intent>?
) : Function0<Unit> {
    override fun invoke() {
        // The Long id is turned into a string for the map; for example, 42 becomes "42".
        helper.reportAppInfo(mapOf("order_id" to orderId.toString()))
        val method = MethodChannel(engine.dartExecutor.binaryMessenger, "br.com.deliverydireto.mobile/data")
        method.invokeMethod("SettingsChannel.setRoute", "pix")
        helper.contextActivity = WeakReference(activity)
        val intent = Intent(activity, FlutterIntegrationActivity::class.java)
        // With a launcher the caller receives the Flutter activity's result; without one, the
        // activity is started plainly and no result comes back.
        if (launcher == null) activity.startActivity(intent)
        else launcher.launch(intent)
        activity.overridePendingTransition(R.anim.bottom_up, R.anim.hold)
    }
}
