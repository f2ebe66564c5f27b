/*
 * Formats an Item as its amount, using 1 when amount is null, followed by its name.
 */
package com.ellenia.direto.model.entity

object ItemToOrderSummaryDataFlavorsAmount1 : (Item) -> CharSequence {

    override fun invoke(func: Item): CharSequence {
        val str = StringBuilder().append(
            func.amount ?: 1
        ).append("").append(func.name).toString()
        return str
    }
}
