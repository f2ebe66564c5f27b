/*
 * Collects the sign-up form through LiveData fields, checks it against brand and store settings,
 * and sends it to the web service. onActivityCreated reads the brand setting to decide whether the
 * document and birthday fields are shown, labelled as optional, and required. It keeps that
 * decision in documentRequired and birthdayRequired, which submitSignUp reads later. submitSignUp
 * checks every field inside a callback on the basic store and posts the overall result to a local
 * LiveData, whose observer sends the request. The Rx subscription is kept so onCleanup can cancel
 * it, and a successful response goes to UserRepository.login, which sets authenticated.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.extensions.observeFirst
import com.ellenia.direto.extensions.observeOnce
import com.ellenia.direto.extensions.observeValue
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.entity.BrandSetting
import com.ellenia.direto.model.entity.BrandSetting.SignupRequirement
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.SignUpResponse
import com.ellenia.direto.repositories.BrandSettingRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.ValidationUtil
import com.ellenia.hashtagAcai.R

import kotlinx.coroutines.launch

import rx.Subscriber
import rx.Subscription

class SignUpViewModel : BaseViewModel() {
    /**
     * Set each time a submit passes validation and the request is subscribed; onCleanup
     * unsubscribes it and clears it to null.
     */
    private var signUpSubscription: Subscription? = null
    var fromLandingPage = false
    val name = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val document = MutableLiveData<String>()
    val cellphone = MutableLiveData<String>()
    val birthday = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val repeatPassword = MutableLiveData<String>()
    val termsAccepted = MutableLiveData<Boolean>()
    val receiveNotifications = MutableLiveData<Boolean>()
    /**
     * Each error field holds null when its input passed the last check, or the message to show.
     */
    val nameError = MutableLiveData<String?>()
    val emailError = MutableLiveData<CharSequence?>()
    val documentError = MutableLiveData<String?>()
    val cellphoneError = MutableLiveData<String?>()
    val birthdayError = MutableLiveData<String?>()
    val passwordError = MutableLiveData<String?>()
    val repeatPasswordError = MutableLiveData<String?>()
    val termsError = MutableLiveData<String?>()
    val documentLabel = MutableLiveData<String>()
    val birthdayLabel = MutableLiveData<String>()
    val documentVisible = MutableLiveData<Boolean>()
    val birthdayVisible = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()
    /**
     * Pixel margin for the birthday field: 0 without an error, or the size of
     * R.dimen.twenty_four_dp when the birthday is invalid.
     */
    val birthdayErrorMargin = MutableLiveData<Int>()
    val genericError = MutableLiveData<String>()
    /**
     * Both duplicate flags are reset to false at the start of each submit. They become true only
     * when a Fail response carries the matching code.
     */
    val duplicateDocument = MutableLiveData<Boolean>()
    val duplicateEmail = MutableLiveData<Boolean>()
    val submitEnabled = MutableLiveData<Boolean>()
    val authenticated = MutableLiveData<Boolean>()
    val telephoneChecked = MutableLiveData<Boolean>()
    val emailChecked = MutableLiveData<Boolean>()
    val passwordStrength = MutableLiveData<Int>()
    private val brandSettingRepository: BrandSettingRepository by lazy { BrandSettingRepository() }
    private val brandSettingLiveData: LiveData<BrandSetting?> by lazy { brandSettingRepository.getBrandSetting() }
    private val storeRepository: StoreRepository by lazy { StoreRepository() }
    private val basicStoreLiveData: LiveData<BasicStore> by lazy { storeRepository.getBasicStoreLiveData() }
    private val userRepository: UserRepository by lazy { UserRepository() }
    /**
     * Stays empty unless restored from the saved state bundle; trackEvent attaches it to analytics
     * only when it is not empty.
     */
    private var from: String = ""
    /**
     * Both start as true, so the document and birthday are checked as required until a brand
     * setting says otherwise. A null brand setting or a null requirement goes to the empty else
     * branches and leaves these flags, the labels and visibility unchanged.
     */
    internal var documentRequired = true
    internal var birthdayRequired = true

    /**
     * Cancels a sign-up request that is still running, so its callbacks no longer write to this
     * ViewModel's LiveData.
     */
    override fun onCleanup() {
        signUpSubscription?.unsubscribe()
        signUpSubscription = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // A brand setting is mapped to three outputs for each field: label text, visibility and
        // whether submitSignUp treats an empty value as an error.
        brandSettingLiveData.observeValue { brandSetting ->
            when (brandSetting?.userSignupDocRequirement) {
                SignupRequirement.REQUIRED -> {
                    documentLabel.value = deliveryApplication.getString(R.string.document)
                    documentVisible.value = true
                    documentRequired = true
                }
                SignupRequirement.OPTIONAL -> {
                    documentLabel.value = deliveryApplication.getString(R.string.document_optional)
                    documentVisible.value = true
                    documentRequired = false
                }
                // NOT_REQUIRED hides the field and keeps whatever documentLabel held before.
                SignupRequirement.NOT_REQUIRED -> {
                    documentVisible.value = false
                    documentRequired = false
                }
                else -> {}
            }

            when (brandSetting?.userSignupDobRequirement) {
                SignupRequirement.REQUIRED -> {
                    birthdayLabel.value = deliveryApplication.getString(R.string.birthday)
                    birthdayVisible.value = true
                    birthdayRequired = true
                }
                SignupRequirement.OPTIONAL -> {
                    birthdayLabel.value = deliveryApplication.getString(R.string.birthday_optional)
                    birthdayVisible.value = true
                    birthdayRequired = false
                }
                SignupRequirement.NOT_REQUIRED -> {
                    birthdayVisible.value = false
                    birthdayRequired = false
                }
                else -> {}
            }
        }

        // Without a bundle, fromLandingPage and from keep their defaults. With a bundle that lacks
        // "from", from becomes "tab_bar", so analytics then carries a source.
        savedInstanceState?.let {
            fromLandingPage = it.getBoolean("from_landing_pf")
            from = it.getString("from", "tab_bar")
        }


    }

    /**
     * Validation and submission are two steps. The store callback writes every error field and
     * posts the result to validate, and only a true result on validate builds and subscribes the
     * request.
     */
    fun submitSignUp() {
        trackEvent("signup_email")
        trackEvent("signup_submit")
        duplicateEmail.value = false
        duplicateDocument.value = false
        // A new LiveData is created on each call, so this call's observer reacts only to this
        // call's validation result.
        val validate = MutableLiveData<Boolean>()
        basicStoreLiveData.observeFirst { basicStore ->
            val termsRequired = basicStore?.legalTermsUrl?.isNotEmpty() ?: false
            // Every check runs even after one fails, so all invalid fields show their errors at
            // once.
            var valid = true

            // name
            if (!ValidationUtil.isValidName(name.value ?: "")) {
                nameError.value = deliveryApplication.getString(R.string.invalid_name)
                valid = false
            } else {
                nameError.value = null
            }

            // email
            if (!ValidationUtil.isValidEmail(email.value ?: "")) {
                emailError.value = deliveryApplication.getString(R.string.invalid_email)
                valid = false
            } else {
                emailError.value = null
            }

            // document (may be left empty unless the brand requires it)
            if (!documentRequired && document.value.isNullOrEmpty()) {
                documentError.value = null
            } else if (!ValidationUtil.isValidCpf(document.value ?: "") && !ValidationUtil.isValidCnpj(document.value ?: "")) {
                documentError.value = deliveryApplication.getString(R.string.invalid_cpf_cnpj)
                valid = false
            } else {
                documentError.value = null
            }

            // cellphone (required always)
            if (!ValidationUtil.isValidPhone(cellphone.value ?: "")) {
                cellphoneError.value = deliveryApplication.getString(R.string.invalid_cellphone)
                valid = false
            } else {
                cellphoneError.value = null
            }

            // birthday (may be left empty unless the brand requires it)
            if (!birthdayRequired && birthday.value.isNullOrEmpty()) {
                birthdayError.value = null
                birthdayErrorMargin.value = 0
            } else if (!ValidationUtil.isValidPastDate(birthday.value ?: "")) {
                birthdayError.value = deliveryApplication.getString(R.string.invalid_birthday)
                birthdayErrorMargin.value = deliveryApplication.resources.getDimensionPixelSize(R.dimen.twenty_four_dp)
                valid = false
            } else {
                birthdayError.value = null
                birthdayErrorMargin.value = 0
            }

            // password
            if (!ValidationUtil.isValidPassword(password.value ?: "")) {
                passwordError.value = deliveryApplication.getString(R.string.short_password)
                valid = false
            } else {
                passwordError.value = null
            }

            // repeat password
            if ((password.value ?: "") != (repeatPassword.value ?: "")) {
                repeatPasswordError.value = deliveryApplication.getString(R.string.invalid_repeat_password)
                valid = false
            } else {
                repeatPasswordError.value = null
            }

            // terms
            if (termsAccepted.value != true && termsRequired) {
                termsError.value = deliveryApplication.getString(R.string.you_need_to_accept_the_terms)
                valid = false
            } else {
                termsError.value = null
            }

            validate.value = valid
        }

        validate.observeOnce { valid ->
            if (valid == true) {
                // AppSettings.storeEncoded takes precedence over the store's encodedName. When
                // both are null, the brand-level endpoint is used without a store.
                val storeEncoded = AppSettings.storeEncoded ?: basicStoreLiveData.value?.encodedName
                val appClientId = DeliveryApplication.instance.getString(R.string.api_client_id)
                // "111" is sent as the document when none was entered
                val signupRequest = if (storeEncoded == null) {
                    DeliveryApplication.instance.webservices.signUpBrand(
                        AppSettings.brandEncoded,
                        name.value ?: "",
                        email.value ?: "",
                        document.value.let {
                            if (it.isNullOrEmpty()) "111" else it
                        },
                        cellphone.value ?: "",
                        birthday.value ?: "",
                        password.value ?: "",
                        "",
                        (receiveNotifications.value
                                ?: true).toString(),
                        appClientId
                    )
                } else {
                    DeliveryApplication.instance.webservices.signUp(
                        AppSettings.brandEncoded,
                        storeEncoded,
                        name.value ?: "",
                        email.value ?: "",
                        document.value.let {
                            if (it.isNullOrEmpty()) "111" else it
                        },
                        cellphone.value ?: "",
                        birthday.value ?: "",
                        password.value ?: "",
                        "",
                        (receiveNotifications.value
                                ?: true).toString(),
                        appClientId
                    )
                }
                // Set after the request is built and before subscribing. It is cleared in
                // onCompleted or onError.
                isLoading.value = true
                // The request only starts on subscribe. Any thread switching comes from the
                // DefaultSchedulers transformer.
                signUpSubscription = signupRequest.compose(DefaultSchedulers())
                    .subscribe(object : Subscriber<SignUpResponse>() {
                        override fun onCompleted() {
                            isLoading.value = false
                        }

                        // Any thrown failure shows the generic message and clears loading. The
                        // duplicate flags stay false for this attempt.
                        override fun onError(e: Throwable) {
                            genericError.value = deliveryApplication.getString(R.string.generic_error)
                            isLoading.value = false
                        }

                        override fun onNext(signUpResponse: SignUpResponse) {
                            // Example: a Fail status with code CODE_DUPLICATE_EMAIL sets the email
                            // error text and duplicateEmail to true. A null code or any other code
                            // shows the generic error instead.
                            if (signUpResponse.statusType == BaseResponseOld.Status.Fail) {
                                if (signUpResponse.code != null) {
                                    if (signUpResponse.code == SignUpResponse.CODE_DUPLICATE_DOCUMENT) {
                                        documentError.value = deliveryApplication.getString(R.string.duplicate_document)
                                        duplicateDocument.value = true
                                    } else if (signUpResponse.code == SignUpResponse.CODE_DUPLICATE_EMAIL) {
                                        emailError.value = deliveryApplication.getString(R.string.duplicate_email)
                                        duplicateEmail.value = true
                                    } else {
                                        genericError.value = deliveryApplication.getString(R.string.generic_error)
                                    }
                                } else {
                                    genericError.value = deliveryApplication.getString(R.string.generic_error)
                                }
                            } else {
                                // Login happens only when user, token.token and accessToken are
                                // all non-null. If any is missing, this branch sets nothing: no
                                // error is shown and authenticated stays unset.
                                signUpResponse.data?.user?.apply {
                                    val token = signUpResponse.data?.token
                                    token?.token?.let { userToken ->
                                        token.accessToken?.let { accessToken ->
                                            viewModelScope.launch {
                                                // this@apply is the response's user object. Running
                                                // in viewModelScope ties the login to this
                                                // ViewModel's lifetime. authenticated becomes true
                                                // only through login's initial callback.
                                                userRepository.login(this@apply, userToken, accessToken, initial = { authenticated.value = true })
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    })

            }
        }

    }

    /**
     * Sends every event under the "auth" category. The data map holds "from" when it is known, or
     * an empty map otherwise.
     */
    private fun trackEvent(action: String) {
        if (from.length > 0) analytics.trackEventWithData("auth", action, mapOf("from" to from))
        else analytics.trackEventWithData("auth", action, emptyMap())
    }
}
