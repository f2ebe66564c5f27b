/*
 * Row types for a list of past orders: a Divider row carries a date label, and an OrderInfo row
 * carries one order.
 */
package com.ellenia.direto.viewmodel.data

import com.ellenia.direto.interfaces.BasicOrder

interface LastOrdersData {
    data class Divider(val date: String): LastOrdersData
    /**
     * The scheduling and status fields are var, so a row's status can be changed in place.
     */
    data class OrderInfo(
        val id: Long,
        var isScheduled: Boolean,
        var statusType: BasicOrder.StatusType?,
        var statusText: String,
        val statusIcon: Int,
        val isTakeout: Boolean,
        val total: Double,
        val date: String? = null,
        val storeName: Boolean = false
    ): LastOrdersData
}
