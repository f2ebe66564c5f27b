package com.ellenia.direto.utils

import analytics.InstallationIdListener
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.AutoValueGson_DeliveryAdapterFactory
import com.google.firebase.installations.FirebaseInstallations
import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A general base for a retrofit service. The service built for T can be kept in cachedService.
 *
 * @param <T> is a class that we need to return its service.
 */
abstract class BaseRetrofitService<T>(endpoint: String) {
    @JvmField
    var cachedService: T? = null
    @JvmField
    var retrofit: Retrofit? = null
    val endpoint: String = endpoint

    init {
        fetchInstallationId()
    }

    fun buildRetrofit(client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
                .baseUrl(endpoint)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().disableHtmlEscaping().registerTypeAdapterFactory(AutoValueGson_DeliveryAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .validateEagerly(false)
                .build()
    }

    abstract fun createClient(interceptor: Interceptor): OkHttpClient

    abstract fun createInterceptor(preferences: AppPreferences, installationId: String?): Interceptor

    fun getRetrofit(): Retrofit {
        var installationId: String? = null
        var retrofit = this.retrofit
        if (retrofit == null) {
            fetchInstallationId()
            retrofit = buildRetrofit(createClient(createInterceptor(AppPreferences.getInstance(), installationId)))
        }
        return retrofit
    }

    fun fetchInstallationId() {
        val task = FirebaseInstallations.getInstance().a()
        task.b(InstallationIdListener(this))
        task.d(InstallationIdListener(this))
    }
}
