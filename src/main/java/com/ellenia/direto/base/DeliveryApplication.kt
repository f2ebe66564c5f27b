package com.ellenia.direto.base

import android.app.Application
import com.ellenia.direto.model.AppDatabase
import com.ellenia.direto.services.NotificationService
import com.ellenia.direto.utils.TrackServiceRetrofit
import com.ellenia.direto.utils.WebserviceRetrofit
import com.ellenia.hashtagAcai.R
import rx.Scheduler
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * The app's Application (declared in the manifest): the singleton that hands out the database,
 * the API client and the app-wide state that the screens share.
 */
class DeliveryApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        database = AppDatabase.build(this)
        NotificationService.createNotificationChannels(this)
    }

    /** The API base URL, cached: the one the brand info gave (prefs AppUrlEndpoint), else the setting api_endpoint. */
    var cacheEndpoint: String? = null

    val endpoint: String
        get() = cacheEndpoint ?: AppPreferences.instance.getString("AppUrlEndpoint", "")
            .ifEmpty { System.getProperty("direto.api_endpoint") ?: getString(R.string.api_endpoint) }
            .let { it.removeSuffix("/") + "/" } // Retrofit's base URL ends in "/"; the brand info's does not
            .also { cacheEndpoint = it }

    /** The API's Retrofit holder; ViewModelResponseHandler rebuilds its retrofit when the brand gives another URL. */
    val webservice: WebserviceRetrofit by lazy { WebserviceRetrofit(this, endpoint) }

    /** The API. */
    val webservices: Webservices
        get() = webservice.cachedService
            ?: webservice.getRetrofit().create(Webservices::class.java).also { webservice.cachedService = it }

    /** The menu's categories, handed to the search screen. */
    var categories: List<com.ellenia.direto.model.entity.Category> = emptyList()

    private val trackServiceRetrofit: TrackServiceRetrofit by lazy { TrackServiceRetrofit(this) }

    fun sendPushToken(token: String) {
        val preferences = AppPreferences.instance
        webservices.registerPushToken(preferences.getBrandEncoded(this), preferences.getStoreEncoded(this), token)
            .subscribeOn(backgroundScheduler())
            .subscribe({ }, { Timber.d(it, "error registering the push token") })
    }

    companion object {
        @JvmStatic
        lateinit var instance: DeliveryApplication

        @JvmStatic
        lateinit var database: AppDatabase
            private set

        @JvmStatic
        fun backgroundScheduler(): Scheduler = Schedulers.io()

        @JvmStatic
        fun getTrackService(): TrackServiceRetrofit = instance.trackServiceRetrofit
    }
}
