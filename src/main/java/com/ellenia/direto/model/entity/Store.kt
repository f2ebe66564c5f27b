/*
 * Holds one store's data, filled from JSON through the Gson names on each field and passed between
 * Android components as a Parcelable. The private Parcel constructor and writeToParcel are
 * hand-written and must list the fields in the same order. Every nullable field is preceded by an
 * int flag, 0 for null and 1 for present. The helper methods build display text and order rules
 * from these fields. They read the nested StoreSettings and the business hours, and several use
 * the application instance to look up string resources.
 */
package com.ellenia.direto.model.entity

import kotlinx.parcelize.parcelableCreator
import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.formatDate
import com.ellenia.direto.extensions.formatCurrency
import com.ellenia.direto.model.BusinessHour
import com.ellenia.direto.model.BusinessHourShift
import com.ellenia.direto.utils.TimeFrame
import com.ellenia.hashtagAcai.R
import com.google.gson.annotations.SerializedName
import java.util.Calendar

/**
 * CREATOR is declared by hand in the companion object and always builds a plain Store, so an
 * instance of a subclass of this open class comes back from a parcel as a Store.
 */
@SuppressLint("ParcelCreator")
open class Store() : Parcelable, BasicStoreInterface {

    /**
     * Private, and reached only through the id override and getStoreId/setStoreId, so Java and
     * Kotlin callers read it the same way.
     */
    @SerializedName("id")
    private var storeId: Long = 0

    @SerializedName("name")
    @get:JvmName("getName") @set:JvmName("setName") var storeName: String = ""

    @SerializedName("encoded_name")
    override var encodedName: String = ""

    @SerializedName("lat")
    var latitude: Double = 0.0

    @SerializedName("lng")
    var longitude: Double = 0.0

    /**
     * The nullable numeric and boolean fields default to 0 or false, but Gson can still set them
     * to null when the JSON holds an explicit null, so readers use ?: or == checks.
     */
    @SerializedName("minimum_order")
    var minimumOrder: Double? = 0.0

    @SerializedName("takeout_minimum_order")
    var takeoutMinimumOrder: Double? = 0.0

    @SerializedName("max_waiting_time")
    var maxWaitingTime: Int? = 0

    @SerializedName("min_waiting_time")
    var minWaitingTime: Int? = 0

    @SerializedName("cover_photo")
    var coverPhoto = ""

    @SerializedName("logo_photo")
    var logoPhoto = ""

    @SerializedName("formatted_minimum_order")
    var formattedMinimumOrder = ""

    /**
     * The setter is exposed to Java as setIsOpenNow, and the getter keeps Kotlin's default
     * isOpenNow name.
     */
    @SerializedName("is_open_now")
    @set:JvmName("setIsOpenNow") var isOpenNow: Boolean? = false

    /**
     * deliveryStatus, switchDelivery, canOrder and takeoutStatus are int flags: the is...()
     * methods below treat only the value 1 as on, and null or any other value as off.
     */
    @SerializedName("delivery_status")
    var deliveryStatus: Int? = 0

    @SerializedName("switch_delivery")
    var switchDelivery: Int? = 0

    @SerializedName("can_order")
    var canOrder: Int? = 0

    @SerializedName("formatted_contact_telephone")
    var formattedContactTelephone: String? = null

    @SerializedName("online_payment_available")
    @get:JvmName("isOnlinePaymentAvailable") var onlinePaymentAvailable: Boolean? = false

    @SerializedName("any_online_payment_is_available")
    @get:JvmName("isAnyOnlinePaymentAvailable") var anyOnlinePaymentAvailable: Boolean? = false

    @SerializedName("offline_payment_available")
    @get:JvmName("isOfflinePaymentAvailable") var offlinePaymentAvailable: Boolean? = false

    @SerializedName("save_card_available")
    @get:JvmName("isSaveCardAvailable") var saveCardAvailable: Boolean? = false

