/*
 * Turns one order status record into display state for an order status screen: styled title,
 * detail and description texts, a tinted status icon, progress flags, the address to show and its
 * coordinates. The constructor stores a close callback and then calls bindStatus, which can be
 * called again later to rewrite the outputs from a newer status. Texts and flags are LiveData,
 * while address and location data are StateFlows, and bindStatus writes all of them. The three
 * step labels are filled later, once the repository delivers the stored texts for the current
 * store. bindStatus sets LiveData values directly, so it must run on the main thread.
 */
package com.ellenia.direto.holders.viewmodel

import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.extensions.applyColorSpan
import com.ellenia.direto.extensions.applySize
import com.ellenia.direto.extensions.nullIfBlank
import com.ellenia.direto.extensions.observeValue
import com.ellenia.direto.helpers.DrawableHelper
import com.ellenia.direto.interfaces.BasicOrder
import com.ellenia.direto.model.entity.Text
import com.ellenia.direto.repositories.TextRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.OrderStatusAddressViewModel.AddressType
import com.ellenia.direto.viewmodel.data.OrderData
import com.ellenia.hashtagAcai.R
import kotlinx.coroutines.flow.MutableStateFlow

class OrderStatusViewModel : BaseViewModel {

    /**
     * Property initializers run after super() and before this body, so every LiveData and
     * StateFlow already exists when bindStatus writes to it. A null status leaves them all at
     * their initial values.
     */
    constructor(status: OrderData.OrderStatus?, onClose: () -> Unit) : super() {
        this.onClose = onClose
        bindStatus(status)
    }

    /**
     * Assigned only in the constructor; this class never invokes it itself.
     */
    val onClose: () -> Unit

    /**
     * Lazy, so the repository is first created when bindStatus receives a non-null status.
     */
    private val textRepository = lazy { TextRepository() }

    /**
     * Null in the approved, on-the-way and fallback branches; the other branches set a tinted
     * drawable.
     */
    val statusIcon = MutableLiveData<Drawable>()

    val titleText = MutableLiveData<CharSequence>()

    val detailText = MutableLiveData<CharSequence>()

    val descriptionText = MutableLiveData<CharSequence>()

    val statusImageRes = MutableLiveData<Int>()

    val deliveryStatusText = MutableLiveData<String>()

    val preparingStatusText = MutableLiveData<String>()

    val waitingStatusText = MutableLiveData<String>()

    /**
     * True only in the approved, on-the-way and fallback branches.
     */
    val inProgress = MutableLiveData<Boolean>()

    /**
     * True only in the canceled-finished and payment-not-done branches.
     */
    val isFinished = MutableLiveData<Boolean>()

    val isLoading = MutableLiveData<Boolean>()

    /**
     * Starts empty and is overwritten only when the status carries the address for its mode, so a
     * missing address keeps the previous value.
     */
    val address = MutableStateFlow("")
    val addressType = MutableStateFlow<AddressType>(AddressType.None)
    /**
     * Set from the status's store coordinates in bindStatus, falling back to 0.0 when they are
     * absent.
     */
    val latitude = MutableStateFlow(0.0)
    val longitude = MutableStateFlow(0.0)
    val storeName = MutableStateFlow<String?>(null)
    val statusType = MutableStateFlow<BasicOrder.StatusType?>(null)
    /**
     * Holds the shown address's lat to lng pair, or null unless both strings parse as doubles.
     */
    val addressLocationFlow = MutableStateFlow<Pair<Double, Double>?>(null)

