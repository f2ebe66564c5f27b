package com.ellenia.direto.viewmodel.data

import com.ellenia.direto.interfaces.BasicOrder

interface LastOrdersData {
    data class Divider(val date: String): LastOrdersData
    data class OrderInfo(
        val id: Long,
        val isScheduled: Boolean,
        val status: BasicOrder.StatusType,
        val statusText: String,
        val statusIcon: Int,
        val isTakeout: Boolean,
        val total: Double
    ): LastOrdersData
}