    @SerializedName("takeout_status")
    var takeoutStatus: Int? = 0

    @SerializedName("hide_address")
    var hideAddress: Boolean? = false

    @SerializedName("takeout_time")
    var takeoutTime: Int? = null

    @SerializedName("cheapest_delivery_fee")
    var cheapestDeliveryFee: Double? = 0.0

    @SerializedName("reliable_cheapest_delivery_fee")
    var reliableCheapestDeliveryFee: Boolean? = false

    @SerializedName("free_delivery_text")
    var freeDeliveryText: String? = null

    @SerializedName("fee")
    var deliveryFee: Double? = null

    @SerializedName("url_twitter")
    var twitterUrl: String? = null

    @SerializedName("url_instagram")
    var instagramUrl: String? = null

    @SerializedName("url_facebook")
    var facebookUrl: String? = null

    @SerializedName("legal_terms_url")
    var legalTermsUrl: String? = null

    @SerializedName("address")
    var address = Address()

    @SerializedName("settings")
    var settings = StoreSettings()

    @SerializedName("brand")
    var brand: Brand? = null

    @SerializedName("splitting_config")
    var splittingConfig: SplittingConfig? = null

    /**
     * No SerializedName, so Gson matches this by its field name.
     */
    var companyId: Long? = 0L

    /**
     * The setter is private, so outside this class it is only set through the constructors or a
     * parcel.
     */
    @SerializedName("deliverydireto_id")
    var deliverydiretoId: String? = null
        private set

    /**
     * getOpeningStatus reads these hours; each entry carries its shifts, a weekday and a today
     * marker.
     */
    @SerializedName("formatted_business_hours")
    private var formattedBusinessHours: List<BusinessHour>? = null

    /**
     * getDistanceText treats this value as meters.
     */
    @SerializedName("distance")
    var distance: Double? = null
        private set

