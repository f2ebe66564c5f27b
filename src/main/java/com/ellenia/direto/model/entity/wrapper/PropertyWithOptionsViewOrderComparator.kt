/*
 * Orders property wrappers by their property's viewOrder, with a null property or null viewOrder
 * sorting first.
 */
package com.ellenia.direto.model.entity.wrapper

class PropertyWithOptionsViewOrderComparator: Comparator<PropertyWithOptions> {
    override fun compare(o1: PropertyWithOptions, o2: PropertyWithOptions): Int =
        compareValues(o1.property?.viewOrder, o2.property?.viewOrder)
}
