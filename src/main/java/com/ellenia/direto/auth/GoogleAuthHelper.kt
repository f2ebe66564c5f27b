/*
 * Starts Google sign-in by opening the backend's /google/prepare URL in an external viewer,
 * passing a JSON state object that names the brand, the social type, a hostname, the app scheme
 * and, when set, the store.
 */
package com.ellenia.direto.auth

import android.content.Intent
import android.net.Uri
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.AuthenticationViewModel
import com.ellenia.hashtagAcai.R
import java.net.URLEncoder

object GoogleAuthHelper : SocialLoginAuthHelper() {
    val instance: GoogleAuthHelper
        get() = this

    fun login() {
        // Returns early while a login is already loading.
        if ((fragment.viewModel as AuthenticationViewModel).loading.value == true) {
            return
        }
        fragment.viewModel.setUnauthenticated()
        val prepareUrl = AppPreferences.instance.baseUrl + "/google/prepare"

        val state =
            com.google.gson.JsonObject().apply {
                addProperty("brand_encoded", AppSettings.brandEncoded)
                addProperty("social_type", "google")
                addProperty("hostname", "ordering.example")
                addProperty("scheme", getApp().getString(R.string.app_scheme))
                AppSettings.storeEncoded?.let { addProperty("store_encoded", it) }
            }

        val params = mapOf("state" to state.toString())
        val uri =
            buildString {
                append(prepareUrl)
                append("?")
                // Key and value are each URL-encoded as UTF-8 and the pairs joined with &, so the
                // JSON's braces and quotes travel as percent escapes inside the single state
                // parameter.
                params.entries.mapTo(ArrayList(params.size)) { (key, value) ->
                    "${URLEncoder.encode(key, "UTF-8")}=${URLEncoder.encode(value, "UTF-8")}"
                }.joinToString("&").also { append(it) }
            }

        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }
}
