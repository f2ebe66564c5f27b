/*
 * Assembles a settings map from app-wide configuration, stored tokens and the result of a string
 * task, then sends it as JSON to the Dart side of a Flutter engine. An instance is registered as
 * the completion listener of a Task<String>. When the task finishes, whether it succeeded or not,
 * onComplete builds the fixed entries, merges the caller's optional fields and invokes
 * "SettingsChannel.setSettings" on the "br.com.deliverydireto.mobile/data" channel.
 */
package app.flutter

import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.helpers.FlutterHelper
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

/**
 * optionalFields are merged last with plus, so any key that matches a fixed key such as "color"
 * replaces the fixed value.
 */
class FlutterSettingsSender(val appVersion: String, val debugMode: Boolean, val optionalFields: MutableMap<String, Any>, val engine: FlutterEngine) : OnCompleteListener<String> {

    /**
     * The alpha byte is masked off before formatting, so a primaryColor of 0xFF3366CC becomes
     * "#3366CC". base_url keeps only the text before the first "/ws", so "host/ws/api" gives
     * "host", and an endpoint without "/ws" is kept whole. android_id is the task result only on
     * success, and a failed task or a null result sends "".
     */
    override fun onComplete(task: Task<String>) = mapOf<String, Any>(
            "color"                    to "#${"%06X".format(0xFFFFFF and AppSettings.primaryColor)}",
            "brand"                    to AppSettings.brandId.toString(),
            "store"                    to AppSettings.storeId.toString(),
            "brand_encoded_name"       to AppSettings.brandEncoded,
            "store_encoded_name"       to AppSettings.storeEncoded.orEmpty(),
            "user"                     to UserRepository().let { AppPreferences.instance.getString("token", "") },
            "base_url"                 to DeliveryApplication.instance.endpoint.split("/ws").first(),
            "android_id"               to (if (task.isSuccessful) task.result else null).orEmpty(),
            "app_version"              to appVersion,
            "order_type"               to FlutterHelper.appName,
            "flutter_env"              to if (debugMode) "debug" else "production",
            "delivery_direto_client_id" to DeliveryApplication.instance.getString(R.string.api_client_id),
            "delivery_direto_id"       to AppSettings.deliveryDiretoId,
            "access_token"             to UserRepository().let { AppPreferences.instance.getString("access_token", "") }
        ).plus(optionalFields).let { settings ->
            MethodChannel(engine.dartExecutor.binaryMessenger, "br.com.deliverydireto.mobile/data").invokeMethod("SettingsChannel.setSettings", Gson().toJson(settings))
        }

}