    /**
     * Delegates to the empty constructor first, so every field has its default before the
     * arguments overwrite all of them.
     */
    constructor(
        storeId: Long,
        storeName: String,
        encodedName: String,
        latitude: Double,
        longitude: Double,
        minimumOrder: Double?,
        takeoutMinimumOrder: Double?,
        maxWaitingTime: Int?,
        minWaitingTime: Int?,
        coverPhoto: String,
        logoPhoto: String,
        formattedMinimumOrder: String,
        isOpenNow: Boolean?,
        deliveryStatus: Int?,
        switchDelivery: Int?,
        canOrder: Int?,
        formattedContactTelephone: String?,
        onlinePaymentAvailable: Boolean?,
        anyOnlinePaymentAvailable: Boolean?,
        offlinePaymentAvailable: Boolean?,
        saveCardAvailable: Boolean?,
        takeoutStatus: Int?,
        hideAddress: Boolean?,
        takeoutTime: Int?,
        cheapestDeliveryFee: Double?,
        reliableCheapestDeliveryFee: Boolean?,
        freeDeliveryText: String?,
        deliveryFee: Double?,
        twitterUrl: String?,
        instagramUrl: String?,
        facebookUrl: String?,
        legalTermsUrl: String?,
        address: Address,
        settings: StoreSettings,
        brand: Brand?,
        splittingConfig: SplittingConfig?,
        companyId: Long?,
        deliverydiretoId: String?,
        formattedBusinessHours: List<BusinessHour>?,
        distance: Double?
    ) : this() {
        this.storeId = storeId
        this.storeName = storeName
        this.encodedName = encodedName
        this.latitude = latitude
        this.longitude = longitude
        this.minimumOrder = minimumOrder
        this.takeoutMinimumOrder = takeoutMinimumOrder
        this.maxWaitingTime = maxWaitingTime
        this.minWaitingTime = minWaitingTime
        this.coverPhoto = coverPhoto
        this.logoPhoto = logoPhoto
        this.formattedMinimumOrder = formattedMinimumOrder
        this.isOpenNow = isOpenNow
        this.deliveryStatus = deliveryStatus
        this.switchDelivery = switchDelivery
        this.canOrder = canOrder
        this.formattedContactTelephone = formattedContactTelephone
        this.onlinePaymentAvailable = onlinePaymentAvailable
        this.anyOnlinePaymentAvailable = anyOnlinePaymentAvailable
        this.offlinePaymentAvailable = offlinePaymentAvailable
        this.saveCardAvailable = saveCardAvailable
        this.takeoutStatus = takeoutStatus
        this.hideAddress = hideAddress
        this.takeoutTime = takeoutTime
        this.cheapestDeliveryFee = cheapestDeliveryFee
        this.reliableCheapestDeliveryFee = reliableCheapestDeliveryFee
        this.freeDeliveryText = freeDeliveryText
        this.deliveryFee = deliveryFee
        this.twitterUrl = twitterUrl
        this.instagramUrl = instagramUrl
        this.facebookUrl = facebookUrl
        this.legalTermsUrl = legalTermsUrl
        this.address = address
        this.settings = settings
        this.brand = brand
        this.splittingConfig = splittingConfig
        this.companyId = companyId
        this.deliverydiretoId = deliverydiretoId
        this.formattedBusinessHours = formattedBusinessHours
        this.distance = distance
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; moving, adding or removing one
     * on only one side shifts every later read and corrupts the store.
     */
    private constructor(parcel: Parcel) : this() {
        storeId = parcel.readLong()
        // The !! holds because writeToParcel writes these from non-null String fields.
        storeName = parcel.readString()!!
        encodedName = parcel.readString()!!
        latitude = parcel.readDouble()
        longitude = parcel.readDouble()
        // Each nullable value is preceded by a presence int: 0 leaves the field null and skips the
        // value, anything else reads the value that follows.
        minimumOrder = if (parcel.readInt() == 0) null else parcel.readDouble()
        takeoutMinimumOrder = if (parcel.readInt() == 0) null else parcel.readDouble()
        maxWaitingTime = if (parcel.readInt() == 0) null else parcel.readInt()
        minWaitingTime = if (parcel.readInt() == 0) null else parcel.readInt()
        coverPhoto = parcel.readString()!!
        logoPhoto = parcel.readString()!!
        formattedMinimumOrder = parcel.readString()!!
        // Nullable booleans take two ints: the presence flag, then 1 for true or 0 for false.
        isOpenNow = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        deliveryStatus = if (parcel.readInt() == 0) null else parcel.readInt()
        switchDelivery = if (parcel.readInt() == 0) null else parcel.readInt()
        canOrder = if (parcel.readInt() == 0) null else parcel.readInt()
        formattedContactTelephone = parcel.readString()
        onlinePaymentAvailable =
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        anyOnlinePaymentAvailable =
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        offlinePaymentAvailable =
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        saveCardAvailable =
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        takeoutStatus = if (parcel.readInt() == 0) null else parcel.readInt()
        hideAddress =
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        takeoutTime = if (parcel.readInt() == 0) null else parcel.readInt()
        cheapestDeliveryFee = if (parcel.readInt() == 0) null else parcel.readDouble()
        reliableCheapestDeliveryFee =
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        freeDeliveryText = parcel.readString()
        deliveryFee = if (parcel.readInt() == 0) null else parcel.readDouble()
        twitterUrl = parcel.readString()
        instagramUrl = parcel.readString()
        facebookUrl = parcel.readString()
        legalTermsUrl = parcel.readString()
        // Address and settings are written without a presence flag because their types are
        // non-null, so they are read directly.
        address = parcelableCreator<Address>().createFromParcel(parcel)
        settings = parcelableCreator<StoreSettings>().createFromParcel(parcel)
        // Brand uses its own CREATOR, while the other nested types are read through parcelize's
        // parcelableCreator.
        brand =
            if (parcel.readInt() == 0) null else Brand.CREATOR.createFromParcel(parcel)
        splittingConfig =
            if (parcel.readInt() == 0) null else parcelableCreator<SplittingConfig>().createFromParcel(parcel)
        companyId =
            if (parcel.readInt() == 0) null else parcel.readLong()
        deliverydiretoId = parcel.readString()
        // The list is stored as a presence flag, then the element count, then each element in
        // order.
        formattedBusinessHours = if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<BusinessHour>(size).apply {
                repeat(size) { add(parcelableCreator<BusinessHour>().createFromParcel(parcel)) }
            }
        }
        distance = if (parcel.readInt() == 0) null else parcel.readDouble()
    }

