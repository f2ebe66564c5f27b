/*
 * Builds one Retrofit instance per service for a single base endpoint and keeps it for reuse.
 * Subclasses supply the OkHttp client and the request interceptor. The Firebase installation id is
 * fetched asynchronously at construction and again on the first getRetrofit call. getRetrofit
 * passes whatever id has arrived by then, possibly null, to getInterceptor, so an id that arrives
 * later does not change that argument.
 */
package com.ellenia.direto.utils

import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.AutoValueGson_DeliveryAdapterFactory
import com.google.firebase.installations.FirebaseInstallations
import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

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
    /**
     * Retrofit rejects a base URL whose path does not end in a slash when build is called.
     */
    val endpoint: String = endpoint
    var installationId: String? = null

    init {
        fetchInstallationId()
    }

    /**
     * Gson leaves HTML characters unescaped here. With validateEagerly off, a bad service method
     * fails only when first called, not at create.
     */
    fun buildRetrofit(client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
                .baseUrl(endpoint)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().disableHtmlEscaping().registerTypeAdapterFactory(AutoValueGson_DeliveryAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .validateEagerly(false)
                .build()
    }

    abstract fun getHttpClient(interceptor: Interceptor): OkHttpClient

    abstract fun getInterceptor(preferences: AppPreferences, installationId: String?): Interceptor

    /**
     * Builds only on the first call; later calls return the stored instance even after
     * installationId changes.
     */
    fun getRetrofit(): Retrofit {
        var retrofit = this.retrofit
        if (retrofit == null) {
            fetchInstallationId()
            retrofit = buildRetrofit(getHttpClient(getInterceptor(AppPreferences.instance, installationId)))
            this.retrofit = retrofit
        }
        return retrofit
    }

    fun fetchInstallationId() {
        // FirebaseInstallations.getInstance throws IllegalStateException when Firebase is not
        // initialized. In that case installationId keeps its current value and no retry happens
        // here.
        val task = try {
            FirebaseInstallations.getInstance().id
        } catch (e: IllegalStateException) {
            Timber.d(e, "Firebase is not initialized")
            return
        }
        // The listeners run when the task completes, so installationId may still be null right
        // after this returns.
        task.addOnSuccessListener { installationId = it }
        task.addOnFailureListener { Timber.d(it, "error trying to get the installation id") }
    }
}