    /**
     * Returns null for a null or empty scheduleTime, so callers can assign the result straight to
     * descriptionText. Otherwise it builds three warm-gray pieces: a 14sp heading, the time at
     * 18sp after one line break, and a 12sp reference note after two.
     */
    private fun buildTimeText(scheduleTime: String?, isScheduled: Boolean, isTakeOut: Boolean): CharSequence? {
        if (scheduleTime.isNullOrEmpty()) {
            return null
        }

        val textColor = ContextCompat.getColor(app, R.color.warmGray)

        // Scheduled is checked before takeout, so a scheduled takeout order gets the scheduled
        // heading. Every branch pairs its heading with the same scheduleTime; only the heading
        // differs.
        val (title, hour) = when {
            isScheduled -> app.getString(R.string.order_scheduled_for) to scheduleTime
            isTakeOut -> app.getString(R.string.takeout_estimated_time) to scheduleTime
            else -> app.getString(R.string.delivery_estimated_time) to scheduleTime
        }

        // nullIfBlank decides whether the time gets styled; when it returns null, hourText is
        // null.
        val hourText = hour.nullIfBlank()?.let {
            it.applyColorSpan(textColor)
                .applySize(18F)
        }

        return TextUtils.concat(
            title.applyColorSpan(textColor)
                .applySize(14F),
            "\n",
            hourText,
            "\n\n",
            app.getString(R.string.estimated_time_only_for_reference)
                .applyColorSpan(textColor)
                .applySize(12F)
        )
    }

