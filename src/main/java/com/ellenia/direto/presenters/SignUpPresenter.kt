/*
 * Presenter for the sign-up screen that requests a password reset and reports the outcome to the
 * view. onCreate always observes the brand setting, and observes the basic store only when an
 * encoded store id is set. Each observed store is cached, so resetPassword can fall back on its
 * encoded name. resetPassword keeps its Rx subscription in a field, which onDestroy unsubscribes
 * and clears.
 */
package com.ellenia.direto.presenters

import android.os.Bundle
import androidx.lifecycle.Observer
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.fragments.SignUpFragment
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.ResetPasswordResponse
import com.ellenia.direto.repositories.BrandSettingRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.hashtagAcai.R
import app.ui.handlers.CloseClickListener
import rx.Subscriber
import rx.Subscription
import app.text.UiHelpers
import timber.log.Timber

class SignUpPresenter : SimplePresenter<SignUpFragment>() {

    /**
     * Repositories and their live data are created lazily, on first use in onCreate.
     */
    private val storeRepository by lazy { StoreRepository() }
    private val storeLiveData by lazy { storeRepository.getBasicStoreLiveData() }
    private val brandSettingRepository by lazy { BrandSettingRepository() }
    private val brandSettingLiveData by lazy { brandSettingRepository.getBrandSetting() }

    /**
     * Set by the store observer and stays null until its first emission.
     */
    private var store: BasicStore? = null
    private var subscription: Subscription? = null

    fun resetPassword(cpf: String, email: String) {
        // AppSettings.storeEncoded takes precedence over the cached store. With neither, the
        // method returns before notifying the view or calling the service.
        val encodedStoreId = AppSettings.storeEncoded ?: store?.encodedName ?: return
        val encodedBrandId = AppSettings.brandEncoded

        withView(ResetPasswordStart)

        val observable = app.webservices
            .resetPassword(
                encodedBrandId,
                encodedStoreId,
                email,
                cpf
            )
        // Stored so onDestroy can cancel an in-flight request.
        subscription = UiHelpers.applySchedulers(observable, observable)
            .subscribe(
                object : Subscriber<Any?>() {
                    // Shows a generic network error, then the fallback state. Under the Rx
                    // contract onCompleted does not follow onError, so ResetPasswordCompleted is
                    // not sent on failure.
                    override fun onError(e: Throwable) {
                        withView {
                            it.showMessage(context.getString(R.string.generic_network_error))
                        }
                        withView(ResetPasswordErrorFallback)
                    }

                    override fun onNext(o: Any?) {
                        val response = o as ResetPasswordResponse
                        // Three outcomes: success opens a confirmation dialog, and a non-empty
                        // message goes to a closure. Anything else is logged and shown as a
                        // generic error.
                        if (response.statusType == BaseResponseOld.Status.Success) {
                            withView {
                                // The dialog needs the fragment's context, so nothing appears if
                                // it is detached.
                                it.context?.let { fragmentContext ->
                                    DialogBuilder(fragmentContext, false)
                                        .setMessage(R.string.recover_password_success)
                                        .setPositiveButton(R.string.ok, CloseClickListener.CLOSE)
                                        .show()
                                }
                            }
                        } else if (response.message.isNotEmpty()) {
                            withView(SignUpPresenterOnGotResetPasswordResponseClosure2(response))
                        } else {
                            Timber.d(
                                Throwable(),
                                "Error trying to reset password"
                            )

                            withView {
                                it.showMessage(context.getString(R.string.generic_error))
                            }
                        }
                    }

                    override fun onCompleted() {
                        withView(ResetPasswordCompleted)
                    }
                }
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!AppSettings.storeEncoded.isNullOrEmpty()) {
            // Each emission is cached and its legal terms URL, possibly null, is passed to the
            // view.
            storeLiveData.observe(this, Observer {
                store = it
                runOnView { view -> view.setTermsOfUseUrl(it?.legalTermsUrl) }
            })
        }
        brandSettingLiveData.observe(this, Observer {
        })
    }

    override fun initializeBundle(state: Bundle?) {
        // A null state leaves nothing to read.
        val bundle = state ?: return
        bundle.getBoolean("from_landing_pf")
    }

    override fun onDestroy() {
        // Stops further callbacks from the reset request. Clearing the field means a second
        // onDestroy does nothing.
        subscription?.apply {
            unsubscribe()
            subscription = null
        }
        super.onDestroy()
    }
}
