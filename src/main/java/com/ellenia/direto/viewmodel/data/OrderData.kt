/*
 * Groups the row types of an order screen. Each type implements CommonAdapterItem, so one list can
 * hold any mix of them. Rows with var fields can be changed on the existing instance.
 */
package com.ellenia.direto.viewmodel.data

import com.ellenia.direto.interfaces.BasicOrder
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.ContactChannel
import com.ellenia.direto.model.entity.Item

class OrderData {

    /**
     * Only the four Boolean flags and status are non-null; every address, coordinate, time and
     * text field may be null.
     */
    data class OrderStatus(
        var status: BasicOrder.StatusType,
        var statusReason: String?,
        var storeAddress: Address?,
        var deliveryAddress: Address?,
        var storeLat: Double?,
        var storeLng: Double?,
        var formattedEstimatedTime: String?,
        var isScheduled: Boolean,
        var isOnline: Boolean,
        var isTakeOut: Boolean,
        var trackingUrl: String?,
        var isPix: Boolean
    ) : CommonAdapterItem

    data class OrderId(
        val orderId: Long?
    ) : CommonAdapterItem

    data class OrderTitle(
        val title: String?
    ) : CommonAdapterItem

    /**
     * orderId defaults to null, so an item row can be built without an order number.
     */
    data class OrderItem(
        val item: Item,
        val orderId: Long? = null
    ) : CommonAdapterItem

    data class OrderContactChannels(
        var contactChannels: List<ContactChannel>?
    ) : CommonAdapterItem

    /**
     * Only discount and reward are var. Unlike OrderPaymentMethod, isTakeOut here is a nullable
     * Boolean, so code reading it must handle null.
     */
    data class OrderFooter(
        val orderId: Long?,
        val subtotal: Double?,
        var discount: Double?,
        val deliveryFee: Double?,
        val total: Double?,
        val orderNotes: String?,
        val isTakeOut: Boolean?,
        val hasFee: Boolean,
        var reward: String?
    ) : CommonAdapterItem

    data class OrderPaymentMethod(
        val isTakeOut: Boolean,
        val isOnline: Boolean,
        val method: String,
        val image: Int,
        val split: Int?,
        val splitRate: Double?,
        val installmentsValue: Double?,
        val lastNum: String?
    ) : CommonAdapterItem

    /**
     * A plain class with no fields. It is neither a data class nor an object, so two instances are
     * equal only when they are the same object.
     */
    class OrderPromotionPeriodSixHours : CommonAdapterItem

}
