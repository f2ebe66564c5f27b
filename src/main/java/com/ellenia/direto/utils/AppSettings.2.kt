/*
 * Keeps app-wide settings in one singleton that loads each value once, when the object is first
 * used. Most fields read from AppPreferences at that point, and their setters write every change
 * straight back. primaryColor instead pushes updates through colorLiveData. buildColors and
 * getBaseUrl derive their results from the current field values.
 */
package com.ellenia.direto.utils

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.hashtagAcai.R

object AppSettings {
    /**
     * Held only in memory, so it starts at 0 on every launch.
     */
    var brandId: Long = 0

    var deliveryDiretoId: String = AppPreferences.getInstance().getString("deliverydireto_id", "")
        set(value) {
            field = value
            AppPreferences.getInstance().putString("deliverydireto_id", value)
        }

    var storeId: Long = AppPreferences.getInstance().getLong("store_id")
        set(value) {
            field = value
            AppPreferences.getInstance().putLong("store_id", value)
        }

    val colorLiveData = MutableLiveData<Int>()

    /**
     * A new MutableLiveData has no value, so this starts from the colorPrimary resource. The
     * setter uses postValue, so observers get the new color later on the main thread, not at once.
     */
    var primaryColor = colorLiveData.value ?: ContextCompat.getColor(DeliveryApplication.getInstance(), R.color.colorPrimary)
        @JvmStatic set(value) {
            field = value
            colorLiveData.postValue(value)
        }

    /**
     * Computed once at first use. Later changes to storeEncoded do not update it.
     */
    var isStoreMissing = AppPreferences.getInstance().getDefaultStoreEncoded(DeliveryApplication.getInstance()).isEmpty()
            && DeliveryApplication.getInstance().getString(R.string.STORE).isEmpty()

    var brandEncoded: String = AppPreferences.getInstance().getString("brand_encoded", DeliveryApplication.getInstance()?.getString(R.string.BRAND) ?: "")
        set(value) {
            field = value
            AppPreferences.getInstance().putString("brand_encoded", value)
        }

    var storeEncoded: String? = AppPreferences.getInstance().getPreferences().getString("store_encoded", null)
        set(value) {
            field = value
            // A null store is saved as an empty string.
            AppPreferences.getInstance().putString("store_encoded", value ?: "")

            // The default store is overwritten only when a non-empty one is already stored.
            if (AppPreferences.getInstance().getDefaultStoreEncoded(DeliveryApplication.getInstance()).isNotEmpty()) {
                AppPreferences.getInstance().putString("default_store_encoded", value ?: "")
            }
        }

    // true while the warning was dismissed within the last 15 minutes
    var ageWarningShown: Boolean = AppPreferences.getInstance().getLong("dismissed_age_warning_" + storeId) >= System.currentTimeMillis() - 900000

    var shouldUseWebview: Boolean = AppPreferences.getInstance().getPreferences().getBoolean("should_use_webview_", false)

    /**
     * Primary and secondary both use primaryColor, their variants use the darkened tone, and the
     * final true marks a light palette.
     */
    fun buildColors(): Colors {
        return Colors(Color(primaryColor),
                Color(ColorUtil.darken(primaryColor)),
                Color(primaryColor),
                Color(ColorUtil.darken(primaryColor)),
                Color.White,
                Color.White,
                Color.Red,
                Color.White,
                Color.Black,
                Color.Black,
                Color.Black,
                Color.White, true)
    }

    /**
     * Reads brandEncoded on each call, so a changed brand shows up the next time this is called.
     */
    fun getBaseUrl(): String = AppPreferences.getInstance().getServerUrl() + "/" + AppSettings.brandEncoded
}
