/*
 * Adds identification headers to each outgoing request as an OkHttp interceptor: a device id, the
 * stored user token when present, and app version details from the package manager. It then passes
 * the rebuilt request down the chain.
 */
package com.ellenia.direto.utils

import android.content.pm.PackageManager
import android.os.Build
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.helpers.TextHelper
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import timber.log.Timber

internal class WebserviceRetrofitGetInterceptorClosure(
        private val preferences: AppPreferences,
        private val androidId: String?,
        private val retrofit: WebserviceRetrofit
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val proceedRequest: Request
        // The cast requires the chain to be OkHttp's RealInterceptorChain; any other Chain
        // implementation throws ClassCastException here.
        val originalRequest = (chain as RealInterceptorChain).request()
        // With the empty default, a missing token simply leaves out X-User-Token below.
        val id = preferences.getString("token", "")
        originalRequest.newBuilder().apply {
            // header() replaces any earlier value of the same name, so these overwrite headers the
            // caller set.
            if (androidId.isNullOrEmpty()) {
                header("X-Android-Id", "dummy")
            } else {
                header("X-Android-Id", androidId)
            }

            if (id.isNotEmpty()) {
                header("X-User-Token", id)
            }
            // prover nome, versao do S.O Android, nome do pacote, nome da plataforma e a versão.
            try {
                // If the package lookup fails, the catch logs it and the request still goes out,
                // just without User-Agent and X-App-Version.
                val pInfo = retrofit.application.packageManager.getPackageInfo(retrofit.application.packageName, 0)
                val version = pInfo.versionName
                val firstNonEmpty = TextHelper.firstNonEmpty(Build.VERSION.RELEASE)
                val pName = TextHelper.firstNonEmpty("com.ellenia.examplestore")
                // The template prints a null versionName as the text null, while X-App-Version
                // gets an empty string through orEmpty.
                header("User-Agent", "okhttp android-$firstNonEmpty $pName-$version")
                header("X-App-Version", version.orEmpty())
            } catch (e: PackageManager.NameNotFoundException) {
                Timber.d(e, "error trying to get app version")
            }

            proceedRequest = build()
        }


        // The rebuilt request goes to the next interceptor or the network, and its response is
        // returned unchanged.
        return chain.proceed(proceedRequest)
    }

}
