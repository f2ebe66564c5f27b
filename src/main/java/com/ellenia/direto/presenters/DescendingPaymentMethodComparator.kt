/*
 * Sorts payment methods by askForChange in descending order; swapping the arguments to
 * compareValues reverses the ascending order.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.PaymentMethod

class DescendingPaymentMethodComparator<T>: Comparator<PaymentMethod> {
    override fun compare(a: PaymentMethod, b: PaymentMethod): Int {
        return compareValues(b.askForChange, a.askForChange)
    }
}
