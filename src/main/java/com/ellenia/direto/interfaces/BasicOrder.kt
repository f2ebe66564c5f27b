/*
 * Base for order types that supply raw fields (status string, cancel flags, schedule time, price,
 * payment data) and derive one StatusType from them. statusType combines the raw status with the
 * cancel flags, schedule time and PIX payment data. statusText and statusIcon both branch on that
 * result, and every derived value is recomputed on each read.
 */
package com.ellenia.direto.interfaces

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.parseDate
import com.ellenia.direto.model.entity.ExtraPaymentData
import com.ellenia.hashtagAcai.R
import java.util.Calendar

abstract class BasicOrder() {

    /**
     * Five constants besides Hidden carry the value HIDDEN, so the value alone cannot tell them
     * apart; statusType picks among them using the other order fields.
     */
    enum class StatusType(internal val value: String) {
        Approved("APPROVED"),
        Done("DONE"),
        Hidden("HIDDEN"),
        InTransit("IN_TRANSIT"),
        NotSpecified("NOT_SPECIFIED"),
        Rejected("REJECTED"),
        Scheduled("HIDDEN"),
        Waiting("WAITING"),
        Warning("WARNING"),
        Canceled("HIDDEN"),
        CanceledByUser("HIDDEN"),
        WaitingPayment("HIDDEN"),
        NotPaid("HIDDEN")
    }

    companion object {
        /**
         * Returns a new list on each call, holding the four end states.
         */
        fun getFinishedStatuses(): List<StatusType> = listOf(
            StatusType.Done,
            StatusType.Canceled,
            StatusType.CanceledByUser,
            StatusType.Rejected
        )
    }

    abstract val status: String

    abstract fun getDateString(): String?

    fun getDate(): Calendar? {
        // A null date string yields null; otherwise the string goes to parseDate on a Calendar set
        // to the current moment.
        return getDateString()?.let {
            val now = Calendar.getInstance()
            now.parseDate(it)
        }
    }

    abstract fun getPrice(): Double?

    abstract val canceled: Boolean?

    abstract val canceledByUser: Boolean?

    abstract fun getExtraPaymentData(): ExtraPaymentData?

    fun isPixPayment(): Boolean {
        // This is an exact, case-sensitive match, and null payment data or a null type gives
        // false.
        return getExtraPaymentData()?.type == "pix"
    }

    fun isPixExpired(): Boolean {
        val pixDueDate = getExtraPaymentData()?.pixPaymentData?.getExpirationCalendar()
        // Without a known due date the PIX payment counts as expired
        return if(pixDueDate != null) {
            // The payment counts as expired once the due date is strictly earlier than now.
            return pixDueDate.before(Calendar.getInstance())
        } else {
            true
        }
    }

    abstract val isTakeout: Boolean?

    abstract fun getScheduleTime(): String?

    val statusType: StatusType
        get() = when {
            // Branches are tried top to bottom and the first match wins, so the cancel checks
            // outrank scheduling, and scheduling outranks the PIX checks.
            status == StatusType.Waiting.value -> StatusType.Waiting
            status == StatusType.Warning.value -> StatusType.Warning
            status == StatusType.Approved.value -> StatusType.Approved
            status == StatusType.Rejected.value -> StatusType.Rejected
            status == StatusType.InTransit.value -> StatusType.InTransit
            status == StatusType.Done.value -> StatusType.Done
            // Example: HIDDEN with canceled true, canceledByUser false and a schedule time set
            // gives Canceled. With canceled false, no schedule time, type pix and null
            // pixPaymentData it gives NotPaid, since a missing due date counts as expired.
            status == StatusType.Hidden.value && canceled == true && canceledByUser == true -> StatusType.CanceledByUser
            status == StatusType.Hidden.value && canceled == true -> StatusType.Canceled
            status == StatusType.Hidden.value && isScheduled -> StatusType.Scheduled
            status == StatusType.Hidden.value && isPixPayment() && !isPixExpired() -> StatusType.WaitingPayment
            status == StatusType.Hidden.value && isPixPayment() && isPixExpired() -> StatusType.NotPaid
            // HIDDEN with none of the conditions above stays Hidden; any unmatched string, such as
            // lowercase waiting, becomes NotSpecified.
            status == StatusType.Hidden.value -> StatusType.Hidden
            else -> StatusType.NotSpecified
        }

    /**
     * A null price reads as 0.0.
     */
    val priceValue: Double
        get() = getPrice() ?: 0.0

    /**
     * Both a null and an empty schedule time count as not scheduled.
     */
    val isScheduled: Boolean
        get() = !getScheduleTime().isNullOrEmpty()

    val statusText: String
        get() = when (statusType) {
            // This when and the one in statusIcon cover every StatusType with no else, so adding a
            // constant will not compile until both are extended.
            StatusType.Approved -> DeliveryApplication.instance.getString(R.string.status_approved)
            StatusType.Rejected -> DeliveryApplication.instance.getString(R.string.status_rejected)
            // A null isTakeout counts as delivery, here and for Done.
            StatusType.InTransit -> if (isTakeout == true) DeliveryApplication.instance.getString(R.string.status_ready_for_takeout) else DeliveryApplication.instance.getString(R.string.status_on_the_way)
            StatusType.Scheduled -> DeliveryApplication.instance.getString(R.string.status_scheduled)
            StatusType.Waiting -> DeliveryApplication.instance.getString(R.string.status_waiting)
            // Warning shares the Waiting text but takes the clear icon in statusIcon instead of
            // the clock.
            StatusType.Warning -> DeliveryApplication.instance.getString(R.string.status_waiting)
            StatusType.Canceled -> DeliveryApplication.instance.getString(R.string.status_canceled)
            StatusType.CanceledByUser -> DeliveryApplication.instance.getString(R.string.status_canceled)
            StatusType.WaitingPayment -> DeliveryApplication.instance.getString(R.string.status_waiting_payment)
            StatusType.NotPaid -> DeliveryApplication.instance.getString(R.string.status_payment_not_done)
            StatusType.Done -> if (isTakeout == true) DeliveryApplication.instance.getString(R.string.withdrawn) else DeliveryApplication.instance.getString(R.string.delivered)
            // Hidden and NotSpecified show no text.
            StatusType.Hidden -> ""
            StatusType.NotSpecified -> ""
        }

    val statusIcon: Int
        get() = when (statusType) {
            StatusType.Approved -> R.drawable.ic_fire
            StatusType.Done -> R.drawable.ic_check_circle
            StatusType.Hidden, StatusType.NotSpecified, StatusType.Warning, StatusType.NotPaid -> R.drawable.ic_clear_circle
            StatusType.InTransit -> if (isTakeout == true) R.drawable.ic_store_status else R.drawable.ic_motorcycle
            StatusType.Rejected, StatusType.Canceled, StatusType.CanceledByUser -> R.drawable.ic_info_white_24dp
            StatusType.Scheduled, StatusType.Waiting -> R.drawable.ic_clock_white
            StatusType.WaitingPayment -> R.drawable.ic_payment_time
        }
}
