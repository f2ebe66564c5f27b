/*
 * Turns Firebase data pushes into tappable notifications. onMessageReceived lowercases the "type"
 * field and hands the data map to one handler. Each handler reads its keys, may write shared
 * settings, and builds a back stack of intents rooted at MainActivity. It then passes the
 * resulting PendingIntent to showNotification. Order pushes also update the stored order on the
 * main thread through orderLiveData, and the companion creates the channels that notifications
 * need on API 26+.
 */
package com.ellenia.direto.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ellenia.direto.activities.MainActivity
import com.ellenia.direto.activities.StoreActivity
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.observeOnce
import com.ellenia.direto.model.entity.Order
import com.ellenia.direto.repositories.OrderRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber
import java.util.Locale

/**
 * Every handler is private and is reached only through onMessageReceived.
 */
class NotificationService : FirebaseMessagingService() {

    /**
     * Holds the LiveData from the latest order lookup so it stays referenced while its observer
     * waits; each order push overwrites it.
     */
    private var orderLiveData: LiveData<Order>? = null

    /**
     * Built on first use, so pushes of other types never create a repository.
     */
    private val orderRepository: Lazy<OrderRepository> = lazy { OrderRepository() }

    override fun onMessageReceived(message: RemoteMessage) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        try {
            val data = message.data
            // A message with no data, or with a missing or empty body, shows nothing, but the
            // broadcast below is still sent.
            if (!data.isNullOrEmpty() && !data["body"].isNullOrEmpty()) {
                val type = data["type"] ?: ""
                // Matching ignores case, so "Order_Changed" goes to handleOrderStatusChanged; a
                // missing type becomes "" and falls through to handleDefault.
                when (type.lowercase(Locale.ROOT)) {
                    "order_changed" -> handleOrderStatusChanged(data)
                    "webview" -> handleWebview(data)
                    "campaign" -> handleCampaign(data)
                    "dropoff" -> handleDropoff(data)
                    else -> handleDefault(data)
                }
            }
        } catch (t: Exception) {
            // A handler that throws, for example on a non-numeric id or a missing required key, is
            // only logged, and the broadcast below still runs.
            Timber.d(t, "Exception on NotificationHandlerService")
        }