    /**
     * Updates the location flows, the image and the label texts first, then sets the title, texts,
     * icon, address type and flags according to the status ordinal.
     */
    fun bindStatus(status: OrderData.OrderStatus?) {
        if (status == null) return
        latitude.value = status.storeLat ?: 0.0
        longitude.value = status.storeLng ?: 0.0
        storeName.value = status.trackingUrl
        statusType.value = status.status

        val isTakeOut = status.isTakeOut
        // Picks the store image for takeout and the motorcycle image for delivery.
        statusImageRes.value =
            if (isTakeOut) R.drawable.ic_store_status else R.drawable.ic_motorcycle

        val keys = listOf(
            Text.Keys.InTransit,
            Text.Keys.IsBeingPrepared,
            Text.Keys.WaitingApproval
        )
        // The callback maps each returned text's key to its value. The lookups below use literal
        // key strings and fall back to bundled string resources when the list is null or a key is
        // missing. For takeout, the delivery label ignores the stored text and always shows the
        // ready-for-takeout string.
        textRepository.value.textDao.getByKeys(AppSettings.storeId, keys).observeValue { list ->
            val texts = list?.associate { it.key to it.value }
            deliveryStatusText.value = if (isTakeOut) {
                app.getString(R.string.status_ready_for_takeout)
            } else {
                texts?.get("left_to_deliver_in_checkout_done") ?: app.getString(R.string.on_the_way_status)
            }
            waitingStatusText.value =
                texts?.get("pos_checkout_waiting_approval") ?: app.getString(R.string.status_waiting)
            preparingStatusText.value = texts?.get("is_being_prepared") ?: app.getString(R.string.status_approved)
        }

        val statusType = status.status
        val cancelReason = status.statusReason
        val isScheduled = status.isScheduled
        val scheduleTime = status.formattedEstimatedTime
        val deliveryAddress = status.deliveryAddress
        val takeoutAddress = status.storeAddress
        val isPix = status.isPix
        // Used in the rejected and canceled branches to choose the reassurance message shown to
        // the user.
        val canceledByUser = status.status == BasicOrder.StatusType.CanceledByUser

        // The address is hidden when the one for the order's mode is null. For example, a takeout
        // order with a null storeAddress hides the address even if a deliveryAddress exists.
        val hideAddress = (isTakeOut && takeoutAddress == null) || (!isTakeOut && deliveryAddress == null)
        val shownAddress = if (isTakeOut) takeoutAddress else deliveryAddress
        // Both coordinates must parse. For example, lat "-23.5" with lng "abc" yields null, and
        // lat "-23.5" with lng "-46.6" yields the pair (-23.5, -46.6).
        addressLocationFlow.value = shownAddress?.lat?.toDoubleOrNull()?.let { lat -> shownAddress.lng?.toDoubleOrNull()?.let { lat to it } }

        // These two checks are exclusive on isTakeOut, so at most one writes address.
        if (isTakeOut && takeoutAddress != null) {
            this.address.value = takeoutAddress.toDisplayString(false)
        }
        if (!isTakeOut && deliveryAddress != null) {
            this.address.value = deliveryAddress.toDisplayString(false)
        }

        // Branches on the ordinal of BasicOrder.StatusType
        when (statusType.ordinal) {
            // approved
            0 -> {
                titleText.value =
                    if (isScheduled) app.getString(R.string.scheduled_order_single) else app.getString(R.string.approved_order)
                detailText.value = null
                // Shows the estimated or scheduled time; it is null when no time string was
                // provided.
                descriptionText.value = buildTimeText(scheduleTime, isScheduled, isTakeOut)
                statusIcon.value = null
                if (!hideAddress) {
                    this.addressType.value = if (isTakeOut) AddressType.Takeout else AddressType.Delivery
                } else {
                    this.addressType.value = AddressType.None
                }
                inProgress.value = true
                isFinished.value = false
            }
            // on the way / ready for takeout
            3 -> {
                titleText.value =
                    if (isTakeOut) app.getString(R.string.takeout_order) else app.getString(R.string.on_the_way_order)
                detailText.value = null
                // Takeout orders in this state get no time text; delivery orders get the estimate,
                // or the scheduled heading when isScheduled is true.
                descriptionText.value =
                    if (isTakeOut) null else buildTimeText(scheduleTime, isScheduled, isTakeOut)
                statusIcon.value = null
                if (!hideAddress) {
                    this.addressType.value = if (isTakeOut) AddressType.Takeout else AddressType.Delivery
                } else {
                    this.addressType.value = AddressType.None
                }
                inProgress.value = true
                isFinished.value = false
            }
            // delivered / withdrawn
            1 -> {
                // This and the other icon branches write their outputs only if the drawable loads.
                // When getDrawable returns null, every output keeps its previous value.
                val ic = ContextCompat.getDrawable(app, R.drawable.ic_check_circle_outline)
                if (ic != null) {
                    val color = ContextCompat.getColor(app, R.color.green)
                    titleText.value =
                        if (isTakeOut) app.getString(R.string.your_order_was_withdrawn) else app.getString(
                            R.string.your_order_was_delivered
                        )
                    detailText.value = null
                    descriptionText.value = null
                    statusIcon.value = DrawableHelper.tint(ic, color)
                    this.addressType.value = AddressType.None
                    inProgress.value = false
                    isFinished.value = false
                }
            }
            // rejected
            5 -> {
                val ic = ContextCompat.getDrawable(app, R.drawable.ic_info)
                if (ic != null) {
                    val mainColor = ContextCompat.getColor(app, R.color.red)
                    val textColor = ContextCompat.getColor(app, R.color.warmGray)
                    // The description depends on two things. If a reason exists, it is the prefix
                    // plus the reason, followed by the call-you note when the user canceled, or
                    // else by the Pix refund note when isPix is set. With no reason, a Pix order
                    // gets only the refund note and any other order gets null. The reason text
                    // itself carries no color span.
                    val description: CharSequence? = when {
                        !cancelReason.isNullOrEmpty() -> {
                            val reasonPrefix = app.getString(R.string.at_the_moment_your_order_can_not_be_fulfilled_for_the_following_reason)
                                .applyColorSpan(textColor)
                            when {
                                canceledByUser -> TextUtils.concat(
                                    reasonPrefix,
                                    "\n\n",
                                    cancelReason,
                                    "\n\n",
                                    app.getString(R.string.but_do_not_worry_we_will_call_you)
                                        .applyColorSpan(textColor)
                                )
                                isPix -> TextUtils.concat(
                                    reasonPrefix,
                                    "\n\n",
                                    cancelReason,
                                    "\n\n",
                                    app.getString(R.string.but_do_not_worry_the_charged_value_will_be_canceled)
                                        .applyColorSpan(textColor)
                                )
                                else -> TextUtils.concat(
                                    reasonPrefix,
                                    "\n\n",
                                    cancelReason
                                )
                            }
                        }
                        isPix -> app.getString(R.string.but_do_not_worry_the_charged_value_will_be_canceled)
                            .applyColorSpan(textColor)
                        else -> null
                    }
                    titleText.value =
                        app.getString(R.string.rejected_order).applyColorSpan(mainColor)
                    statusIcon.value = DrawableHelper.tint(ic, mainColor)
                    detailText.value = null
                    descriptionText.value = description
                    this.addressType.value = AddressType.None
                    inProgress.value = false
                    isFinished.value = false
                }
            }
            // canceled
            9 -> {
                val ic = ContextCompat.getDrawable(app, R.drawable.ic_info)
                if (ic != null) {
                    val mainColor = ContextCompat.getColor(app, R.color.red)
                    val textColor = ContextCompat.getColor(app, R.color.warmGray)
                    // User cancellation is checked before Pix, so a Pix order canceled by the user
                    // shows the call-you note. The warm-gray span is applied to the whole composed
                    // text.
                    val description =
                        (if (canceledByUser) {
                            TextUtils.concat(
                                app.getString(R.string.order_canceled_description),
                                " ",
                                app.getString(R.string.but_do_not_worry_we_will_call_you)
                            )
                        } else if (isPix) {
                            TextUtils.concat(
                                app.getString(R.string.order_canceled_description),
                                " ",
                                app.getString(R.string.but_do_not_worry_the_charged_value_will_be_canceled)
                            )
                        } else {
                            app.getString(R.string.order_canceled_description)
                        }).applyColorSpan(textColor)
                    titleText.value = app.getString(R.string.canceled_order).applyColorSpan(mainColor)
                    statusIcon.value = DrawableHelper.tint(ic, mainColor)
                    detailText.value = null
                    descriptionText.value = description
                    this.addressType.value = AddressType.None
                    inProgress.value = false
                    isFinished.value = false
                }
            }
            // canceled, finished
            10 -> {
                val ic = ContextCompat.getDrawable(app, R.drawable.ic_info)
                if (ic != null) {
                    val mainColor = ContextCompat.getColor(app, R.color.red)
                    val textColor = ContextCompat.getColor(app, R.color.warmGray)
                    // Unlike the plain canceled branch, this one always appends the call-you note,
                    // whatever canceledByUser and isPix are.
                    val description = TextUtils.concat(
                        app.getString(R.string.order_canceled_description),
                        " ",
                        app.getString(R.string.but_do_not_worry_we_will_call_you)
                    ).applyColorSpan(textColor)
                    titleText.value = app.getString(R.string.canceled_order).applyColorSpan(mainColor)
                    statusIcon.value = DrawableHelper.tint(ic, mainColor)
                    detailText.value = null
                    descriptionText.value = description
                    this.addressType.value = AddressType.None
                    inProgress.value = false
                    isFinished.value = true
                }
            }
            // payment not done
            12 -> {
                val ic = ContextCompat.getDrawable(app, R.drawable.ic_clear_circle)
                if (ic != null) {
                    val colorGray90 = ContextCompat.getColor(app, R.color.gray90)
                    val colorGray100 = ContextCompat.getColor(app, R.color.gray100)
                    val colorDarkGray = ContextCompat.getColor(app, R.color.dark_gray)
                    val colorEmphasis = ContextCompat.getColor(app, R.color.gray90)
                    // This is the only branch that sets a non-null detailText, which explains the
                    // expired Pix code.
                    titleText.value = app.getString(R.string.status_payment_not_done).applyColorSpan(colorGray100)
                    statusIcon.value = DrawableHelper.tint(ic, colorGray90)
                    detailText.value = app.getString(R.string.pix_code_expired_and_no_payment_detected).applyColorSpan(colorDarkGray)
                    descriptionText.value = app.getString(R.string.try_again_if_you_want_to_buy).applyColorSpan(colorEmphasis)
                    this.addressType.value = AddressType.None
                    inProgress.value = false
                    isFinished.value = true
                }
            }
            else -> {
                // Covers every other ordinal. The title is the success text unless the order is
                // scheduled, and only scheduled orders get a time description.
                titleText.value =
                    if (isScheduled) app.getString(R.string.scheduled_order_single) else app.getString(R.string.success_order)
                detailText.value = null
                descriptionText.value =
                    if (isScheduled) buildTimeText(scheduleTime, isScheduled, isTakeOut) else null
                statusIcon.value = null
                if (!hideAddress) {
                    this.addressType.value = if (isTakeOut) AddressType.Takeout else AddressType.Delivery
                } else {
                    this.addressType.value = AddressType.None
                }
                inProgress.value = true
                isFinished.value = false
            }
        }
    }
}
