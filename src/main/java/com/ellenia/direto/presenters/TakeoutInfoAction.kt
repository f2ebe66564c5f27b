/*
 * Pushes the store's takeout availability and takeout time into the presenter's fragment, then
 * refreshes the schedule text so it reflects both values.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Store

internal class TakeoutInfoAction(private val presenter: ReviewOrderPresenter, private val store: Store) : () -> Unit {
    override fun invoke() {
        presenter.withFragment { fragment ->
            fragment.mHasTakeOut = store.isTakeoutOpen()
            fragment.mTakeoutTime = store.takeoutTime
            fragment.updateScheduleText()
        }
    }
}
