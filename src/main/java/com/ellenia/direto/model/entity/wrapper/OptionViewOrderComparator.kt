/*
 * Orders options by viewOrder from lowest to highest, with a null viewOrder placed before any set
 * value.
 */
package com.ellenia.direto.model.entity.wrapper

import com.ellenia.direto.model.entity.Option

class OptionViewOrderComparator: Comparator<Option> {
    override fun compare(o1: Option, o2: Option): Int =
        compareValues(o1.viewOrder, o2.viewOrder)
}
