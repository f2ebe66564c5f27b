/*
 * Checks login and password-reset input, shows or clears each field's error on the attached
 * fragment, and sends network requests only once the store LiveData reports it is loaded. onCreate
 * must run before onLogin or onResetPassword, because basicStoreLiveData is lateinit and is only
 * assigned there. The reset request's Subscription is kept in a field so that onDestroy can cancel
 * it. Login results go to the closure objects handed to UserRepository.
 */
package com.ellenia.direto.presenters

import android.os.Bundle
import androidx.lifecycle.LiveData
import app.text.UiHelpers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.observeWhenLoaded
import com.ellenia.direto.extensions.resetActivity
import com.ellenia.direto.fragments.LoginFragment
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.entity.BasicStoreInterface
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.ValidationUtil
import com.ellenia.hashtagAcai.R
import rx.Subscription

class LoginPresenter : SimplePresenter<LoginFragment>() {
    private val mStoreRepository by lazy { StoreRepository()}
    internal val mUserRepository by lazy { UserRepository()}
    /**
     * Picks the endpoint in onResetPassword: null selects the brand-wide reset, and non-null
     * selects the store-specific one.
     */
    internal var basicStore: BasicStoreInterface? = null

    private var subscription: Subscription? = null

    private lateinit var basicStoreLiveData: LiveData<BasicStore>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        basicStoreLiveData = mStoreRepository.liveStore()
    }

    fun onLogin(email: String, password: String){
        // Both checks run before any branch, so both field errors can show at once. For example, a
        // valid email with a short password clears the email error, shows the password error and
        // sends nothing.
        val validEmail = ValidationUtil.isValidEmail(email)
        val validPassword = ValidationUtil.isValidPassword(password)

        if (!validEmail){
            withView {
                it.showEmailError(app.getString(R.string.invalid_email))
            }
        }else {
            withView(ClearEmailErrorAction)
        }

        if (!validPassword){
            withView {
                it.showPasswordError(app.getString(R.string.short_password))
            }
        }else {
            withView(ClearPasswordErrorAction)
        }

        // The stale-error clear and the request happen only when both fields pass.
        if (validEmail && validPassword){
            withView(ClearLoginErrorsAction)

            // the request is sent once the store has been loaded
            basicStoreLiveData.observeWhenLoaded(LoginPresenterWhenStoreIsLoadedClosure(this) {
                mUserRepository.loginRequest(
                        email,
                        password,
                        LoginPresenterOnLoginClosure6x1(this@LoginPresenter),
                        LoginPresenterOnLoginClosure6x2(this@LoginPresenter)
                )
            })
        }
    }

    fun onResetPassword(email: String){
        if (ValidationUtil.isValidEmail(email)) {

            withView(ShowResetPasswordLoadingAction)

            // the request is sent once the store has been loaded
            basicStoreLiveData.observeWhenLoaded(LoginPresenterWhenStoreIsLoadedClosure(this) {
                // A null basicStore uses only the brand. Otherwise its storeId is sent, with an
                // empty string if storeId is null.
                val observable =
                        if(basicStore == null){
                            DeliveryApplication.webservices
                                .resetPasswordBrand(AppSettings.brandEncoded, email, "")
                        }else{
                            DeliveryApplication.webservices
                                .resetPassword(AppSettings.brandEncoded, basicStore?.storeId ?: "", email, "")
                        }
                // Each call replaces the stored subscription, which onDestroy unsubscribes.
                subscription = UiHelpers.scheduleOn(observable, observable)
                    .subscribe(LoginPresenterProcessResetPasswordClosure2x1(this@LoginPresenter))
            })
        }else{
            // On an invalid email, no request is made and the loading state is not shown. The
            // activity is reset first, then the message appears.
            withView {
                it.activity?.resetActivity(null)
                it.showMessage(app.getString(R.string.invalid_email))
            }
        }
    }

    override fun onDestroy() {
        // Cancels any pending reset request before the base teardown runs.
        subscription?.unsubscribe()
        subscription = null
        super.onDestroy()
    }

}
