package com.ellenia.direto.base

import android.app.Application
import rx.Scheduler
import rx.schedulers.Schedulers

/**
 * The app's Application (declared in the manifest): the singleton that hands out the database,
 * the API client and the app-wide state that the screens share.
 */
class DeliveryApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        @JvmStatic
        lateinit var instance: DeliveryApplication

        @JvmStatic
        fun backgroundScheduler(): Scheduler = Schedulers.io()
    }
}
