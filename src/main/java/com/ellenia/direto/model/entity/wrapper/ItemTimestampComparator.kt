/*
 * Orders item wrappers by their item's timestamp, with a null item or null timestamp sorting
 * first.
 */
package com.ellenia.direto.model.entity.wrapper

class ItemTimestampComparator: Comparator<ItemWithProperties> {
    override fun compare(o1: ItemWithProperties, o2: ItemWithProperties): Int =
        compareValues(o1.item?.timestamp, o2.item?.timestamp)
}
