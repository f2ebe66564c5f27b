/*
 * Orders options by name using natural ordering, and compareValues puts null values first.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.entity.Option

class OptionsViewModelSortByName : Comparator<Option> {
    override fun compare(left: Option, right: Option): Int =
            compareValues(left.name, right.name)
}
