/*
 * Sorts orders newest first. Comparing b's date with a's inverts the natural ascending order.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.entity.Order

internal class LastOrdersViewModelMapOrdersToLastOrdersDataInlinedSortedByDescendingClosure : Comparator<Order> {
    override fun compare(a: Order, b: Order): Int = compareValues(b.getDate(), a.getDate())
}
