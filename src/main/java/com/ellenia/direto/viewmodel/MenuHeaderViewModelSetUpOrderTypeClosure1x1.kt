/*
 * Collects carts and turns each non-null cart into the header's order-type display on
 * MenuHeaderViewModel, using the store captured at construction. The display covers the
 * delivery-time line, the fee or distance suffix, the address text and the icon and color set.
 * Takeout carts use the store's own address and finish inside an asynchronous distance callback.
 * Delivery carts use the cart address, record it in AddressRepository.currentAddress and finish
 * synchronously. loading2 is raised before either path and cleared at its end, and the header
 * writes go through LiveData.value, so collection must run on the main thread.
 */
package com.ellenia.direto.viewmodel

import androidx.core.content.ContextCompat
import com.ellenia.direto.extensions.formatCurrency
import com.ellenia.direto.extensions.formatSchedule
import com.ellenia.direto.helpers.DrawableHelper
import com.ellenia.direto.helpers.LocationHelper
import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.repositories.AddressRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.TimeFrame
import com.ellenia.hashtagAcai.R
import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector

internal class MenuHeaderViewModelSetUpOrderTypeClosure1x1(private val model: MenuHeaderViewModel, private val store: Store) :
    FlowCollector<Cart?> {

    override suspend fun emit(value: Cart?) {
        value?.apply {
            val isTakeout = this.address?.isTakeout() == true

            val scheduledCalendar = this.scheduledCalendar
            val deliveryScheduled = store.isOnlyScheduledOrders
            val storeMaxDeliveryTime = store.maxWaitingTime
            val storeMinDeliveryTime = store.minWaitingTime
            val storeTakeoutTime = store.takeoutTime
            val hideAddress = store.hideAddress == true
            // The cart address's fee price wins; the store's cheapest fee is the fallback when the
            // address or its fee is null.
            val deliveryFee: Double? = this.address?.deliveryFee?.price ?: store.cheapestDeliveryFee

            // For takeout, the address shown and measured to is the store's, not the cart's.
            val address = if (isTakeout) store.address else this.address

            val roundCornersDrawable = ContextCompat.getDrawable(model.deliveryApplication, R.drawable.round_corners)

            // If the drawable resource cannot be loaded, nothing is updated and loading2 is never
            // raised.
            roundCornersDrawable?.apply {
                val white = ContextCompat.getColor(model.deliveryApplication, R.color.white)
                val roundEdgesDrawable = DrawableHelper.tint(this, white)

                model.loading2.value = true

                // Priority is a schedule still in the future, then the store's scheduled-only
                // mode, then takeout minutes, then a delivery window. A scheduledCalendar in the
                // past is ignored.
                var delivery = if (scheduledCalendar != null && scheduledCalendar.after(Calendar.getInstance())) {
                    scheduledCalendar.formatSchedule(isTakeout, model.deliveryApplication)
                } else if (deliveryScheduled)
                    model.deliveryApplication.getString(if (isTakeout) R.string.scheduled_takeout else R.string.scheduled_delivery)
                else if (isTakeout)
                    model.deliveryApplication.getString(R.string.takeout_in_x_min, storeTakeoutTime)
                else {
                    // Each bound prefers the address's fee, then the store, then 0. For example, a
                    // null fee max, a store max of 40 and null mins give TimeFrame(0, 40).
                    val maxDeliveryTime = address?.deliveryFee?.maxWaitingTime ?: storeMaxDeliveryTime ?: 0
                    val minDeliveryTime = address?.deliveryFee?.minWaitingTime ?: storeMinDeliveryTime ?: 0
                    val time = TimeFrame(minDeliveryTime, maxDeliveryTime).format()
                    model.deliveryApplication.getString(R.string.delivery_in_x, time)
                }

                if (isTakeout)
                    // Missing or unparseable coordinates become 0.0.
                    LocationHelper.getDistanceInMetersBetweenUserLocationAndCoordinate(
                        address?.lat?.toDoubleOrNull() ?: 0.0,
                        address?.lng?.toDoubleOrNull() ?: 0.0
                    ) { distance ->
                        model.deliveryInfo.value = delivery + distance?.let {
                            // Distances over 1000 m show in kilometres with one decimal, e.g. 2500
                            // gives "2.5"; shorter ones show in metres, e.g. 850 gives "850.0".
                            // The default locale picks the decimal separator, and a null distance
                            // adds no suffix.
                            val distanceFormatted = if (it > 1000) {
                                model.deliveryApplication.getString(R.string.x_kilometers, "%.1f".format(it / 1000))
                            } else {
                                model.deliveryApplication.getString(R.string.x_meters, "%.1f".format(it))
                            }
                            " \u2022 $distanceFormatted"
                        }.orEmpty()

                        model.orderTypeIcon.value = R.drawable.ic_takeout
                        model.chevronIcon.value = R.drawable.ic_north_east
                        model.addressText.value = address?.toDisplayString(hideAddress)
                        model.addressTextColor.value =
                            ContextCompat.getColor(model.deliveryApplication, R.color.gray100)
                        // Takeout puts the tinted drawable in the trailing slot and uses the
                        // primary color as iconTint, the reverse of the delivery branch below.
                        model.leadingIcon.value = null
                        model.leadingIconRes.value = white
                        model.trailingIcon.value = roundEdgesDrawable
                        model.iconTint.value = AppSettings.primaryColor
                        model.loading2.value = false
                    }
                else {
                    // Shared state: the chosen delivery address is published to AddressRepository
                    // for other readers.
                    address?.let { AddressRepository.currentAddress = it }

                    // A null or zero fee shows no price, so free delivery displays only the time.
                    if ((deliveryFee ?: 0.0) > 0.0) {
                        delivery = delivery + " \u2022 " + deliveryFee.formatCurrency()
                    }

                    model.deliveryInfo.value = delivery
                    model.orderTypeIcon.value = R.drawable.ic_motorcycle_gray
                    model.chevronIcon.value = R.drawable.ic_chevron_right
                    // Without an address the text becomes a prompt, which also asks for a time for
                    // scheduled-only stores, and it is colored with the primary color instead of
                    // black.
                    model.addressText.value = address?.toDisplayString(false) ?: run {
                        if (deliveryScheduled)
                            model.deliveryApplication.getString(R.string.select_address_and_time)
                        else
                            model.deliveryApplication.getString(R.string.select_address)
                    }
                    model.addressTextColor.value = if (address != null) {
                        ContextCompat.getColor(model.deliveryApplication, R.color.black)
                    } else AppSettings.primaryColor
                    model.leadingIcon.value = roundEdgesDrawable
                    model.leadingIconRes.value = AppSettings.primaryColor
                    model.trailingIcon.value = null
                    model.iconTint.value = white
                    model.loading2.value = false
                }
            }
        }
    }
}
