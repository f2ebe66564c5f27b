/*
 * Acts as an OkHttp cookie jar that only records a login cookie into preferences and sends no
 * cookies with any request.
 */
package com.ellenia.direto.utils

import com.ellenia.direto.base.AppPreferences
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class WebserviceRetrofitGetHttpClientClosure : CookieJar {

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {

        val segment = url.pathSegments.firstOrNull()
        if (segment == "login") {
            // Only responses whose first path segment is login are checked; the case-sensitive dd
            // prefix match picks the first cookie, and no match stores nothing.
            val cookie = cookies.firstOrNull { it.name.startsWith("dd", false) } ?: return
            val value = cookie.value ?: return

            AppPreferences.instance.putString("cookie", value)
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        return ArrayList()
    }
}
