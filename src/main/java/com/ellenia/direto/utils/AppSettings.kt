/*
 * Holds process-wide brand, store, user and theme settings in a singleton. Most properties are
 * read from AppPreferences when the object first initialises, and their setters write the new
 * value back so memory and storage agree. Initialisers run in declaration order before the init
 * block, so init can rely on storeId already being loaded. Setting primaryColor also updates
 * colorLiveData for observers, and buildColors derives a Material palette from that color.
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
    @JvmStatic
    val instance: AppSettings
        get() = this

    var brandId: Long = 0

    /**
     * When nothing is stored, the BRAND string resource is the fallback, and orEmpty yields "" if
     * the application instance is null.
     */
    var brandEncoded: String = AppPreferences.instance
        .getString("brand_encoded", DeliveryApplication.instance?.getString(R.string.BRAND).orEmpty())
        set(value) {
            field = value
            AppPreferences.instance.putString("brand_encoded", field)
        }

    var storeEncoded: String? = AppPreferences.instance.preferences.getString("store_encoded", null)
        set(value) {
            field = value
            AppPreferences.instance.putString("store_encoded", value.orEmpty())
            // default_store_encoded is overwritten only when a non-empty default already exists,
            // so one is never created here.
            if (AppPreferences.instance.getDefaultStoreEncoded(DeliveryApplication.instance).isNotEmpty())
                AppPreferences.instance.putString("default_store_encoded", value.orEmpty())
        }

    @JvmStatic
    var storeId: Long = AppPreferences.instance.getLong("store_id")
        set(value) {
            field = value
            AppPreferences.instance.putLong("store_id", field)
        }

    @JvmStatic
    var loginOptions: String? = null

    @JvmField
    val colorLiveData = MutableLiveData<Int>()

    /**
     * colorLiveData was just created and holds no value yet, so the first value comes from the
     * colorPrimary resource. Setting LiveData.value must happen on the main thread.
     */
    @JvmStatic
    var primaryColor = colorLiveData.value
        ?: ContextCompat.getColor(DeliveryApplication.instance, R.color.colorPrimary)
        set(value) {
            field = value
            colorLiveData.value = field
        }

    // the order whose Pix payment a push confirmed
    var pixPaymentConfirmed: String? = null

    var shouldUseWebview: Boolean =
        AppPreferences.instance.preferences.getBoolean("should_use_webview_", false)

    /**
     * Positional arguments follow the Material Colors order: primary, primaryVariant, secondary,
     * secondaryVariant, background, surface, error, onPrimary, onSecondary, onBackground,
     * onSurface, onError, isLight. Both variants use a darkened primary color.
     */
    fun buildColors(): Colors {
        return Colors(
            Color(primaryColor),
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
            Color.White,
            true
        )
    }

    /**
     * Evaluated once at initialisation, so it does not follow later store changes.
     */
    var isStoreMissing = AppPreferences.instance.getDefaultStoreEncoded(DeliveryApplication.instance).isEmpty() &&
        DeliveryApplication.instance.getString(R.string.STORE).isEmpty()

    var deliveryDiretoId: String = AppPreferences.instance.getString("deliverydireto_id", "")
        set(value) {
            field = value
            AppPreferences.instance.putString("deliverydireto_id", field)
        }

    var ageWarningShown: Boolean = false

    /** The logged user's id, null while nobody is logged in. */
    @JvmStatic
    val userId: String?
        get() = AppPreferences.instance.getLong("logged_user_id").takeIf { it != 0L }?.toString()

    init {
        // true while the age warning of the current store was dismissed less than 15 minutes ago
        val doNotShowAgeWarningId = "dismissed_age_warning_$storeId"
        // The window is 15 * 60 * 1000 = 900000 ms, so a dismissal stored 10 minutes ago gives
        // true and one stored 20 minutes ago gives false.
        ageWarningShown = AppPreferences.instance.getLong(doNotShowAgeWarningId) >= System.currentTimeMillis() - 15 * 60 * 1000
    }

    fun getBaseUrl(): String {
        // Joins the stored base URL and the current brandEncoded with a slash each time it is
        // called, so it reflects later brand changes.
        return "${AppPreferences.instance.baseUrl}/${AppSettings.brandEncoded}"
    }
}
