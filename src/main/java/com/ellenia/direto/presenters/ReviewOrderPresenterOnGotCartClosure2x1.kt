package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties

internal class ReviewOrderPresenterOnGotCartClosure2x1(
    private val reviewOrderPresenter: ReviewOrderPresenter,
    private val items: List<ItemWithProperties>,
) : (ReviewOrderFragment) -> Unit {
    override operator fun invoke(fragment: ReviewOrderFragment) {
        // Items not available at the scheduled time (or now) keep the order from being finished
        val scheduledCalendar = reviewOrderPresenter.cartWithItems?.cart?.scheduledCalendar
        // Only an explicit false flags an item. A null item, or a null answer from the check,
        // counts as available. A null scheduledCalendar is passed to the check as is.
        fragment.hasUnavailableItem = items.any { it.item?.isAvailableAt(scheduledCalendar) == false }
    }
}
