package com.ellenia.direto.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ellenia.direto.model.Card
import com.ellenia.direto.model.PaymentOrder
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.User

/**
 * The intents that open the app's screens: a host activity and, for [DeliveryActivity] hosts,
 * the fragment named by the extra `fragment_name`, whose arguments are the other extras.
 * Classes are named, not referenced, so a screen is only loaded when it is opened.
 */
class IntentsFactory {

    companion object {
        private const val ACTIVITIES = "com.ellenia.direto.activities."
        private const val FRAGMENTS = "com.ellenia.direto.fragments."
        private const val DELIVERY_ACTIVITY = "com.ellenia.direto.base.DeliveryActivity"

        private fun screen(context: Context?, activity: String, fragment: String?): Intent =
            Intent().setClassName(context!!, activity).apply {
                fragment?.let { putExtra("fragment_name", FRAGMENTS + it) }
            }

        /** The brand's store chooser. */
        @JvmStatic
        fun homeIntent(context: Context?, orderByDistance: Boolean): Intent =
            screen(context, DELIVERY_ACTIVITY, "BrandFragment")
                .putExtra("param_order_stores_by_distance", orderByDistance)

        /** A store's home (menu, cart, promotions, orders and profile tabs). */
        @JvmStatic
        @JvmOverloads
        fun storeIntent(
            context: Context?,
            storeEncoded: String? = null,
            address: Address? = null,
            store: Store? = null,
            from: String? = null,
        ): Intent = screen(context, ACTIVITIES + "StoreActivity", null).apply {
            putExtra("store_encoded", storeEncoded ?: store?.encodedName)
            store?.let { putExtra("store", it) }
            address?.let { putExtra("param_default_address", it) }
            from?.let { putExtra("from", it) }
        }

        /** The store's last orders. */
        @JvmStatic
        fun ordersIntent(context: Context?, showBack: Boolean): Intent =
            screen(context, DELIVERY_ACTIVITY, "LastOrdersFragment").putExtra("show_back", showBack)

        /** The address chooser; result `resultAddress` (and `resultStores`). */
        @JvmStatic
        @JvmOverloads
        fun addressIntent(context: Context?, scheduling: String? = null, from: String? = null): Intent =
            screen(context, ACTIVITIES + "AddressActivity", "AddressParentFragment").apply {
                scheduling?.let { putExtra("scheduling", it) }
                from?.let { putExtra("from", it) }
            }

        /** The delivery date and hour chooser; result `resultSchedule`. */
        @JvmStatic
        fun scheduleIntent(context: Context?): Intent = screen(context, DELIVERY_ACTIVITY, "SchedulerFragment")

        /** An item's options, or the pizza builder when the item has a pizza setting. */
        @JvmStatic
        fun itemIntent(context: Context?, item: Item, hasPizzaSettings: Boolean): Intent =
            if (hasPizzaSettings) {
                screen(context, DELIVERY_ACTIVITY, "PizzaItemsFragment")
            } else {
                screen(context, "com.ellenia.direto.base.ItemOptionsActivity", "ItemOptionsFragment")
            }.putExtra("item", item)

        /** Login and sign-up. */
        @JvmStatic
        fun authIntent(context: Context?, from: String, startOnSignUp: Boolean, fromLandingPf: Boolean): Intent =
            screen(context, DELIVERY_ACTIVITY, "AuthenticationFragment")
                .putExtra("from", from)
                .putExtra("start_on_sign_up", startOnSignUp)
                .putExtra("from_landing_pf", fromLandingPf)

        /** The second sign-up step of a user who logged in with a social network. */
        @JvmStatic
        fun createIntent(context: Context?, user: User, socialType: String): Intent =
            screen(context, DELIVERY_ACTIVITY, "SignUpSecondStepFragment")
                .putExtra("user", user)
                .putExtra("socialType", socialType)

        /** A web page inside the app, under a toolbar with [title]. */
        @JvmStatic
        fun webViewIntent(context: Context?, url: String, title: String?): Intent =
            screen(context, DELIVERY_ACTIVITY, "ToolBarWebViewFragment")
                .putExtra("url", url)
                .putExtra("title", title)

        /** An order's status and details; from the orders list with back and repeat-order buttons. */
        @JvmStatic
        @JvmOverloads
        fun orderIntent(context: Context?, orderId: Number, storeEncoded: String?, fromList: Boolean = false): Intent =
            screen(context, ACTIVITIES + "OrderSingleActivity", "OrderFragment")
                .putExtra("order_id", orderId.toLong())
                .putExtra("store_encoded", storeEncoded)
                .putExtra("show_back", fromList)
                .putExtra("show_repeat_order", fromList)

        /** Payment on delivery. */
        @JvmStatic
        fun offlinePaymentIntent(context: Context?): Intent = screen(context, DELIVERY_ACTIVITY, "OfflinePaymentFragment")

        /** A new credit card for paying in the app. */
        @JvmStatic
        fun newCardIntent(context: Context?): Intent = screen(context, DELIVERY_ACTIVITY, "NewCardFragment")

        /** Paying with the saved [card]: its CVV when it asks for it, the installments. */
        @JvmStatic
        fun cardSelectedIntent(context: Context?, card: Card): Intent =
            screen(context, DELIVERY_ACTIVITY, "CardSelectedFragment").putExtra("card", card)

        /** Paying the order with Pix. */
        @JvmStatic
        fun pixIntent(context: Context?): Intent = screen(context, ACTIVITIES + "PixActivity", null)

        /** Online payment of [paymentOrder]. */
        @JvmStatic
        fun paymentIntent(context: Context?, paymentOrder: PaymentOrder): Intent =
            screen(context, DELIVERY_ACTIVITY, "OnlineCheckoutFragment").putExtra("payment_order", paymentOrder)

        /** The card's installment options for [total]; result `installment` when [selectable]. */
        @JvmStatic
        fun addDocumentIntent(context: Context?, selectable: Boolean, total: Double, cardBrand: String?): Intent =
            screen(context, DELIVERY_ACTIVITY, "InstallmentsFragment")
                .putExtra("selectable", selectable)
                .putExtra("total", total)
                .putExtra("card_brand", cardBrand)

        @JvmStatic
        fun dialIntent(phone: String?): Intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))

        @JvmStatic
        fun emailIntent(email: String?): Intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))

        @JvmStatic
        fun whatsAppIntent(number: String?): Intent =
            Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + number.orEmpty().filter { it.isDigit() }))

        /** Directions to a place in the maps app. */
        @JvmStatic
        fun navigationIntent(lat: String, lng: String): Intent =
            Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=$lat,$lng"))
    }
}
