/*
 * Handles responses from profile and store requests, with actionType choosing how target and
 * response are cast. TYPE_STORE_RESULT calls target as a no-argument callback. TYPE_DELETE_ACCOUNT
 * shows the deletion message on the ProfilePresenter view and logs out on success. Every other
 * type saves the brand setting from a BrandInfoResponse through StoreParentPresenter.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.BrandInfoResponse
import com.ellenia.direto.model.wrapper.DeletedAccountResponse
import rx.functions.Action1

class ProfileResponseAction(private val target: Any, private val actionType: Int) :
    Action1<Any?> {

    override fun call(response: Any?) {
        when (actionType) {
            TYPE_STORE_RESULT -> {
                (target as () -> Unit).let {
                    // The response is not read on this path.
                    it()
                }
            }
            // The shown message uses response.message first, then data.message, then an empty
            // string.
            TYPE_DELETE_ACCOUNT -> {
                (target as ProfilePresenter).let { presenter ->
                    (response as DeletedAccountResponse).let { response ->
                        presenter.runWithView(ProfilePresenterDeleteAccount11(response.message ?: response.data?.message ?: ""))
                        // Logout runs only when the status is Success, but the message is shown
                        // for every status.
                        if (response.statusType == BaseResponseOld.Status.Success) {
                            presenter.userRepository.logout {}
                        }
                    }
                }
            }
            else -> {
                (target as StoreParentPresenter).let {
                    (response as BrandInfoResponse).data?.brand?.brandSetting?.let { setting ->
                        it.brandSettingRepository.value.saveBrandSetting(setting)
                    }
                }
            }
        }
    }

    companion object {
        val TYPE_DELETE_ACCOUNT = 0
        val TYPE_STORE_RESULT = 1
        /**
         * No branch matches TYPE_BRAND_INFO by name; it reaches the else branch, like any value
         * other than 0 or 1.
         */
        val TYPE_BRAND_INFO = 2
    }
}
