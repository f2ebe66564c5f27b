/*
 * Works as a no-argument callback that applies schedule-row updates to a ReviewOrderPresenter,
 * then calls its setUpCart. It passes one update built from the items, then one chosen from store
 * and cart state, formatting a scheduled cart's timestamp.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.wrapper.ItemWithProperties
import com.ellenia.direto.utils.DateHelper

internal class ReviewOrderPresenterOnGotCartClosure2(
    private val reviewOrderPresenter: ReviewOrderPresenter,
    private val items: List<ItemWithProperties>,
) : () -> Unit {
    override operator fun invoke() {
        reviewOrderPresenter.updateScheduleOption(ReviewOrderPresenterOnGotCartClosure2x1(reviewOrderPresenter,
            items))
        // A null store counts as not only-scheduled, so the choice falls to the availability
        // check.
        val isOnlyScheduled = reviewOrderPresenter.store?.isOnlyScheduledOrders ?: false
        val isScheduled = reviewOrderPresenter.cartWithItems?.cart?.isScheduled == true

        // Schedule option depends on delivery settings first, then on store availability (or the order being scheduled)
        when {
            isOnlyScheduled -> when {
                isScheduled -> reviewOrderPresenter.updateScheduleOption(
                    ScheduleDescriptionSetter(
                        DateHelper.formatDayAndTime(reviewOrderPresenter.cartWithItems?.cart?.scheduledTimestamp)))
                else -> reviewOrderPresenter.updateScheduleOption(ClearScheduleDescription)
            }
            // Reached only when the store is not only-scheduled; a scheduled cart takes this
            // branch even if the store is unavailable.
            reviewOrderPresenter.isStoreAvailable() || isScheduled -> when {
                isScheduled -> reviewOrderPresenter.updateScheduleOption(
                    ScheduleDescriptionSetterTwo(
                        DateHelper.formatDayAndTime(reviewOrderPresenter.cartWithItems?.cart?.scheduledTimestamp)))
                else -> reviewOrderPresenter.updateScheduleOption(ResetScheduleRow)
            }
            else -> reviewOrderPresenter.updateScheduleOption(RequireScheduleStyle)
        }
        // Runs after every branch, once the schedule row is updated.
        reviewOrderPresenter.setUpCart()
    }
}
