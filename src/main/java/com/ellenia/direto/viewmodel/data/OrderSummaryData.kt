/*
 * Holds one summary row's title, an optional price, properties and uid, and an optional value from
 * the nested enum. A null error means no error is set.
 */
package com.ellenia.direto.viewmodel.data

data class OrderSummaryData(
    val title: String,
    val price: String?,
    val properties: String?,
    val uid: Long?,
    val error: OrderSummaryItemError?
) {
    enum class OrderSummaryItemError {
        UNAVAILABLE_DELIVERY,
        UNAVAILABLE_TAKEOUT,
        UNAVAILABLE_NOW,
        UNAVAILABLE_STATUS
    }
}
