/*
 * Turns a zip lookup response into one view update on ZipCodeFragment. onNext chooses between a
 * store-unavailable dialog, an invalid-zip error, the address itself or a generic error. onError
 * shows the generic error and hides loading, while onCompleted hides loading after a normal
 * finish.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.helpers.DialogHelper
import com.ellenia.direto.helpers.TextHelper
import com.ellenia.direto.model.wrapper.AddressResponse
import com.ellenia.direto.model.wrapper.BaseResponseOld.Status
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.hashtagAcai.R

class ZipCodeResponseSubscriber(private val presenter: ZipCodePresenter): OnNextSubscriber<Any?>() {
    override fun onError(t: Throwable) {
        super.onError(t)
        presenter.runWithView { fragment ->
            fragment.showError(presenter.application.getString(R.string.generic_error))
        }
        presenter.runWithView(HideLoadingOnErrorAction)
    }

    override fun onNext(baseResponse: Any?) {
        var storeAvailable = true
        val response = baseResponse as AddressResponse
        // Only responses that are not Error and carry an address reach the branches below;
        // everything else falls through to the message check.
        if (Status.Error !== response.statusType && response.data?.address != null) {
            // A Fail status marks the store as unable to deliver, so an address shown later is
            // flagged as unavailable.
            storeAvailable = !(Status.Fail == response.statusType)
            if (!storeAvailable && AddressResponse.Code.OtherStoreCanDeliver === response.failCode) {
                val storeId: Long
                val storeColor: String
                val storePhone: String
                val store = response.data?.store
                // If any store detail other than the phone is missing, onNext returns without
                // updating the view.
                val storeName = store?.encodedName ?: return
                storeId = store.id ?: return
                val settings = store.settings ?: return
                storeColor = settings.primaryColor ?: return
                // A missing phone becomes an empty string.
                storePhone = response.data?.storeFormattedPhone ?: ""

                presenter.runWithView { fragment ->
                    val address = response.data?.address
                    // No dialog appears if the fragment has no context, and a missing "from"
                    // argument becomes an empty string.
                    fragment.context?.let {
                        DialogHelper.showStoreUnavailableDialog(it, storeName, store.storeName, storeId, storeColor, address, fragment.arguments?.getString("from").orEmpty())
                    }
                }
                return
            } else if (AddressResponse.Code.ZipCodeInactive === response.failCode) {
                presenter.runWithView { fragment ->
                    fragment.showZipError(presenter.application.getString(R.string.invalid_zip))
                }
                return
            } else {
                presenter.runWithView { fragment ->
                    fragment.showAddress(response.data!!.address!!, !storeAvailable)
                }
                return
            }
        }

        // storeAvailable is always true here, because every path that set it false has already
        // returned. So a message that TextHelper finds non-empty gives the invalid zip error, and
        // otherwise the generic error is shown.
        if (TextHelper.firstNonEmpty(response.message).isNotEmpty() && storeAvailable) {
            presenter.runWithView { fragment ->
                fragment.showZipError(presenter.application.getString(R.string.invalid_zip))
            }
        } else {
            presenter.runWithView { fragment ->
                fragment.showError(presenter.application.getString(R.string.generic_error))
            }
        }
    }

    override fun onCompleted() {
        presenter.runWithView(HideLoadingAction)
    }
}
