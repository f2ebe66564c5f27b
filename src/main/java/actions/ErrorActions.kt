/*
 * Supplies shared RxJava callbacks: one error handler that only logs through Timber, and success
 * actions that copy the brand's primary colour or the store's id into AppSettings when the
 * response has the expected type and nothing on the way is null.
 */
package actions

import com.ellenia.direto.model.wrapper.BrandInfoResponse
import com.ellenia.direto.model.wrapper.StoreResponse
import com.ellenia.direto.utils.AppSettings
import rx.functions.Action1
import timber.log.Timber

object ErrorActions {
    @JvmField
    val ERROR_HANDLER: Action1<Throwable> = Action1 { Timber.e(it) }

    // web mode: the brand or store the web page opened refreshes the app's settings
    @JvmField
    val brandInfoNext: Action1<Any?> = Action1 { response ->
        (response as? BrandInfoResponse)?.data?.brand?.brandSetting?.primaryColorInt?.let { AppSettings.primaryColor = it }
    }
    /**
     * Reuses ERROR_HANDLER, so a failure only logs.
     */
    @JvmField
    val brandInfoError: Action1<Throwable> = ERROR_HANDLER
    @JvmField
    val storeInfoNext: Action1<Any?> = Action1 { response ->
        (response as? StoreResponse)?.data?.let { AppSettings.storeId = it.id }
    }
    @JvmField
    val storeInfoError: Action1<Throwable> = ERROR_HANDLER
}
