/*
 * Holds shared dialog helpers: a lazily created Analytics instance, and a store-unavailable dialog
 * whose redirect button passes the store and address details to RedirectClickListener.
 */
package com.ellenia.direto.helpers

import android.content.Context
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.utils.Analytics
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.hashtagAcai.R
import app.flutter.CancelClickListener
import app.flutter.RedirectClickListener

class DialogHelper {

    companion object {

        /**
         * Analytics.getInstance() runs only on the first getAnalytics() call, and later calls
         * return that same cached value.
         */
        private val analytics = lazy { Analytics.getInstance() }
        fun getAnalytics(): Analytics {
            return analytics.value
        }

        fun showStoreUnavailableDialog(context: Context, storeCode: String?, storeName: String?, storeId: Long,storeCategory: String?, address: Address?, from: String) {
            val dialog = DialogBuilder(context, true)
            dialog.setTitle(R.string.store_unavailable_now)
            // storeName fills the message's format argument, and RedirectClickListener takes its
            // arguments in its own order, with storeCode ahead of context.
            val builder = dialog.setMessageText(context.getString(R.string.other_store_can_deliver, storeName))
                .setPositiveButton(R.string.redirect, RedirectClickListener(
                    from,
                    storeCode,
                    context,
                    storeId,
                    storeCategory,
                    address
                ))
            // The cancel option is added to the builder returned by the chain, before show() is
            // called.
            builder.setNegativeOption(R.string.cancel, CancelClickListener.INSTANCE)
            builder.show()
        }

    }

}
