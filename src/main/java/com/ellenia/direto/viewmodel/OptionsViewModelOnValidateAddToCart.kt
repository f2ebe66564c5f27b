/*
 * Decides whether the current item may be added to the cart. It first derives flags from the
 * store, its business hours and the cart, then runs checks in a fixed priority: item status, then
 * the store's scheduling and ordering state, then the item's availability at the cart's time, and
 * last the delivery address. The first check that fails produces an error model, which is posted
 * to the view model's error holder; onSuccess runs only when every check passes.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.helpers.BusinessHoursHelper
import com.ellenia.direto.model.BusinessHour
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.wrapper.CartWithItems
import com.ellenia.direto.viewmodel.ItemErrorDialogViewModel.ActionType
import com.ellenia.direto.viewmodel.data.ItemErrorData.ViewModel
import java.util.Calendar
import app.text.UiHelpers

/**
 * Acts as a three-argument function, so an instance can be passed wherever a (Store?,
 * List<BusinessHour>, CartWithItems) -> Unit callback is expected.
 */
internal class OptionsViewModelOnValidateAddToCart(
        private val viewModel: OptionsViewModel,
        private val onSuccess: () -> Unit
) : (Store?, List<BusinessHour>, CartWithItems) -> Unit {
    override fun invoke(store: Store?, businessHours: List<BusinessHour>, cartWithItems: CartWithItems) {
        val actionScheduling = ActionType.SetSchedule
        val actionNone = ActionType.None
        val actionUnavailable = ActionType.ItemUnavailable
        // True only when some business hour flagged as today and open has an available shift that
        // started before now and ends after now; a shift with a null opening or closing time never
        // counts.
        val isCurrentlyOpen = businessHours.any { it.isToday == true && it.isOpen && it.shifts.any { shift -> shift.isAvailable && shift.openingTime?.before(Calendar.getInstance()) == true && shift.closingTime?.after(Calendar.getInstance()) == true } }
        val address = store?.getFormattedAddress()
        // With a null store every store flag is false, so the result is the final else branch
        // unless the item status check matches first.
        val isOpen = store?.isSwitchDeliveryOn() == true && store.isOrderable() == true
        val isOnlyScheduled = store?.isOnlyScheduledOrders == true
        val isPreorderAllowed = store?.isPreorderAllowed == true
        val isTakeoutOpen = store?.isTakeoutOpen() == true
        val hasDeliveryAddress =
                cartWithItems.cart?.address != null
        val isScheduled = cartWithItems.cart?.isScheduled == true
        // When the cart has no scheduled time, the item availability check below uses the current
        // moment.
        val scheduledCalendar = cartWithItems.cart?.scheduledCalendar ?: Calendar.getInstance()
        val availabilityByDay = viewModel.currentItem?.buildItem()?.getAvailabilityByDay()
        val availabilityLabel = viewModel.currentItem?.buildItem()?.getAvailabilityLabel()
        val errorModel =
                when {
                    // Item status outranks every store check, and scheduling is not offered for
                    // it.
                    viewModel.currentItem?.buildItem()?.status == "HIDDEN" ||
                            viewModel.currentItem?.buildItem()?.status == "SHORT_SUPPLY" ->
                        ViewModel(
                                storeIsOpen = isCurrentlyOpen,
                                actionType = actionUnavailable,
                                canSchedule = false,
                                nextAvailability = availabilityLabel
                        )

                    isOnlyScheduled && !isPreorderAllowed ->
                        ViewModel(
                                storeIsOpen = isCurrentlyOpen,
                                actionType = actionNone
                        )

                    isOpen -> {
                        when {
                            // A null from this inner when means there is no store-level blocker,
                            // so control passes to the item and address checks after the elvis.
                            // The trailing else covers a store outside its shifts that allows
                            // preorder and a cart that is already scheduled.
                            isCurrentlyOpen -> if (isOnlyScheduled && !isScheduled) {
                                ViewModel(
                                        storeIsOpen = isCurrentlyOpen,
                                        actionType = actionScheduling
                                )
                            } else {
                                null
                            }

                            // The store takes orders but is outside its shifts now; with preorder
                            // allowed, the user is asked to schedule first.
                            isPreorderAllowed && !isScheduled ->
                                ViewModel(
                                        storeIsOpen = isCurrentlyOpen,
                                        actionType = actionScheduling
                                )

                            !isPreorderAllowed ->
                                ViewModel(
                                        storeIsOpen = isCurrentlyOpen,
                                        actionType = ActionType.SeeBusinessHours,
                                        nextBusinessHour = BusinessHoursHelper.formatNextOpeningTime(businessHours)
                                )

                            else -> null
                        } ?: if (viewModel.currentItem?.buildItem()
                                        ?.isAvailableAt(scheduledCalendar) != true
                        ) {
                            // Example: the store is orderable and in a shift, it does not require
                            // scheduling, the cart is unscheduled and the item is unavailable now,
                            // which gives this model with hasScheduling false.
                            ViewModel(
                                    storeIsOpen = isCurrentlyOpen,
                                    actionType = actionUnavailable,
                                    canSchedule = isPreorderAllowed,
                                    itemAvailability = availabilityByDay,
                                    nextAvailability = availabilityLabel,
                                    hasScheduling = isScheduled
                            )
                        } else if (!hasDeliveryAddress) {
                            UiHelpers.logEventWithParam("from", "item", viewModel.analytics, "address", "view")

                            ViewModel(
                                    storeIsOpen = isCurrentlyOpen,
                                    actionType = ActionType.SetAddress,
                                    hasTakeout = isTakeoutOpen,
                                    storeAddress = address
                            )
                        } else null
                    }

                    else ->
                        ViewModel(
                                storeIsOpen = isCurrentlyOpen,
                                actionType = actionNone
                        )
                }
        // Each call has exactly one outcome: either the error is posted or onSuccess runs.
        errorModel?.also { viewModel.error.postValue(it) } ?: onSuccess()
    }
}
