/*
 * Sorts properties by `viewOrder` in ascending order. `compareValues` also accepts null values.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.entity.Property

internal class ItemOptionsViewModelGetCartItemInlinedSortedByClosure : Comparator<Property> {
    override fun compare(a: Property, b: Property): Int = compareValues(a.viewOrder, b.viewOrder)
}