    /**
     * Clears the brand on this same instance and returns it, so a later writeToParcel writes the 0
     * flag for brand and skips its data.
     */
    fun detachBrand(): Parcelable {
        this.brand = null
        return this
    }

    /**
     * Returns the free-delivery minimum from settings, or 0.0 when settings has none.
     */
    val deliveryFeeFromSettings: Double
        get() = settings.freeDeliveryMinimumOrder ?: 0.0

    /**
     * Only the setting value 1 counts; null or any other number gives false, as in
     * isPreorderAllowed.
     */
    val isOnlyScheduledOrders: Boolean
        get() = settings.onlyScheduledOrders == 1

    val isPreorderAllowed: Boolean
        get() = settings.acceptScheduledOrders == 1

    /**
     * Open stores get "open until" the closing time of today's current shift. Closed stores
     * without switchDelivery get the unavailable text. Other closed stores get "opens at" the next
     * opening time, or the unavailable text when none is found.
     */
    fun getOpeningStatus(): String {
        val openingStatus: String

        openingStatus = if (isOpenForOrdering()) {
            // Open branch: keep today's hours, flatten their shifts, drop shifts without an
            // opening time and sort by opening time.
            val context = DeliveryApplication.instance
            val nextOpening =
                formattedBusinessHours?.filter { it.shifts.isNotEmpty() }
                    ?.let { store ->
                        if (store.isNotEmpty()) {
                            store.filter { it.isToday == true }.flatMap { it.shifts }
                                .filter { it.openingTime != null }
                                .sortedBy { it.openingTime?.timeInMillis }
                                .firstOrNull { Calendar.getInstance().before(it.closingTime!!) }
                        } else {
                            null
                        }
                    }
            context.getString(
                R.string.open_until,
                nextOpening?.closingTime?.formatDate(
                    "HH:mm"
                )
            )
        } else {
            // A closed store is shown as unavailable unless switchDelivery is 1.
            if (!isSwitchDeliveryOn()) {
                DeliveryApplication.instance.getString(R.string.unavailable_at_the_moment)
            } else {
                // Closed branch: gather every shift opening time of the week, move each onto its
                // weekday's next date, and take the earliest one still ahead.
                formattedBusinessHours?.let { store ->
                    store.filter { it.shifts.isNotEmpty() }
                        .takeIf { it.isNotEmpty() }
                        ?.let { storeOpenings ->
                            val nextClosingDays = arrayListOf<Calendar>()
                            storeOpenings.forEach { store ->
                                // Days until this weekday's next occurrence
                                var dayOfWeekShift =
                                    store.dayOfWeek!! - Calendar.getInstance()
                                        .get(
                                            Calendar.DAY_OF_WEEK
                                        )

                                // A negative gap wraps into next week: -4 + 7 = 3 days ahead. A
                                // gap of 0 keeps today's date.
                                if (dayOfWeekShift < 0) {
                                    dayOfWeekShift += 7
                                }

                                nextClosingDays.addAll(
                                    store.shifts
                                        .map { businessHour ->
                                            businessHour.openingTime
                                        }
                                        .filterNotNull()
                                        .map { calendar ->
                                            calendar.add(Calendar.DAY_OF_MONTH, dayOfWeekShift)
                                            calendar
                                        }
                                )
                            }

                            // Calendar is Comparable by instant, so sorted() puts the earliest
                            // opening first; openings at or before now are skipped.
                            nextClosingDays.sorted().firstOrNull { Calendar.getInstance().before(it) }
                        }
                }
                    ?.let { nextClosing ->
                        if (nextClosing.get(Calendar.DAY_OF_YEAR) == Calendar.getInstance()
                                .get(Calendar.DAY_OF_YEAR)
                        ) {
                            nextClosing.formatDate("HH:mm")
                        } else {
                            nextClosing.formatDate(DeliveryApplication.instance.getString(R.string.format_day_of_week_hour))
                        }
                    }
                    ?.let { nextClosing ->
                        DeliveryApplication.instance.getString(R.string.opens_at, nextClosing)
                    }
                    ?: DeliveryApplication.instance.getString(R.string.unavailable_at_the_moment)
            }
        }

        return openingStatus
    }

