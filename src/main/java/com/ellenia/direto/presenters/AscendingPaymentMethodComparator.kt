/*
 * Sorts payment methods by their askForChange value in ascending order, handing the comparison to
 * compareValues.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.PaymentMethod

class AscendingPaymentMethodComparator<T>: Comparator<PaymentMethod> {
    override fun compare(a: PaymentMethod, b: PaymentMethod): Int {
        return compareValues(a.askForChange, b.askForChange)
    }
}
