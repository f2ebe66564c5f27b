/*
 * Orders options by ascending viewOrder, and compareValues puts null values first.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.entity.Option

class OptionsViewModelSortByDefault : Comparator<Option> {
    override fun compare(left: Option, right: Option): Int =
            compareValues(left.viewOrder, right.viewOrder)
}
