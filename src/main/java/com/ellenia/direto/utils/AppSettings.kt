package com.ellenia.direto.utils

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.hashtagAcai.R

object AppSettings {
    var brandId: Long = 0

    var brandEncoded: String = AppPreferences.getInstance()
        .getString("brand_encoded", DeliveryApplication.getInstance()?.getString(R.string.BRAND).orEmpty())
        set(value) {
            field = value
            AppPreferences.getInstance().putString("brand_encoded", field)
        }

    var storeEncoded: String? = AppPreferences.getInstance().getPreferences().getString("store_encoded", null)
        set(value) {
            field = value
            AppPreferences.getInstance().putString("store_encoded", value.orEmpty())
            if (AppPreferences.getInstance().getDefaultStore(DeliveryApplication.getInstance()).isNotEmpty())
                AppPreferences.getInstance().putString("default_store_encoded", value.orEmpty())
        }

    var storeId: Long = AppPreferences.getInstance().getLong("store_id")
        set(value) {
            field = value
            AppPreferences.getInstance().putLong("store_id", field)
        }

    val colorLiveData = MutableLiveData<Int>()

    var primaryColor = colorLiveData.value
        ?: ContextCompat.getColor(DeliveryApplication.getInstance(), R.color.colorPrimary)
        set(value) {
            field = value
            colorLiveData.value = field
        }

    var shouldUseWebview: Boolean =
        AppPreferences.getInstance().getPreferences().getBoolean("should_use_webview_", false)

    fun buildColors(): Colors {
        return Colors(
            Color(primaryColor),
            Color(ColorUtil.textColorToBgColor(primaryColor)),
            Color(primaryColor),
            Color(ColorUtil.textColorToBgColor(primaryColor)),
            Color.White,
            Color.White,
            Color.Red,
            Color.White,
            Color.Black,
            Color.Black,
            Color.Black,
            Color.White,
            true
        )
    }

    var isStoreMissing = AppPreferences.getInstance().getDefaultStore(DeliveryApplication.getInstance()).isEmpty() &&
        DeliveryApplication.getInstance().getString(R.string.STORE).isEmpty()

    var deliveryDiretoId: String = AppPreferences.getInstance().getString("deliverydireto_id", "")
        set(value) {
            field = value
            AppPreferences.getInstance().putString("deliverydireto_id", field)
        }

    var ageWarningShown: Boolean = false

    init {
        // true while the age warning of the current store was dismissed less than 15 minutes ago
        val doNotShowAgeWarningId = "dismissed_age_warning_$storeId"
        ageWarningShown = AppPreferences.getInstance().getLong(doNotShowAgeWarningId) >= System.currentTimeMillis() - 15 * 60 * 1000
    }

    fun getBaseUrl(): String {
        return "${AppPreferences.getInstance().getServerUrl()}/${AppSettings.brandEncoded}"
    }
}
