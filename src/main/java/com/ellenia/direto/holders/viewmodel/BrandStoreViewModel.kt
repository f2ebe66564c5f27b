/*
 * Fills one store cell's display values from a Store once, in the constructor: the categories
 * line, the name-or-address line, opening status text and colour, the preorder badge and distance
 * info. Each value comes from Store helpers or from the cell flags showByName and showDistance,
 * and nothing recomputes them, so replacing store later leaves these LiveData values as they were.
 */
package com.ellenia.direto.holders.viewmodel

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.BrandViewModel
import com.ellenia.direto.viewmodel.data.BrandCellData
import com.ellenia.hashtagAcai.R

class BrandStoreViewModel(
        data: BrandCellData.StoreCell,
        var brandViewModel: BrandViewModel?) : BaseViewModel() {

    var store: Store = data.store

    /** What the logo's placeholder colour is worked out from, until the logo loads. */
    val placeholderKey = MutableLiveData<String>(data.store.encodedName)

    val categories = MutableLiveData<String>()
    val statusText = MutableLiveData<String>()
    val statusColor = MutableLiveData<Int>()
    val info = MutableLiveData<CharSequence>()
    val deliveryTime = MutableLiveData<String>()
    val hours = MutableLiveData<String>()

    val statusVisible = MutableLiveData<Boolean>()
    val infoVisible = MutableLiveData<Boolean>()
    val deliveryBadgeVisible = MutableLiveData<Boolean>()

    init {
        val s = store
        // The cell flag picks whether this line shows the store's name or its formatted address.
        val hoursText = if (data.showByName) s.storeName else s.getFormattedAddress()

        // With delivery switched on, the delivery string and, if takeout is open, the takeout
        // string are joined with a bullet separator; otherwise the store's own delivery summary is
        // used.
        if (s.isSwitchDeliveryOn()) {
            val deliveryCategories = arrayListOf<String>()

            val deliveryCategory = DeliveryApplication.instance.getString(R.string.delivery)
            deliveryCategories.add(deliveryCategory)

            if (s.isTakeoutOpen()) {
                val takeoutCategory = DeliveryApplication.instance.getString(R.string.takeout)
                deliveryCategories.add(takeoutCategory)
            }

            categories.value =  deliveryCategories.joinToString(" • ")
        } else {
            categories.value = s.getDeliverySummary()
        }
        hours.value = hoursText
        deliveryTime.value = s.logoPhoto

        val status = s.getOpeningStatus()
        val color = if (s.isOpenForOrdering())
            ContextCompat.getColor(DeliveryApplication.instance, R.color.green)
        else
            Color.RED
        // A blank status hides the status view and leaves its text and colour unset; the colour is
        // green only while the store takes orders and red otherwise.
        if (status.isBlank()) {
            statusVisible.value = false
        } else {
            statusVisible.value = true
            statusText.value = status
            statusColor.value = color
        }
        // The badge shows only when the store is not open for ordering but allows preorders.
        if (s.isOpenForOrdering()) {
            deliveryBadgeVisible.value = false
        } else {
            deliveryBadgeVisible.value = s.isPreorderAllowed
        }
        // A null distance counts as 0.0, so the info line needs both a positive distance and the
        // showDistance flag.
        if ((s.distance ?: 0.0) > 0.0 && data.showDistance) {
            infoVisible.value = true
            info.value = s.getDistanceText()
        } else {
            infoVisible.value = false
        }
    }
}
