/*
 * Keeps one cart per store in the local database and builds the order request from it. Most public
 * methods build a lambda with a private factory method whose name ends in Task and hand it to
 * runAsync, together with the caller's callback. Tasks that read a Cart row and then upsert it
 * mostly do so inside synchronized(lock), so two such tasks cannot interleave their read and
 * write. The cart's subtotal is kept as a running sum: adding a line adds its total, changing an
 * amount adds the difference, removing subtracts, and resetCart sets it back to zero. getOrderMap
 * reads the store, cart, address, user and invoice, and posts one nested map to a LiveData.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.base.DeliveryApplication
import app.text.UiHelpers
import android.text.format.DateFormat
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.AutoValueGson_DeliveryAdapterFactory
import com.ellenia.direto.base.Webservices
import com.ellenia.direto.extensions.runAsync
import com.ellenia.direto.model.CompleteOrder
import com.ellenia.direto.model.PaymentOrder
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.Invoice
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.Reward
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.model.entity.Voucher
import com.ellenia.direto.model.entity.wrapper.CartWithItems
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.DateHelper
import com.ellenia.direto.utils.Utils
import com.google.gson.GsonBuilder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class CartRepository {
    /**
     * Monitor held around most find-then-upsert sequences on a Cart row, including the whole body
     * of resetCart and the create-or-expire step of ensureCartExists.
     */
    internal val lock = Any()

    /**
     * Each DAO and helper below is fetched on first use and then reused by this repository
     * instance.
     */
    val cartDao by lazy { DeliveryApplication.database.cartDao() }
    private val storeDao by lazy { DeliveryApplication.database.storeDao() }
    private val userDao by lazy { DeliveryApplication.database.userDao() }
    private val invoiceDao by lazy { DeliveryApplication.database.invoiceDao() }
    private val addressDao by lazy { DeliveryApplication.database.addressDao() }
    val itemDao by lazy { DeliveryApplication.database.itemDao() }
    internal val propertyDao by lazy { DeliveryApplication.database.propertyDao() }
    internal val optionDao by lazy { DeliveryApplication.database.optionDao() }
    internal val itemAvailabilityHourDao by lazy { DeliveryApplication.database.itemAvailabilityHourDao() }

    private val invoiceRepository by lazy { InvoiceRepository() }

    private val webservices by lazy { DeliveryApplication.instance.webservices }

    fun observeCart(storeId: Long) = cartDao.observeCart(storeId)

    fun observeCartWithItems(storeId: Long) = cartDao.observeCartWithItems(storeId)

    /**
     * The callback runs only when clearCartTask returns a non-null cart. The stored VoucherCode
     * preference is cleared right after the task is handed to runAsync, not inside the task.
     */
    fun clearCart(storeId: Long, exception: Boolean = false, callback: ((CartWithItems) -> Unit)? = null) {
        runAsync(clearCartTask(storeId, exception)) { cart -> cart?.let { callback?.invoke(it) } }
        AppPreferences.instance.putString("VoucherCode", null)
    }

    /**
     * Creates the cart row with the current time if it is missing. If the row exists and its
     * timestamp is more than 48 hours old, resetCart empties it and clears the address but keeps
     * voucher and rewards. The callback then gets the reloaded CartWithItems.
     */
    fun ensureCartExists(storeId: Long = AppSettings.storeId, callback: ((CartWithItems) -> Unit)?) {
        runAsync({
            synchronized(lock) {
                val cart = cartDao.findCart(storeId)

                if (cart == null) {
                    cartDao.upsert(Cart(storeId, timestamp = System.currentTimeMillis()))
                }

                // 86400 * 1000 * 2 = 172,800,000 ms. A null timestamp counts as 0, so such a cart
                // is always treated as old. For example, a cart stamped three days ago differs by
                // 259,200,000 ms and is reset.
                val isOld48Hours = cart != null &&
                        System.currentTimeMillis().minus(cart.timestamp ?: 0) > (86400 * 1000 * 2)
                if (isOld48Hours) {
                    resetCart(storeId, true, false)
                }
            }

            // Read outside the lock. The !! throws if the row is still missing at this point.
            cartDao.findCartWithItems(storeId)!!
        }, callback)
    }

    /**
     * The work is delegated to CartRepositoryClearAllCarts, which receives this repository. No
     * callback is passed.
     */
    fun clearAllCarts() = runAsync(CartRepositoryClearAllCarts(this), null)

    fun setScheduledTimestamp(storeId: Long, timestamp: Long, callback: ((Cart?) -> Unit)? = null) {
        runAsync(setScheduledTimestampTask(storeId, timestamp), callback)
    }

    fun setNotes(storeId: Long, notes: String?) {
        runAsync(setNotesTask(storeId, notes), null)
    }

    /**
     * A null order does nothing. The cart is ensured for the default AppSettings.storeId, not for
     * the order's store. The callback is wrapped by fillFromOrderErrorTask, so it is invoked with
     * no arguments and the Cart result is dropped.
     */
    fun fillFromOrder(order: CompleteOrder?, callback: (() -> Unit)?) {
        if (order == null) return

        ensureCartExists { cartWithItems ->
            runAsync(
                    fillFromOrderTask(cartWithItems, order),
                    fillFromOrderErrorTask(callback)
            )
        }
    }

    /**
     * Writes the given list through itemDao.insertItems for this cart. The callback is wrapped so
     * it ignores the Unit result.
     */
    fun replaceItems(cart: CartWithItems?, dropOffItems: List<Item>, callback: (() -> Unit)?) {
        runAsync(
                replaceItemsTask(cart, dropOffItems),
                replaceItemsErrorTask(callback)
        )
    }

    /**
     * Builds the full item list on the calling thread: the current lines sorted by timestamp, with
     * the new line appended last. If the ItemWithProperties has no item, nothing is run and the
     * callback is never invoked. A missing cart gives cartId 0.
     */
    fun addItem(cartWithItems: CartWithItems, item: ItemWithProperties, callback: ((CartWithItems) -> Unit)? = null) {
        val cartId = cartWithItems.cart?.id ?: 0L
        val timestamp = System.currentTimeMillis()
        val originalItems = cartWithItems.sortItemsByTimestamp()?.toMutableList() ?: mutableListOf()
        val newItem = item.item ?: return
        originalItems.add(newItem)

        runAsync(
                addItemTask(item, cartId, timestamp, cartWithItems, originalItems),
                callback
        )
    }

    // One more of a cart line: its amount, and the cart's subtotal by one unit's price
    fun increaseItem(cartWithItems: CartWithItems, item: ItemWithProperties, callback: ((CartWithItems) -> Unit)? = null, units: Int = 1) {
        // Without a line item, nothing happens and the callback is not called.
        val line = item.item ?: return
        // Captured before the amount changes, so the task can add only the difference. For
        // example, with a line total of 20 at amount 2 and a unit price of 10, the amount becomes
        // 3, the total becomes 30, and the subtotal grows by 10. A null amount is treated as 1.
        val previousTotal = line.calculateTotal()
        line.amount = (line.amount ?: 1) + units
        runAsync(increaseItemTask(cartWithItems, line, previousTotal), callback)
    }

    // One less of a cart line, as increaseItem adds one
    fun decreaseItem(cartWithItems: CartWithItems, item: ItemWithProperties) = increaseItem(cartWithItems, item, units = -1)

    /**
     * Captures the line's total before the task runs. The task subtracts this value from the cart
     * subtotal.
     */
    fun removeItem(cartWithItems: CartWithItems, item: ItemWithProperties, callback: ((CartWithItems) -> Unit)?) {
        val cartId = cartWithItems.cart?.id ?: 0L
        val subtotal = item.item?.calculateTotal() ?: 0.0
        val originalList = cartWithItems.sortItemsByTimestamp()?.filter {
            it != item.item
        }.orEmpty()

        runAsync(
                removeItemTask(item, cartWithItems, cartId, subtotal, originalList),
                callback
        )
    }

    /**
     * The new voucher inherits the applied state of the cart's current voucher, so replacing an
     * active voucher keeps the new one active.
     */
    fun addVoucher(storeId: Long, voucher: Voucher, callback: ((Cart?) -> Unit)?) {
        runAsync(
                addVoucherTask(storeId, voucher),
                callback
        )
    }

    /**
     * Drops the voucher from the cart row inside the lock. The callback gets the updated Cart, or
     * null if the store has no cart.
     */
    fun removeVoucher(storeId: Long, callback: ((Cart?) -> Unit)?) {
        runAsync(
                deleteVoucherTask(storeId),
                callback
        )
    }

    /**
     * Marks the voucher as applied. A null voucher re-applies the one already stored on the cart.
     */
    fun applyVoucher(storeId: Long, voucher: Voucher?, callback: ((Cart?) -> Unit)?) {
        runAsync(
                applyVoucherTask(storeId, voucher),
                callback
        )
    }

    /**
     * Stores the reward as returned by Reward.copyAsApplied on the cart's memberGetMemberReward.
     */
    fun applyMemberGetMember(storeId: Long, memberGetMember: Reward, callback: ((Cart?) -> Unit)?) {
        runAsync(
                applyMemberGetMemberTask(storeId, memberGetMember),
                callback
        )
    }

    /**
     * Sets memberGetMemberReward to null inside the lock.
     */
    fun deleteMemberGetMember(storeId: Long, callback: ((Cart?) -> Unit)?) {
        runAsync(
                deleteMemberGetMemberTask(storeId),
                callback
        )
    }

    /**
     * Stores the reward as returned by Reward.copyAsApplied on the cart's loyaltyProgramReward.
     */
    fun applyLoyalty(storeId: Long, loyalty: Reward, callback: ((Cart?) -> Unit)?) {
        runAsync(
                applyLoyaltyTask(storeId, loyalty),
                callback
        )
    }

    /**
     * Sets loyaltyProgramReward to null inside the lock.
     */
    fun deleteLoyalty(storeId: Long, callback: ((Cart?) -> Unit)?) {
        runAsync(
                deleteLoyaltyTask(storeId),
                callback
        )
    }

    /**
     * Returns the LiveData at once. The map is posted only if the store is found; otherwise no
     * value is ever posted. A missing cart, address or user is replaced by an empty object, so
     * their fields come out null.
     */
    fun getOrderMap(
            storeId: Long, total: Double, discount: Double, deliveryFee: Double,
            payment: PaymentOrder
    ): LiveData<Map<String, Any?>> {
        val data = MutableLiveData<Map<String, Any?>>()

        runAsync({
            val store = storeDao.findStore(storeId)

            if (store != null) {
                val cartWithItems = cartDao.findCartWithItems(storeId) ?: CartWithItems(null, null)
                val address = addressDao.findAddress(storeId) ?: Address()
                val user = userDao.currentUser() ?: User()
                var invoice = invoiceRepository.invoiceOrDefault(invoiceDao.currentInvoice())

                // Only an explicit false replaces the invoice. In that case the new Invoice keeps
                // just the original id; null leaves the invoice unchanged.
                if (store.settings.showUserDocumentInvoice == false) {
                    invoice = Invoice(invoice.id, 0, "")
                }

                val maxWaitingTime = store.maxWaitingTime ?: 0

                // Inside this block, unqualified names such as isPix, paymentType, id, name, card,
                // googlePayToken and coordinates resolve to the PaymentOrder, because neither map
                // type declares them.
                payment.run {
                    data.postValue(mutableMapOf<String, Any?>().apply {
                        val voucher = mutableMapOf<String, Any?>()
                        val items = arrayListOf<Any?>()

                        // Used only for its side effect of filling items. Each line is sent as its
                        // toMap() form.
                        cartWithItems.items?.map {
                            items.add(it.toMap())
                        }

                        // The code is sent only when the voucher is applied. Otherwise the number
                        // 0 is sent in its place.
                        voucher["code"] = if (cartWithItems.cart?.voucher != null && cartWithItems.cart?.voucher?.isApplied == true)
                            cartWithItems.cart?.voucher?.code
                        else 0

                        this["id"] = address.id
                        this["address"] = address.toParams("")
                        this["contact"] = ArrayMap<String, Any?>().apply {
                            this["name"] = user.fullName
                        }
                        this["reward_id"] = cartWithItems.cart?.loyaltyProgramReward?.id
                        this["has_reward"] = cartWithItems.cart?.loyaltyProgramReward?.isActive == true
                        this["has_member_get_member"] = cartWithItems.cart?.memberGetMemberReward?.isActive == true
                        this["items"] = items
                        this["notes"] = cartWithItems.cart?.notes.orEmpty()

                        // Pix payments send only the type and the encoded name. Change, card and
                        // Google Pay fields are left out.
                        this["payment"] = if (isPix) {
                            arrayMapOf(
                                    "type" to paymentType.type,
                                    "encoded_name" to "pix"
                            )
                        } else {
                            ArrayMap<String, Any?>().apply {
                                this["id"] = id
                                this["name"] = name
                                this["required_change"] = requiredChange
                                // no_need_change is added only when it is true. If it is false or
                                // null, the key is absent.
                                if (noNeedChange == true) {
                                    this["no_need_change"] = noNeedChange
                                }
                                this["type"] = paymentType.type
                                this["save_card"] = saveCard

                                // A Google Pay token takes precedence over any card: it is sent as
                                // a new card with an empty cards_id.
                                if (googlePayToken != null) {
                                    this["google_pay_token"] = googlePayToken
                                    this["new_card"] = 1
                                    this["cards_id"] = ""
                                } else {
                                    if (card != null) {
                                        // A card without cardId counts as newly entered (1). A
                                        // card with a cardId is a stored card (0) and is
                                        // referenced by its id.
                                        val isUserAddedCard = if (card?.cardId == null) 1 else 0

                                        this["holder_name"] = card?.holderName
                                        this["new_card"] = isUserAddedCard
                                        this["cards_id"] = if (card?.cardId == null) "" else card?.cardId

                                        val cardMap = ArrayMap<String, Any?>().apply {
                                            // New cards send full details with spaces stripped
                                            // from the number, and split defaults to 1 and
                                            // split_rate to 0.0. Stored cards send the cvc and
                                            // split only when a cvv is present.
                                            if (isUserAddedCard == 1) {
                                                this["split"] = card?.split ?: 1
                                                this["split_rate"] = card?.splitRate ?: 0.0
                                                this["cvc"] = card?.cvv
                                                this["exp_month"] = card?.expiryMonth
                                                this["exp_year"] = card?.expiryYear
                                                this["number"] = card?.number?.replace(" ".toRegex(), "")
                                                this["document"] = card?.document
                                            } else if (card?.cvv != null) {
                                                this["cvc"] = card?.cvv
                                                this["split"] = card?.split ?: 1
                                                this["split_rate"] = card?.splitRate ?: 0.0
                                            }
                                        }

                                        if (card?.billingAddress != null) {
                                            cardMap["billing_address"] = card?.billingAddress?.toParams("")
                                        }

                                        // The card key is omitted when nothing was added, for
                                        // example a stored card with no cvv and no billing
                                        // address. This put targets the payment ArrayMap.
                                        if (!cardMap.isEmpty()) {
                                            put("card", cardMap)
                                        }
                                    }
                                }
                            }
                        }
                        this["coordinates"] = coordinates
                        this["voucher"] = voucher
                        this["order_values"] = ArrayMap<String, Any>().apply {
                            this["total"] = total
                            // The subtotal is the running value kept on the cart row by the item
                            // tasks, not recomputed from the lines.
                            this["subtotal"] = cartWithItems.cart?.subtotalPrice ?: 0
                            this["delivery_fee"] = deliveryFee
                            this["discount"] = discount
                        }
                        // The shared Gson with the AutoValue adapter factory is created the first
                        // time it is needed and reused afterwards.
                        if (Utils.gson == null) {
                            Utils.gson = GsonBuilder()
                                    .registerTypeAdapterFactory(AutoValueGson_DeliveryAdapterFactory())
                                    .create()
                        }
                        this["invoice"] = Utils.jsonToMap(Utils.gson!!.toJsonTree(invoice, Invoice::class.java))
                        // A null repeatingOrderId becomes 0, which means not repeating.
                        val isRepeatingOrder = (cartWithItems.cart?.repeatingOrderId ?: 0L) != 0L
                        this["is_repeating_order"] = isRepeatingOrder
                        this["repeating_order_id"] = cartWithItems.cart?.repeatingOrderId ?: 0L

                        // UTMZ values expire after twelve hours
                        var utmValue = AppPreferences.instance.preferences.getString("utmz", null)
                        if (utmValue != null) {
                            val createUTMZ = AppPreferences.instance.preferences.getLong("UTMZCreated", 0)
                            val now = Calendar.getInstance().timeInMillis
                            val twelveHoursInMillis = 43200000
                            val twelveHoursAgo = now - twelveHoursInMillis

                            // Valid only if a creation time was stored (greater than 0) and it
                            // falls within the last 43,200,000 ms. For example, a value created 13
                            // hours ago is older than twelveHoursAgo, so both preferences are
                            // cleared and utm is sent as null.
                            val hasValidUTMZ = createUTMZ > 0 && createUTMZ >= twelveHoursAgo
                            if (!hasValidUTMZ) {
                                AppPreferences.instance.putString("utmz", null)
                                AppPreferences.instance.putLong("UTMZCreated", 0)
                                utmValue = null
                            }
                        }
                        this["utm"] = utmValue

                        val scheduledTimestamp = cartWithItems.cart?.scheduledTimestamp ?: 0L

                        // The scheduling block is added only for a positive timestamp. A null
                        // timestamp and the 0 stored by fillFromOrder both leave it out.
                        if (scheduledTimestamp > 0) {
                            Calendar.getInstance().apply {
                                add(Calendar.MINUTE, maxWaitingTime)
                            }
                            val schedule = ArrayMap<String, Any?>().apply {
                                // The same instant is formatted twice: dd/MM/yyyy for parsed_date,
                                // and yyyy-MM-dd for date.
                                val dateFormatter = SimpleDateFormat("dd/MM/yyyy")
                                this["parsed_date"] = dateFormatter.format(Date(scheduledTimestamp))
                                this["parsed_hour"] = DateHelper.formatTime(scheduledTimestamp)
                                this["date"] = DateFormat.format("yyyy-MM-dd", scheduledTimestamp).toString()
                                this["hour"] = DateHelper.formatTime(scheduledTimestamp)
                                this["is_available_scheduling"] = true
                                this["toString"] = DateHelper.formatDayAndTime(scheduledTimestamp)
                            }

                            this["scheduling_order"] = schedule
                        }
                    })
                }
            }
        }, { })

        return data
    }

    /**
     * Does nothing when storeEncoded is null. The DAO read runs on the calling thread. The items
     * value is null if there is no cart. Both subscribe handlers are empty, so success and errors
     * are ignored.
     */
    internal fun syncCart(storeId: Long) {
        val storeEncoded = AppSettings.storeEncoded ?: return

        val cart = cartDao.findCartWithItems(storeId)
        val items = cart?.items?.map {
            it.toMap()
        }

        val sync = webservices.syncCart(
                AppSettings.brandEncoded,
                storeEncoded,
                mapOf(
                        "items" to items
                )
        )

        UiHelpers.applySchedulers(sync, sync)
                .subscribe(
                        {

                        },
                        {

                        }
                )
    }

    /**
     * Item rows are deleted before the lock is taken. The cart fields are then reset inside the
     * lock. Voucher and both rewards survive unless clearRewards is true. Returns null, and writes
     * nothing, when no cart exists.
     */
    internal fun resetCart(storeId: Long, clearAddress: Boolean, clearRewards: Boolean): Cart? {
        // Deletes all items
        val items = itemDao.findByCartId(storeId)
        itemDao.deleteItems(items)

        synchronized(lock) {
            // Resets the cart model
            val cart = cartDao.findCart(storeId)
            cart?.apply {
                subtotalPrice = 0.00
                voucher = if (clearRewards) null else voucher
                memberGetMemberReward = if (clearRewards) null else memberGetMemberReward
                loyaltyProgramReward = if (clearRewards) null else loyaltyProgramReward
                notes = ""
                scheduledTimestamp = null
                timestamp = System.currentTimeMillis()
                repeatingOrderId = null
                // When clearAddress is false, the address is assigned to itself, so it is kept.
                if (!clearAddress) {
                    address = cart.address
                } else {
                    address = null
                }

                cartDao.upsert(this)
            }

            return cart
        }
    }

    /**
     * Returns null and writes nothing when the store has no cart.
     */
    private fun setScheduledTimestampTask(storeId: Long, timestamp: Long): () -> Cart? = {
        synchronized(lock) {
            cartDao.findCart(storeId)?.apply {
                scheduledTimestamp = timestamp
                cartDao.upsert(this)
            }
        }
    }

    /**
     * A null note is stored as an empty string.
     */
    private fun setNotesTask(storeId: Long, notes: String?): () -> Cart? = {
        synchronized(lock) {
            cartDao.findCart(storeId)?.apply {
                this.notes = notes.orEmpty()
                cartDao.upsert(this)
            }
        }
    }

    private fun replaceItemsTask(cart: CartWithItems?, items: List<Item>): () -> Unit = {
        itemDao.insertItems(cart, items)
    }

    private fun replaceItemsErrorTask(callback: (() -> Unit)?): (Unit) -> Unit = {
        callback?.invoke()
    }

    /**
     * order.store must be non-null, or the !! throws. The order's voucher replaces the cart's only
     * when the order has one. Without a cart, nothing is written and null is returned.
     */
    private fun fillFromOrderTask(cartWithItems: CartWithItems?, order: CompleteOrder): () -> Cart? = {
        val store = storeDao.findStore(order.store!!.id.toLong())
        val cart = cartWithItems?.cart

        cart?.apply {
            voucher = order.voucher ?: cart.voucher
            notes = order.observation.orEmpty()

            cartDao.upsert(cart)

            // The steps are chained through callbacks: first the items are replaced, then the
            // scheduled time is set, then the cart is synced when brandEncoded is set. Without
            // order items, the chain starts at the scheduled time. cart.id must be non-null.
            if ((order.items?.size ?: 0) > 0) {
                replaceItems(cartWithItems, order.items!!) {
                    setScheduledTimestamp(cart.id!!, order.scheduledTimestamp ?: 0L) {
                        AppSettings.brandEncoded?.let {
                            syncCart(cart.id!!)
                        }
                    }
                }
            } else {
                setScheduledTimestamp(cart.id!!, order.scheduledTimestamp ?: 0L) {
                    AppSettings.brandEncoded?.let {
                        syncCart(cart.id!!)
                    }
                }
            }
        }
        cart
    }

    private fun fillFromOrderErrorTask(callback: (() -> Unit)?): (Cart?) -> Unit = {
        callback?.invoke()
    }

    /**
     * Writes the whole list prepared by addItem, then adds the new line's total to the subtotal.
     * For example, 25.0 plus a line total of 12.5 gives 37.5. The in-memory cart is updated so the
     * callback sees the new subtotal. Its timestamp is set only on that object.
     */
    private fun addItemTask(itemsWithProperties: ItemWithProperties, cartId: Long, timestamp: Long, cart: CartWithItems, originalItems: MutableList<Item>): () -> CartWithItems = {
        // Needs to set a default price, otherwise could affect the subtotal
        if (itemsWithProperties.item?.numericPrice == null) {
            itemsWithProperties.item?.numericPrice = 0.01
        }

        itemsWithProperties.items?.forEach {
            it.itemsId = itemsWithProperties.item?.uid
        }

        itemDao.insertItems(cart, originalItems)

        val originalValue = (cart.cart?.subtotalPrice ?: 0.0) + itemsWithProperties.item!!.calculateTotal()

        cartDao.setSubtotalPrice(cartId, originalValue)
        cart.cart?.subtotalPrice = originalValue
        cart.cart?.timestamp = timestamp
        cart
    }

    /**
     * The new subtotal is the old subtotal plus the new line total minus the old line total. For
     * example, 40 + 30 - 20 = 50. The amount was already changed by increaseItem.
     */
    private fun increaseItemTask(cart: CartWithItems, line: Item, previousTotal: Double): () -> CartWithItems = {
        itemDao.insertItems(cart, listOf(line))
        val subtotal = (cart.cart?.subtotalPrice ?: 0.0) + line.calculateTotal() - previousTotal
        cartDao.setSubtotalPrice(cart.cart?.id ?: 0L, subtotal)
        cart.cart?.subtotalPrice = subtotal
        cart
    }

    /**
     * Falls back to the first line of the cart when the ItemWithProperties has no item; first()
     * throws on an empty list. The subtotal is reduced by the value captured in removeItem. The
     * in-memory items are filtered so the callback sees the line gone.
     */
    private fun removeItemTask(itemsWithProperties: ItemWithProperties, cart: CartWithItems, storeId: Long, subtotal: Double, originalList: List<Item>): () -> CartWithItems = {
        val item = itemsWithProperties.item ?: cart.items?.first()?.item

        if (item != null) {
            itemDao.deleteItems(listOf(item))
            val remaining = (cart.cart?.subtotalPrice ?: 0.0) - subtotal
            cartDao.setSubtotalPrice(storeId, remaining)
            cart.cart?.subtotalPrice = remaining
            cart.items = cart.items?.filter { it.item != item }
        }

        cart
    }

    /**
     * hasAppliedVoucher is false when there is no cart or no active voucher.
     */
    private fun addVoucherTask(storeId: Long, voucher: Voucher): () -> Cart? = {
        synchronized(lock) {
            val cart = cartDao.findCart(storeId)
            val hasAppliedVoucher = cart?.hasActiveVoucher() ?: false
            cart?.voucher = voucher.copy(applied = hasAppliedVoucher)
            cartDao.upsert(cart)
            cart
        }
    }

    /**
     * Returns the snapshot loaded before clearing, so the callback still sees the old items. The
     * reset clears the address and rewards too. The !! throws when the store has no cart.
     */
    private fun clearCartTask(storeId: Long, exception: Boolean): () -> CartWithItems? = {
        val cart = cartDao.findCartWithItems(storeId)
        itemDao.deleteItems(cart?.items?.mapNotNull { it.item }.orEmpty())
        resetCart(cart?.cart?.id!!, true, true)
        cart
    }

    /**
     * Given a voucher, its applied copy is stored. Given null, the stored voucher is re-marked as
     * applied. If both are null, the voucher stays null.
     */
    private fun applyVoucherTask(storeId: Long, voucher: Voucher?): () -> Cart? = {
        synchronized(lock) {
            val cart = cartDao.findCart(storeId)
            val copyAppliedVoucher = voucher?.copy(applied = true) ?: cart?.voucher?.copy(applied = true)
            cart?.voucher = copyAppliedVoucher
            cartDao.upsert(cart)
            cart
        }
    }

    private fun deleteVoucherTask(storeId: Long): () -> Cart? = {
        synchronized(lock) {
            val cart = cartDao.findCart(storeId)
            cart?.voucher = null
            cartDao.upsert(cart)
            cart
        }
    }

    /**
     * The cart keeps whatever Reward.copyAsApplied returns, replacing any previous
     * member-get-member reward.
     */
    private fun applyMemberGetMemberTask(storeId: Long, memberGetMember: Reward): () -> Cart? = {
        synchronized(lock) {
            val cart = cartDao.findCart(storeId)
            val memberGetMemberApplied = Reward.copyAsApplied(memberGetMember)

            cart?.memberGetMemberReward = memberGetMemberApplied
            cartDao.upsert(cart)
            cart
        }
    }

    /**
     * Clears only the member-get-member reward. The voucher and the loyalty reward stay.
     */
    private fun deleteMemberGetMemberTask(storeId: Long): () -> Cart? = {
        synchronized(lock) {
            val cart = cartDao.findCart(storeId)
            cart?.memberGetMemberReward = null
            cartDao.upsert(cart)
            cart
        }
    }

    /**
     * Replaces any previous loyalty reward with the applied copy.
     */
    private fun applyLoyaltyTask(storeId: Long, loyalty: Reward): () -> Cart? = {
        synchronized(lock) {
            val cart = cartDao.findCart(storeId)
            val loyaltyRewardApplied = Reward.copyAsApplied(loyalty)
            cart?.loyaltyProgramReward = loyaltyRewardApplied
            cartDao.upsert(cart)
            cart
        }
    }

    /**
     * Clears only the loyalty reward. The voucher and the member-get-member reward stay.
     */
    private fun deleteLoyaltyTask(storeId: Long): () -> Cart? = {
        synchronized(lock) {
            val cart = cartDao.findCart(storeId)
            cart?.loyaltyProgramReward = null
            cartDao.upsert(cart)
            cart
        }
    }
}