    /**
     * Returns the store's minimum order for takeout or for delivery.
     * Without a takeout minimum order, takeout uses the delivery minimum order
     * when the store settings ask for it.
     *
     * @param takeout if TRUE, returns the store takeout minimum order;
     * otherwise, returns the store delivery minimum order.
     *
     * @return takeout or delivery minimum order, depending on [takeout] boolean value.
     *
     */
    fun getEffectiveMinimumOrder(takeout: Boolean): Double {
        // When set, this lets takeout fall back to the delivery minimum.
        val takeoutMinValueDuplication = settings.applyMinimumOrderToTakeout
        val deliveryMinValue = minimumOrder ?: 0.0
        // The elvis binds tighter than >, so null counts as 0.0. With takeout 15, takeout uses 15.
        // With no takeout minimum, a delivery minimum of 20 and the setting on, takeout uses 20.
        // With the setting off, takeout uses 0.0.
        val takeoutMinValue = if (takeoutMinimumOrder ?: 0.0 > 0 || !takeoutMinValueDuplication) {
            takeoutMinimumOrder ?: 0.0
        } else {
            deliveryMinValue
        }

        return if (takeout) {
            takeoutMinValue
        } else {
            deliveryMinValue
        }
    }

    fun getDistanceText(): CharSequence {
        // A null distance is shown as 0m. The check is strictly greater than 1000, so 1000 shows
        // "1000m" and 1500 shows "1.5km". String.format uses the default locale, so the decimal
        // separator can be a comma.
        val distance = (distance ?: 0.0).run {
            if (this > 1000) {
                String.format("%.1f", this / 1000) + "km"
            } else {
                String.format("%.0f", this) + "m"
            }
        }
        // The formatted distance is inserted into the x_dot string resource.
        return DeliveryApplication.instance.getString(R.string.x_dot, distance)
    }

    fun getDeliverySummary(): String {
        // Missing waiting times count as 0 before TimeFrame formats the range.
        val deliveryTime = TimeFrame(minWaitingTime ?: 0, maxWaitingTime ?: 0).format()
        // formatCurrency is called on the nullable fee, so a missing fee is passed through as null
        // rather than replaced.
        val deliveryFee = deliveryFee.formatCurrency()
        return "${DeliveryApplication.instance.getString(R.string.delivery)} $deliveryTime • $deliveryFee"
    }

    /**
     * A null hideAddress is treated as false, so the address is not hidden.
     */
    fun getFormattedAddress() = address.toDisplayString(hideAddress ?: false)

    fun isOrderable(): Boolean {
        return canOrder == 1
    }

    fun isDeliveryOpen(): Boolean {
        return deliveryStatus == 1
    }

    /**
     * All three must hold; a null isOpenNow counts as closed, as do canOrder or deliveryStatus
     * values other than 1.
     */
    fun isOpenForOrdering(): Boolean {
        return isOpenNow == true && isOrderable() && isDeliveryOpen()
    }

    fun isTakeoutOpen(): Boolean {
        return takeoutStatus == 1
    }

