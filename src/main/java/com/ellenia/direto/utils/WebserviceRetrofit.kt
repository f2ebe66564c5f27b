/*
 * Builds the main web-service client. An interceptor adds device-id, user-token and app-version
 * headers to each request. The client adds a 10 MB disk cache, long timeouts and a cookie jar that
 * saves one login cookie to preferences but sends none back.
 */
package com.ellenia.direto.utils

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.Webservices
import com.ellenia.direto.helpers.TextHelper
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import timber.log.Timber

class WebserviceRetrofit(val application: Application, endpoint: String) : BaseRetrofitService<Webservices>(endpoint) {

    override fun getInterceptor(appPreferences: AppPreferences, android_id: String?): Interceptor {
        return object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val original = chain.request()

                val builder = original.newBuilder()
                val token = appPreferences.getString("token", "")
                // A missing or empty device id falls back to the literal "dummy", so this header
                // is always sent.
                if (android_id == null || android_id.isEmpty()) {
                    builder.header("X-Android-Id", "dummy")
                } else {
                    builder.header("X-Android-Id", android_id!!)
                }
                // The token defaults to an empty string in preferences, and an empty token means
                // no token header.
                if (token.length > 0) {
                    builder.header("X-User-Token", token)
                }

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
        // 10L * 1024 * 1024 = 10,485,760 bytes of HTTP cache in the app's cache directory.
        val cache = Cache(application.cacheDir, 10L * 1024 * 1024)

        val cacheInterceptor = CacheInterceptor()
        builder.cache(cache)
                .connectTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(10, TimeUnit.MINUTES)
        // Application interceptors run in insertion order, so CacheInterceptor runs before the
        // header interceptor.
        builder.interceptors().add(cacheInterceptor)
        builder.interceptors().add(interceptor)
        builder.cookieJar(object : CookieJar {
            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                // Only a response whose first path segment is "login" is examined. The first
                // cookie named with a "dd" prefix has its value stored under "cookie", and all
                // others are ignored.
                if (url.pathSegments.firstOrNull() == "login") {
                    val cookie = cookies.firstOrNull { it.name.startsWith("dd") } ?: return
                    val cookieValue = cookie.value ?: return

                    AppPreferences.instance.putString("cookie", cookieValue)
                }
            }

            // No cookies are ever attached to outgoing requests.
            override fun loadForRequest(url: HttpUrl): List<Cookie> {
                return ArrayList()
            }
        })
        // The same instance also runs as a network interceptor, which OkHttp skips for responses
        // served from cache.
        builder.networkInterceptors().add(cacheInterceptor)

        return builder.build()
    }

}
