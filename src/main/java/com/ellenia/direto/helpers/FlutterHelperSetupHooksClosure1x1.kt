/*
 * Handles one Dart method-channel call, dispatching on its name to a native action when invoked
 * with no arguments. Most branches cast call.arguments to the type they expect and do nothing when
 * the cast fails. Broadcast branches resend the payload through LocalBroadcastManager, using an
 * action string equal to the method name. Navigation branches start activities through the
 * helper's weakly held activity, or through helper.openOrder and helper.startAuth. Only unknown
 * method names get a reply, result.notImplemented(); recognised names are never answered on result
 * here.
 */
package com.ellenia.direto.helpers

import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.fragments.PromotionsFragment
import com.ellenia.direto.model.entity.RewardInfo
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.Serializable
import java.util.HashMap

/**
 * result is used only to report unknown method names.
 */
internal class FlutterHelperSetupHooksClosure1x1(
    private val call: MethodCall,
    private val helper: FlutterHelper,
    private val result: MethodChannel.Result
) : () -> Unit {
    override fun invoke() {
        when (call.method) {
            "Notifications.updateBadge" -> {
                val arguments: Any = call.arguments
                // Unlike the other broadcasts, this one is sent even when the argument is not an
                // Int, with a null "read_notifications" extra.
                val readNotifications: Serializable? = arguments as? Int
                val intent = Intent("Notifications.updateBadge")
                intent.putExtra("read_notifications", readNotifications)
                LocalBroadcastManager.getInstance(DeliveryApplication.instance).sendBroadcast(intent)
            }
            "Notifications.openSingleOrder" -> {
                helper.openOrder(call.arguments)
            }
            "Notifications.applyVoucher" -> {
                val arguments: Any = call.arguments
                (arguments as? String)?.let {
                    val intent = Intent("Notifications.applyVoucher")
                    intent.putExtra("apply_voucher", it)
                    LocalBroadcastManager.getInstance(DeliveryApplication.instance).sendBroadcast(intent)
                }
            }
            "Notifications.applyCartDropOff" -> {
                val arguments: Any = call.arguments
                (arguments as? Int)?.let {
                    val intent = Intent("Notifications.applyCartDropOff")
                    // Widened to Long, so receivers must read "drop_off_id" as a long extra.
                    intent.putExtra("drop_off_id", it.toLong())
                    LocalBroadcastManager.getInstance(DeliveryApplication.instance).sendBroadcast(intent)
                }
            }
            "Rewards.redeemReward" -> {
                val arguments: Any = call.arguments
                (arguments as? HashMap<*, *>)?.let {
                    val info = RewardInfo.fromMap(it)
                    val intent = Intent("Rewards.redeemReward")
                    val bundle = Bundle()
                    bundle.putParcelable("reward", info)
                    intent.putExtras(bundle)
                    LocalBroadcastManager.getInstance(DeliveryApplication.instance).sendBroadcast(intent)
                }
            }
            "Loyaltyprograms.redeemPrize" -> {
                val arguments: Any = call.arguments
                (arguments as? HashMap<*, *>)?.let {
                    // Prints the raw map and the parsed RewardInfo to standard output. The
                    // broadcast itself matches "Rewards.redeemReward" except for its action
                    // string.
                    println(it)
                    val info = RewardInfo.fromMap(it)
                    println(info)
                    val intent = Intent("Loyaltyprograms.redeemPrize")
                    val bundle = Bundle()
                    bundle.putParcelable("reward", info)
                    intent.putExtras(bundle)
                    LocalBroadcastManager.getInstance(DeliveryApplication.instance).sendBroadcast(intent)
                }
            }

            "Notifications.openLoyaltyProgram",
            "Notifications.openMemberGetMember" -> {

                // Both method names open the same screen: DeliveryActivity with "fragment_name"
                // set to the PromotionsFragment class name. The call arguments are not used.
                helper.contextActivity.get()?.let { contextActivity ->
                    contextActivity.startActivity(
                        Intent(
                            contextActivity,
                            DeliveryActivity::class.java
                        ).apply {
                            // The Bundle is filled first and then merged into the intent's extras
                            // through putExtras.
                            Bundle().apply {
                                putString("fragment_name", PromotionsFragment::class.java.name)
                            }.run {
                                putExtras(this)
                            }
                        }
                    )
                }
            }
            "Notifications.openWebView" -> {
                val arguments: Any = call.arguments
                // A web view opens only when the arguments are a map whose "url" and "title" are
                // both Strings.
                val values = arguments as? Map<*, *>

                helper.contextActivity.get()?.let { activity ->
                    values?.let {
                        (it["url"] as? String)?.let { url ->
                            (it["title"] as? String)?.let { title ->
                                activity.startActivity(
                                    IntentsFactory.webViewIntent(
                                        activity,
                                        url,
                                        title
                                    )
                                )
                            }
                        }
                    }
                }
            }
            "Notifications.openTermsAndPolicies" -> {
                val arguments: Any = call.arguments
                // The argument must be a String URL. A URL "u" opens as "u?from=android" under the
                // localized terms-and-policies title.
                helper.contextActivity.get()?.let { activity ->
                    (arguments as? String)?.let { url ->
                        activity.startActivity(
                            IntentsFactory.webViewIntent(
                                activity,
                                "$url?from=android",
                                activity.getString(R.string.store_terms_and_policies)
                            )
                        )
                    }
                }
            }
            "Store.contact" -> {
                // accepted without any native action
            }
            "Auth.signin" -> {
                helper.startAuth(false)
            }
            "Auth.signup" -> {
                helper.startAuth(true)
            }
            "SettingsChannel.callbackOpenOrder" -> {
                // Unlike "Notifications.openSingleOrder", which takes a bare Int, this method
                // expects a map whose "orderId" is an Int. It then opens the same order intent and
                // animation as openOrder.
                val arguments: Any = call.arguments
                (arguments as? Map<*, *>)?.let { values ->
                    (values["orderId"] as? Int)?.let { orderId ->
                        helper.contextActivity.get()?.let { activity ->
                            activity.startActivity(
                                IntentsFactory.orderIntent(
                                    activity, orderId, AppSettings.storeEncoded
                                )
                            )
                            activity.overridePendingTransition(R.anim.bottom_up, R.anim.hold)
                        }
                    }
                }
            }
            "Pix.expired",
            "Pix.canceled" -> {
                // Goes through openOrder, so the argument must be a bare Int order id.
                helper.openOrder(call.arguments)
            }
            else -> result.notImplemented()
        }
    }
}