    fun isSwitchDeliveryOn(): Boolean {
        return switchDelivery == 1
    }

    /**
     * Exposes the private storeId through BasicStoreInterface.
     */
    override val id: Long get() {
        return storeId
    }

    /**
     * The interface's color and underage flag come from settings, not from fields of this class.
     */
    override val secondary_color: String get() {
        return settings.secondaryColor
    }

    override val show_underage_notification: Boolean? get() {
        return settings.showUnderageNotification
    }

    /**
     * Explicit accessor pair for the private storeId field.
     */
    fun getStoreId(): Long = storeId

    fun setStoreId(storeId: Long) {
        this.storeId = storeId
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order of the private Parcel constructor; change both
     * together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(storeId)
        dest.writeString(storeName)
        dest.writeString(encodedName)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        if (minimumOrder == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(minimumOrder!!)
        }
        if (takeoutMinimumOrder == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(takeoutMinimumOrder!!)
        }
        if (maxWaitingTime == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(maxWaitingTime!!)
        }
        if (minWaitingTime == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(minWaitingTime!!)
        }
        dest.writeString(coverPhoto)
        dest.writeString(logoPhoto)
        dest.writeString(formattedMinimumOrder)
        if (isOpenNow == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (isOpenNow!!) 1 else 0)
        }
        if (deliveryStatus == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(deliveryStatus!!)
        }
        if (switchDelivery == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(switchDelivery!!)
        }
        if (canOrder == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(canOrder!!)
        }
        dest.writeString(formattedContactTelephone)
        if (onlinePaymentAvailable == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (onlinePaymentAvailable!!) 1 else 0)
        }
        if (anyOnlinePaymentAvailable == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (anyOnlinePaymentAvailable!!) 1 else 0)
        }
        if (offlinePaymentAvailable == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (offlinePaymentAvailable!!) 1 else 0)
        }
        if (saveCardAvailable == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (saveCardAvailable!!) 1 else 0)
        }
        if (takeoutStatus == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(takeoutStatus!!)
        }
        if (hideAddress == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (hideAddress!!) 1 else 0)
        }
        if (takeoutTime == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(takeoutTime!!)
        }
        if (cheapestDeliveryFee == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(cheapestDeliveryFee!!)
        }
        if (reliableCheapestDeliveryFee == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (reliableCheapestDeliveryFee!!) 1 else 0)
        }
        dest.writeString(freeDeliveryText)
        if (deliveryFee == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(deliveryFee!!)
        }
        dest.writeString(twitterUrl)
        dest.writeString(instagramUrl)
        dest.writeString(facebookUrl)
        dest.writeString(legalTermsUrl)
        // Written without a presence flag, matching the direct reads in the Parcel constructor.
        address.writeToParcel(dest, flags)
        settings.writeToParcel(dest, flags)
        if (brand == null) dest.writeInt(0) else {
            dest.writeInt(1)
            brand!!.writeToParcel(dest, flags)
        }
        if (splittingConfig == null) dest.writeInt(0) else {
            dest.writeInt(1)
            splittingConfig!!.writeToParcel(dest, flags)
        }
        if (companyId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(companyId!!)
        }
        dest.writeString(deliverydiretoId)
        // Writes the presence flag, then the count, then each element, matching the list read in
        // the Parcel constructor.
        if (formattedBusinessHours == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(formattedBusinessHours!!.size)
            formattedBusinessHours!!.forEach { it.writeToParcel(dest, flags) }
        }
        if (distance == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(distance!!)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Store> = object : Parcelable.Creator<Store> {
            override fun createFromParcel(parcel: Parcel): Store {
                return Store(parcel)
            }

            // Returns an array of nulls for the framework to fill with unparceled stores.
            override fun newArray(size: Int): Array<Store?> {
                return arrayOfNulls(size)
            }
        }
    }
}
