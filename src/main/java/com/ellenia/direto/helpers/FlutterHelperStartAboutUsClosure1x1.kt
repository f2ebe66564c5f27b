/*
 * When invoked, this callable reports app info through the helper and asks the Flutter side, over
 * the data method channel, to switch to the about-us route. It then stores the launching activity
 * on the helper and opens the Flutter integration activity with a bottom-up transition.
 */
package com.ellenia.direto.helpers

import android.content.Intent
import androidx.activity.ComponentActivity
import com.ellenia.direto.activities.FlutterIntegrationActivity
import com.ellenia.hashtagAcai.R
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import java.lang.ref.WeakReference

internal class FlutterHelperStartAboutUsClosure1x1(
    private val helper: FlutterHelper,
    private val engine: FlutterEngine,
    private val activity: ComponentActivity
) : () -> Unit {
    override fun invoke() {
        helper.reportAppInfo()
        val method = MethodChannel(engine.dartExecutor.binaryMessenger, "br.com.deliverydireto.mobile/data")
        method.invokeMethod("SettingsChannel.setRoute", "about_us")
        // The activity is held weakly, so the helper does not keep it alive after it finishes.
        helper.contextActivity = WeakReference(activity)
        activity.startActivity(Intent(activity, FlutterIntegrationActivity::class.java))
        activity.overridePendingTransition(R.anim.bottom_up, R.anim.hold)
    }
}
