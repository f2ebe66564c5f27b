/*
 * Supplies the networking setup for the analytics service. An interceptor stamps each request with
 * device and app-version headers. The OkHttp client runs that interceptor with connection-failure
 * retries off. The base URL comes from a JVM system property when set, otherwise from a string
 * resource.
 */
package com.ellenia.direto.utils

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.TrackServices
import com.ellenia.direto.helpers.TextHelper
import com.ellenia.hashtagAcai.R
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import timber.log.Timber

/**
 * The system property wins when present; the string resource is read only when the property is
 * null.
 */
class TrackServiceRetrofit(val application: Application) : BaseRetrofitService<TrackServices>(
        System.getProperty("direto.analytics_endpoint") ?: application.getString(R.string.analytics_endpoint)) {

    override fun getInterceptor(appPreferences: AppPreferences, android_id: String?): Interceptor {
        return object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val original = chain.request()

                val builder = original.newBuilder()

                // When the id is null or empty this header is left out, unlike the webservice
                // client, which sends a placeholder.
                if (!android_id.isNullOrEmpty()) {
                    builder.header("X-Android-Id", android_id)
                }

                // A failed package lookup is only logged, and the request proceeds without the
                // version headers.
                try {
                    val pInfo = application.packageManager.getPackageInfo(application.packageName, 0)
                    val version = pInfo.versionName
                    builder.header("User-Agent", "okhttp android-" + TextHelper.firstNonEmpty(Build.VERSION.RELEASE) + " " + TextHelper.firstNonEmpty("com.example.storeapp") + "-" + version)
                    builder.header("X-App-Version", version.orEmpty())
                } catch (e: PackageManager.NameNotFoundException) {
                    Timber.d(e, "error trying to get app version")
                }
                return chain.proceed(builder.build())
            }
        }
    }

    override fun getHttpClient(interceptor: Interceptor): OkHttpClient {
        val builder = OkHttpClient.Builder()

        builder.interceptors().add(interceptor)
        // A connection failure is not retried here.
        builder.retryOnConnectionFailure(false)
        return builder.build()
    }

}
