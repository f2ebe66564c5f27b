/*
 * Builds a Thumbor image URL from an image path and percent-encodes it, using one lazily created
 * Thumbor client whose base address is a string resource.
 */
package com.ellenia.direto.utils

import android.net.Uri
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.hashtagAcai.R
import com.squareup.pollexor.Thumbor

class ImageUrlHandler {

    companion object {
        private val thumbor by lazy {
            Thumbor.create(DeliveryApplication.instance.getString(R.string.thumbor_url))
        }

        fun buildUrl(image: String?): String {
            // Null or empty input returns an empty string before thumbor is touched, so the lazy
            // client is only created once a real path arrives.
            if (image.isNullOrEmpty()) {
                return ""
            }
            val url = thumbor.buildImage(image).toUrl()
            // URL punctuation is left unescaped
            return Uri.encode(url, "@#&=*+-_.,:!?()/~'%") ?: image
        }
    }
}
