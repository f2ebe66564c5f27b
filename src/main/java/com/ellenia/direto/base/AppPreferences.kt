package com.ellenia.direto.base

import android.content.Context
import android.content.SharedPreferences
import com.ellenia.hashtagAcai.R

/**
 * The app's SharedPreferences: tokens, the chosen brand and store, the API base URL the brand
 * info gave, and the other keys listed by their writers.
 */
class AppPreferences(private val context: Context) {

    val preferences: SharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /** The server's web address without the API path: the base URL brand info gave, else the API endpoint's. */
    val baseUrl: String
        get() = getString("AppBaseUrlEndpoint", "").ifEmpty { DeliveryApplication.instance.endpoint.substringBefore("/ws") }

    fun getString(key: String, defaultValue: String): String = preferences.getString(key, defaultValue) ?: defaultValue

    fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    fun getLong(key: String): Long = preferences.getLong(key, 0L)

    fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun getBrandEncoded(context: Context): String = getString("brand_encoded", context.getString(R.string.BRAND))

    fun getStoreEncoded(context: Context): String = getString("store_encoded", getDefaultStoreEncoded(context))

    /** The default store: the one saved, else the one this white-label build is fixed to ("" when the user chooses). */
    fun getDefaultStoreEncoded(context: Context): String = getString("default_store_encoded", context.getString(R.string.STORE))

    companion object {
        private const val FILE_NAME = "delivery_preferences"

        private var cached: AppPreferences? = null

        /** The preferences of the running application (a new one per application instance, as under tests). */
        @JvmStatic
        val instance: AppPreferences
            get() = cached?.takeIf { it.context === DeliveryApplication.instance }
                ?: AppPreferences(DeliveryApplication.instance).also { cached = it }
    }
}
