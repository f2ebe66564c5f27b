/*
 * Drives a login screen's email sign-in and password reset, sending validation errors, loading
 * state and messages to the attached LoginFragment through runWithView. Both actions validate
 * input first, then wrap their network work in a block that whenStoreIsLoaded runs once the basic
 * store LiveData delivers a store. The delivered store is kept in basicStore so the reset request
 * can choose between a brand-wide and a store-specific endpoint. The reset uses an RxJava
 * subscription held in a field, which onDestroy unsubscribes so results stop arriving after
 * teardown.
 */
package com.ellenia.direto.presenters

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.ellenia.direto.extensions.hideKeyboard
import com.ellenia.direto.extensions.observeFirst
import com.ellenia.direto.fragments.LoginFragment
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.entity.BasicStoreInterface
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.ResetPasswordResponse
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.direto.utils.ValidationUtil
import com.ellenia.hashtagAcai.R
import kotlinx.coroutines.launch
import rx.Observable
import rx.Subscriber
import rx.Subscription
import app.text.UiHelpers
import timber.log.Timber

class LoginPresenter : SimplePresenter<LoginFragment>() {

    /**
     * Created on first use, so a presenter that never logs in builds no repository.
     */
    internal val mUserRepository: UserRepository by lazy { UserRepository() }

    private val mStoreRepository: StoreRepository by lazy { StoreRepository() }

    /**
     * Assigned in onCreate; login or recoverPassword before that throws
     * UninitializedPropertyAccessException through whenStoreIsLoaded.
     */
    private lateinit var basicStoreLiveData: LiveData<BasicStore>

    /**
     * Stays null until whenStoreIsLoaded receives a store; recoverPassword uses null to pick the
     * brand-only reset call.
     */
    internal var basicStore: BasicStoreInterface? = null

