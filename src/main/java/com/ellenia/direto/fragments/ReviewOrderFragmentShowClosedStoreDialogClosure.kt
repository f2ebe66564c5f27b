package com.ellenia.direto.fragments

// "schedule order" of the closed-store sheet (only offered when the store takes scheduled orders)
internal class ReviewOrderFragmentShowClosedStoreDialogClosure(val canScheduleOrders: Boolean, val fragment: ReviewOrderFragment) : () -> Unit {

    override fun invoke() {
        if (canScheduleOrders) fragment.onSetSchedule()
    }

}
