/*
 * Builds the content of an item error dialog from an ItemErrorData.ViewModel stored in the bundle
 * under "view_model_data". onActivityCreated picks an ActionType, which is None when there is no
 * data. Parallel when blocks over that type choose the title, description, action button,
 * secondary button and cancel button text. Everything is then posted as a single
 * ItemErrorData.View. Flags default to false, availability to an empty map and the chosen time to
 * "", so a missing bundle produces the None dialog in the primary color. The companion builds the
 * input used for customizable items.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.extensions.applyBoldSpan
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.data.ItemErrorData
import com.ellenia.hashtagAcai.R
import java.io.Serializable

class ItemErrorDialogViewModel: BaseViewModel() {

    @JvmField val viewData: MutableLiveData<ItemErrorData.View> = MutableLiveData()


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val viewModelData =
            savedInstanceState?.getParcelable<ItemErrorData.ViewModel>("view_model_data")

        val action = viewModelData?.actionType ?: ActionType.None

        val isBusinessAvailableForScheduling = viewModelData?.canSchedule ?: false

        val nextBusinessHour = viewModelData?.nextBusinessHour
        val storeAddress = viewModelData?.storeAddress

        // Reads canSchedule, the same source as isBusinessAvailableForScheduling, so the two
        // values always agree. This name is the one used in the ItemUnavailable branches.
        val shouldPermitLastMinuteSchedule = viewModelData?.canSchedule ?: false
        val hasScheduling = viewModelData?.hasScheduling ?: false
        val hasTakeout = viewModelData?.hasTakeout ?: false
        val permitedDeliveryAreas = viewModelData?.itemAvailability ?: mapOf()
        val chosenTime = viewModelData?.nextAvailability ?: ""

        // Cancel text supplied in the data always wins. Otherwise it is not_now for SetAddress and
        // SetSchedule, and for ItemUnavailable when scheduling is permitted; every other case gets
        // ok_got_it.
        val buttonText: String = viewModelData?.cancelButtonText ?: run {
            when (action) {
                ActionType.SetAddress -> {
                    app.getString(R.string.not_now)
                }
                ActionType.SetSchedule -> {
                    app.getString(R.string.not_now)
                }
                ActionType.ItemUnavailable -> {
                    if (shouldPermitLastMinuteSchedule) {
                        app.getString(R.string.not_now)
                    } else {
                        app.getString(R.string.ok_got_it)
                    }
                }
                ActionType.SeeBusinessHours,
                ActionType.None -> {
                    app.getString(R.string.ok_got_it)
                }
            }
        }

        // Falls back to AppSettings.primaryColor when the data carries no color.
        val color: Int = viewModelData?.cancelButtonColor ?: AppSettings.primaryColor

        val action2: Serializable? = viewModelData?.actionData

        val title = when (action) {
            ActionType.SetAddress -> {
                app.getString(R.string.we_need_your_address_to_verify_if_we_can_deliver_your_order)
            }
            ActionType.SetSchedule -> {
                if (isBusinessAvailableForScheduling) {
                    app.getString(R.string.we_are_only_accepting_scheduled_orders)
                } else {
                    app.getString(R.string.our_store_is_closed_at_the_moment)
                }
            }
            ActionType.SeeBusinessHours -> {
                app.getString(R.string.our_store_is_closed_at_the_moment)
            }
            ActionType.ItemUnavailable -> {
                if (hasScheduling) {
                    app.getString(R.string.item_unavailable_in_schedule_time)
                } else {
                    app.getString(R.string.item_unavailable_this_time)
                }
            }
            ActionType.None -> {
                app.getString(R.string.we_are_not_attending_at_the_moment)
            }
        }

        val description = when (action) {
            ActionType.SetAddress -> {
                // The address is bolded. With a null address the description becomes the
                // our_store_is_in label plus a newline and nothing after it.
                val storeAddressSpanned = storeAddress?.applyBoldSpan()

                TextUtils.concat(app.getString(R.string.our_store_is_in), "\n", storeAddressSpanned ?: "")
            }
            ActionType.SetSchedule -> {
                if (isBusinessAvailableForScheduling) {
                    app.getString(R.string.our_store_only_work_with_scheduled_orders_you_need_to_schedule_to_order)
                } else {
                    app.getString(R.string.do_not_worry_you_can_schedule_your_order_for_later)
                }
            }
            ActionType.SeeBusinessHours -> {
                // A null or empty hour leaves only the browse-products line. Otherwise the hour is
                // formatted into we_will_open_at, bolded, and placed above that same line.
                val openingTimeSpanned = if(nextBusinessHour.isNullOrEmpty()) {
                    app.getString(R.string.but_in_the_meantime_now_feel_free_to_check_our_products)
                } else {
                    val openingTimeFormat = app.getString(
                        R.string.we_will_open_at, nextBusinessHour
                    ).applyBoldSpan()

                    TextUtils.concat(
                        openingTimeFormat,
                        "\n",
                        app.getString(R.string.but_in_the_meantime_now_feel_free_to_check_our_products)
                    )
                }

                openingTimeSpanned
            }
            ActionType.ItemUnavailable -> {
                // Three outcomes are possible. Without canSchedule the text is
                // do_not_worry_you_can_still_check_our_products. With canSchedule and
                // hasScheduling it asks to reschedule. With canSchedule and no scheduling,
                // chosenTime is inserted, so nextAvailability "X" yields
                // do_not_worry_it_will_be_available_at formatted with "X".
                if (shouldPermitLastMinuteSchedule) {
                    if (hasScheduling) {
                        app.getString(R.string.schedule_your_order_to_an_available_time_and_try_again)
                    } else {
                        app.getString(R.string.do_not_worry_it_will_be_available_at, chosenTime)
                    }
                } else {
                    app.getString(R.string.do_not_worry_you_can_still_check_our_products)
                }
            }
            ActionType.None -> {
                app.getString(R.string.do_not_worry_you_can_still_check_our_products)
            }
        }

        // An empty string is produced for ItemUnavailable without canSchedule and for None, the
        // cases where no primary action is offered.
        val firstButtonText = when (action) {
            ActionType.SetAddress -> {
                app.getString(R.string.inform_address)
            }
            ActionType.SetSchedule -> {
                app.getString(R.string.schedule_order)
            }
            ActionType.SeeBusinessHours -> {
                app.getString(R.string.see_business_hours)
            }
            ActionType.ItemUnavailable -> {
                if (shouldPermitLastMinuteSchedule) {
                    if (hasScheduling) {
                        app.getString(R.string.change_schedule)
                    } else {
                        app.getString(R.string.schedule_order)
                    }
                } else {
                    ""
                }
            }
            ActionType.None -> {
                ""
            }
        }

        // Only SetAddress with hasTakeout gets a secondary button text; every other combination
        // gets "".
        val secondButtonText = when (action) {
            ActionType.SetAddress -> {
                if (hasTakeout) {
                    app.getString(R.string.prefer_takeout)
                } else {
                    ""
                }
            }
            else -> ""
        }

        // Posted with postValue, so the view sees it after the main thread handles the post, once
        // per onActivityCreated call.
        viewData.postValue(ItemErrorData.View(
            title = title,
            description = description,
            availability = permitedDeliveryAreas,
            actionButtonText = firstButtonText,
            secondaryActionButtonText = secondButtonText,
            cancelButtonText = buttonText,
            cancelButtonColor = color,
            actionType = action,
            actionData = action2,
            nextAvailability = chosenTime
        ))
    }

    /**
     * The title, description, firstButtonText and default cancel text are when expressions without
     * else. A new value therefore fails to compile until each of them gets a branch, while
     * secondButtonText silently maps it to "".
     */
    enum class ActionType {
        SetAddress, SetSchedule, SeeBusinessHours, ItemUnavailable, None
    }

    companion object {
        // Item added with no option chosen: nothing to act on, the item's name rides along
        @JvmStatic
        fun customizableData(itemName: String?) =
            ItemErrorData.ViewModel(storeIsOpen = true, actionType = ActionType.None, nextAvailability = itemName)

        /**
         * Returns exactly what customizableData returns for the same name.
         */
        @JvmStatic
        fun halfNHalfCustomizableData(itemName: String?) = customizableData(itemName)
    }

}