        // Sent for every incoming message, whether or not a notification was shown, with the
        // RemoteMessage itself as the "message" extra.
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("message_received")
            .also { it.putExtra("message", message) })
    }

    /**
     * Always posts on the "other" channel with id 0, so each new push replaces the previous
     * notification instead of adding one.
     */
    private fun showNotification(
        title: String?,
        body: String?,
        pendingIntent: PendingIntent?,
        icon: Int? = null
    ) {
        NotificationCompat.Builder(this, "other").apply {
            // Only order status pushes pass an icon; every other caller gets the store icon.
            setSmallIcon(icon ?: R.drawable.ic_store)
            setContentTitle(title)
            setContentText(body)
            // The big text style lets a long body expand beyond the single collapsed line.
            setStyle(NotificationCompat.BigTextStyle().bigText(body))
            color = ContextCompat.getColor(this@NotificationService, R.color.colorPrimary)
            setContentIntent(pendingIntent)
            setAutoCancel(true)
            setDefaults(Notification.DEFAULT_VIBRATE
                    or Notification.DEFAULT_SOUND
                    or Notification.DEFAULT_LIGHTS)
            NotificationManagerCompat.from(this@NotificationService).notify(0, build())
        }
    }

    /**
     * Builds the stack MainActivity then destinyIntent, so pressing back from the target returns
     * to MainActivity. Request code 0 with FLAG_UPDATE_CURRENT lets a matching earlier
     * PendingIntent take the newest extras.
     */
    private fun createPendingIntent(destinyIntent: Intent): PendingIntent {
        return TaskStackBuilder.create(this).run {
            val baseIntent = Intent(this@NotificationService, MainActivity::class.java)
            addParentStack(MainActivity::class.java)
            addNextIntent(baseIntent)
            addNextIntent(destinyIntent)
            // FLAG_IMMUTABLE exists from API 23, and Android 12+ requires a mutability flag, so it
            // is added only where available.
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            getPendingIntent(0, flags)!!
        }
    }

    private fun handleWebview(data: Map<String, String>) {
        // A missing URL or title is passed on as an empty string.
        val url: String = data["webview_url"] ?: ""
        val title: String = data["webview_title"] ?: ""
        val notificationIntent =
            IntentsFactory.webViewIntent(this, url, title)
        showNotification(
            data["title"],
            data["body"],
            createPendingIntent(notificationIntent)
        )
    }

    /**
     * Without both a store name and a voucher, tapping opens only MainActivity carrying the
     * campaign and store_id extras.
     */
    private fun handleDefault(data: Map<String, String>) {
        val title: String? = data["title"]
        val body: String? = data["body"]

        val storeEncoded: String? = data["store_encoded_name"]
        val voucherCode: String? = data["voucher_code"]
        val extraCampaign: String? = data["campaign"]
        val extraStoreId: String? = data["store_id"]

        val baseIntent = Intent(this, MainActivity::class.java)
        baseIntent.putExtras(Bundle().apply {
            putString("campaign", extraCampaign)
            putString("store_id", extraStoreId)
        })

        val stackBuilder = TaskStackBuilder.create(this).apply {
            addParentStack(MainActivity::class.java)
            addNextIntent(baseIntent)
        }

        // With store_encoded_name "x" and voucher_code "V1", StoreActivity is stacked above
        // MainActivity. With only "V1", the voucher is kept in preferences and no store screen is
        // added.
        if (storeEncoded.isNullOrEmpty().not() && voucherCode.isNullOrEmpty().not()) {
            val intent = Intent(this, StoreActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtras(Bundle().apply {
                    putString("store_encoded", storeEncoded)
                    putString("voucher_code", voucherCode)
                })

            // The check above rules out null here, and the store name is shared through
            // AppSettings before the user taps.
            AppSettings.storeEncoded = storeEncoded!!
            stackBuilder.addNextIntent(intent)
        } else if (voucherCode.isNullOrEmpty().not()) {
            AppPreferences.instance.putString("VoucherCode", voucherCode!!)
        }

        val pendingIntent =
            stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0)
        showNotification(title, body, pendingIntent)
    }

    private fun handleDropoff(data: Map<String, String>) {
        // A non-numeric dropoff_id throws here and a missing store_encoded_name throws on the next
        // line; onMessageReceived catches both, so no notification is shown.
        val dropoffId: Long? = data["dropoff_id"]?.toLong()
        val storeEncoded: String = data["store_encoded_name"]!!
        val title: String? = data["title"]
        val body: String? = data["body"]

        val baseIntent = Intent(this, DeliveryActivity::class.java)
        baseIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        baseIntent.putExtras(Bundle().apply {
            // DeliveryActivity gets the fragment to show as a class name string, together with the
            // store and dropoff ids.
            putString("fragment_name", "com.ellenia.direto.fragments.ReviewOrderFragment")
            putString("store_encoded", storeEncoded)
            // A missing dropoff_id reaches the activity as 0.
            putLong("dropoff_id", dropoffId ?: 0L)
        })

        AppSettings.storeEncoded = storeEncoded
        showNotification(title, body, createPendingIntent(baseIntent))
    }

    /**
     * Updates the local order, marks a confirmed payment and notifies. Each part has its own
     * guard, so a push may update data without showing anything.
     */
    private fun handleOrderStatusChanged(data: Map<String, String>) {
        val orderId: String? = data["order_id"]
        val storeEncoded: String? = data["store_encoded_name"]
        val orderStatus: String? = data["order_status"]
        val hasConfirmedPayment: Boolean = data["pix_payment_confirmed"]?.toBoolean() ?: false
        val title: String? = data["title"]
        val body: String? = data["body"]

        if (!orderId.isNullOrEmpty() && !orderStatus.isNullOrEmpty()) {
            // LiveData observation has to run on the main thread, and a service callback does not
            // run there, so the lookup and save are posted to mainLooper.
            Handler(mainLooper).post {
                orderLiveData = OrderRepository.findOrderById(orderRepository.value, orderId.toLong())
                orderLiveData?.observeOnce { order ->
                    // Brings the stored order up to the status sent with the push
                    order?.let { orderRepository.value.save(it.apply { setStatus(orderStatus) }) }
                }
            }
            // Sent right after posting the lookup, so receivers can run before the save has
            // finished.
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent("ChangeOrderStatusBroadcast"))
        }

        // This check does not depend on the one above, so a null orderId can be stored when
        // order_id is missing.
        if (hasConfirmedPayment) {
            Handler(mainLooper).post { AppSettings.instance.pixPaymentConfirmed = orderId }
        }

        // Example: "APPROVED" shows the fire icon, "HIDDEN" the info icon, and any other or
        // missing status, such as "DELIVERED", the motorcycle icon.
        val icon = when {
            orderStatus == "APPROVED" -> R.drawable.ic_fire
            orderStatus == "REJECTED" || orderStatus == "HIDDEN" -> R.drawable.ic_info
            else -> R.drawable.ic_motorcycle
        }

        // Without a title and body nothing is shown, but the order update and payment flag above
        // still take effect.
        if (!title.isNullOrEmpty() && !body.isNullOrEmpty()) {
            val detailsIntent = IntentsFactory
                .orderIntent(
                    this,
                    orderId?.toLong() ?: 0L,
                    storeEncoded,
                    false
                )
            val storeIntent = storeEncoded?.let {
                IntentsFactory.storeIntent(
                    this,
                    it, null
                )
            }
            val ordersIntent = IntentsFactory.ordersIntent(this, false)

            val baseIntent = Intent(this, MainActivity::class.java)
            val stackBuilder = TaskStackBuilder.create(this).apply {
                addParentStack(MainActivity::class.java)
                addNextIntent(baseIntent)
            }
            // Back from the details screen walks MainActivity, orders, store (when known), details
            // in reverse. For example, with no store name, back goes straight from details to
            // orders.
            stackBuilder.addNextIntent(ordersIntent)
            storeIntent?.let { stackBuilder.addNextIntent(it) }
            stackBuilder.addNextIntent(detailsIntent)
            val pendingIntent =
                stackBuilder.getPendingIntent(0, 
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    } else {
                        PendingIntent.FLAG_UPDATE_CURRENT
                    }
                )
            showNotification(title, body, pendingIntent, icon)
        }
    }

    /**
     * The campaign and store_id extras go to the top screen: MainActivity when no store is named,
     * otherwise the store screen above a plain MainActivity.
     */
    private fun handleCampaign(data: Map<String, String>) {
        val storeEncoded: String? = data["store_encoded_name"]
        val title: String? = data["title"]
        val body: String? = data["body"]
        val extraCampaign: String? = data["campaign"]
        val extraStoreId: String? = data["store_id"]

        val baseIntent = Intent(this, MainActivity::class.java)
        val stackBuilder = TaskStackBuilder.create(this).apply {
            addParentStack(MainActivity::class.java)
        }

        if (storeEncoded.isNullOrEmpty()) {
            baseIntent.putExtras(Bundle().apply {
                putString("campaign", extraCampaign)
                putString("store_id", extraStoreId)
            })
            // No store was named, so the back stack ends at MainActivity carrying the extras.
            stackBuilder.addNextIntent(baseIntent)
        } else {
            val storeIntent = IntentsFactory.storeIntent(
                this,
                storeEncoded, null
            )
            storeIntent.putExtras(Bundle().apply {
                putString("campaign", extraCampaign)
                putString("store_id", extraStoreId)
            })
            // Here baseIntent has no extras, so only the store screen receives the campaign data.
            stackBuilder.addNextIntent(baseIntent)
                .addNextIntent(storeIntent)
        }

        val pendingIntent =
            stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0)
        showNotification(title, body, pendingIntent)
    }

    companion object {
        /**
         * Registers the three channel ids. It does nothing below API 26 or when the notification
         * service cannot be obtained.
         */
        fun createNotificationChannels(context: Context) {
            // Create channels only for API 26+
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE)
                        as? NotificationManager ?: return

            val orderStatusName = context.getString(R.string.channel_order_status_name)
            val orderStatusChannel = NotificationChannel(
                "order_status",
                orderStatusName,
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                // Of the three channels, only order_status explicitly enables vibration.
                enableVibration(true)
                // Public visibility shows the full content on the lock screen.
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                setDescription(context.getString(R.string.channel_order_status_description))
            }

            val dropoffName = context.getString(R.string.channel_dropoff_name)
            val dropoffChannel = NotificationChannel(
                "dropoff",
                dropoffName,
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                setDescription(context.getString(R.string.channel_dropoff_description))
            }

            val otherName = context.getString(R.string.channel_other_name)
            // showNotification posts every notification to this "other" channel, at default
            // importance.
            val otherChannel = NotificationChannel(
                "other",
                otherName,
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                setDescription(context.getString(R.string.channel_other_description))
            }

            notificationManager.createNotificationChannels(
                mutableListOf(orderStatusChannel, dropoffChannel, otherChannel)
            )
        }
    }
}