    /**
     * Holds only the latest reset request; a second recoverPassword call replaces the reference to
     * the first.
     */
    private var subscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        basicStoreLiveData = mStoreRepository.getBasicStoreLiveData()
    }

    override fun onDestroy() {
        // Clearing the field after unsubscribing keeps a repeat onDestroy from unsubscribing
        // twice.
        if (subscription != null) {
            subscription!!.unsubscribe()
            subscription = null
        }

        super.onDestroy()
    }

    fun login(email: String, password: String) {
        // Both checks run up front so each field's error is set or cleared on every attempt, not
        // just the first failing one.
        val isEmailValid = ValidationUtil.isValidEmail(email)
        val isPasswordValid = ValidationUtil.isValidPassword(password)

        if (!isEmailValid) {
            runWithView { fragment -> fragment.showEmailError(application.getString(R.string.invalid_email)) }
        } else {
            // An empty string clears an error left from an earlier attempt.
            runWithView { fragment -> fragment.showEmailError("") }
        }

        if (!isPasswordValid) {
            runWithView { fragment -> fragment.showPasswordError(application.getString(R.string.short_password)) }
        } else {
            runWithView { fragment -> fragment.showPasswordError("") }
        }

        // Returns before showLoading, so invalid input never shows a spinner or reaches the
        // network.
        if (!isEmailValid || !isPasswordValid) {
            return
        }

        runWithView { fragment -> fragment.showLoading() }

        val callLoginWS: () -> Unit = {
            mUserRepository.loginRequest(email, password, { loginResponse ->
                if (loginResponse.statusType == BaseResponseOld.Status.Fail) {
                    runWithView { fragment ->
                        fragment.showMessage(application.getString(R.string.log_in_failed))
                        fragment.hideLoading()
                        fragment.checkEmailSuggestion()
                    }
                } else {
                    // Only reached when the status is not Fail; the save below runs only if user,
                    // token value and access token are all non-null, otherwise nothing is stored.
                    val user = loginResponse.data!!.user
                    val token = loginResponse.data!!.token

                    if (user != null) {
                        val tokenValue = token?.token
                        if (tokenValue != null) {
                            val accessToken = token.accessToken
                            if (accessToken != null) {
                                // The save runs in a coroutine tied to the lifecycle, so it is
                                // cancelled if the lifecycle ends before it finishes.
                                lifecycleScope.launch { saveLoggedUser(user, tokenValue, accessToken) }
                            }
                        }
                    }
                }

                // Runs after both the Fail and success branches and hides loading on every value
                // the logged-user LiveData emits, not only after the save.
                mUserRepository.getLoggedUser().observe(this) {
                    runWithView { fragment -> fragment.hideLoading() }
                }
            }, {
                // Network failure path: unlike the Fail status it does not call
                // checkEmailSuggestion.
                runWithView { fragment ->
                    fragment.showMessage(application.getString(R.string.generic_network_error))
                    fragment.hideLoading()
                }
            })
        }

        // The request waits for the store, so the spinner stays up until a store arrives and the
        // call finishes.
        whenStoreIsLoaded(callLoginWS)
    }

    fun recoverPassword(email: String) {
        if (ValidationUtil.isValidEmail(email)) {
            runWithView { fragment -> fragment.showLoading() }

            val resetRunnable: () -> Unit = {
                val apiCall = if (basicStore == null) {
                    app.webservices.resetPasswordBrand(
                        AppSettings.brandEncoded,
                        email,
                        "",
                    )
                } else {
                    app.webservices.resetPassword(
                        AppSettings.brandEncoded,
                        basicStore?.encodedName.orEmpty(),
                        email,
                        "",
                    )
                }

                subscription =
                    (UiHelpers.applySchedulers(apiCall, apiCall) as Observable<ResetPasswordResponse>)
                        .subscribe(object : Subscriber<ResetPasswordResponse>() {
                            // RxJava calls either onError or onCompleted, so loading is hidden on
                            // exactly one of these paths.
                            override fun onError(e: Throwable) {
                                runWithView { fragment ->
                                    fragment.showMessage(
                                        application.getString(
                                            R.string.generic_network_error,
                                        ),
                                    )
                                }
                                runWithView { fragment -> fragment.hideLoading() }
                            }

                            override fun onNext(resetPasswordResponse: ResetPasswordResponse) {
                                if (resetPasswordResponse.statusType == BaseResponseOld.Status.Success) {
                                    runWithView { fragment ->
                                        val context = fragment.getContext()
                                        if (context != null) {
                                            DialogBuilder(context, false)
                                                .setMessage(R.string.recover_password_success)
                                                .setPositiveButton(
                                                    R.string.ok,
                                                ) { dialog, _ -> dialog.dismiss() }
                                                .show()
                                        }
                                    }
                                } else {
                                    // A non-empty server message is shown as is; an empty one
                                    // falls back to the generic error.
                                    if (resetPasswordResponse.message.length > 0) {
                                        runWithView { fragment ->
                                            fragment.showMessage(
                                                resetPasswordResponse.message,
                                            )
                                        }
                                    } else {
                                        // A new Throwable is logged only to capture where the
                                        // failure was seen; nothing is thrown.
                                        Timber.d(
                                            Throwable(),
                                            "Error trying to reset password",
                                        )
                                        runWithView { fragment ->
                                            fragment.showMessage(
                                                application.getString(
                                                    R.string.generic_error,
                                                ),
                                            )
                                        }
                                    }
                                }
                            }

                            override fun onCompleted() {
                                runWithView { fragment -> fragment.hideLoading() }
                            }
                        })
            }

            whenStoreIsLoaded(resetRunnable)
        } else {
            // Invalid email in recovery hides the keyboard so the message is visible, and no
            // request or loading state starts.
            runWithView { fragment ->
                fragment.activity?.let { it.hideKeyboard(null) }
                fragment.showMessage(
                    application.getString(R.string.invalid_email),
                )
            }
        }
    }

    // Runs the block once the basic store has been loaded.
    private fun whenStoreIsLoaded(block: () -> Unit) {
        // Storing the store before calling the block lets recoverPassword's block read basicStore
        // right away.
        basicStoreLiveData.observeFirst { store ->
            basicStore = store
            block()
        }
    }
}
