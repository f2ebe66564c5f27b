/*
 * Collects the second sign-up step's fields, checks each one, and sets or clears the matching
 * error on the fragment through withView. Every check runs, so all errors refresh in one pass.
 * Only when all checks pass does it launch ProcessLoginAction in the lifecycle scope. onCreate
 * starts LoadStoreAction and observes the brand setting with SignupRequirementsCallback. The
 * requirement flags below are read at submit time. initializeBundle fills socialType and
 * socialEmail from the launching bundle.
 */
package com.ellenia.direto.presenters

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.ellenia.direto.extensions.observeValue
import com.ellenia.direto.fragments.SignUpSecondStepFragment
import com.ellenia.direto.interfaces.presenters.SignUpSecondStepPresenterInterface
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.repositories.BrandSettingRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.ValidationUtil
import com.ellenia.hashtagAcai.R
import kotlinx.coroutines.launch

class SignUpSecondStepPresenter : SimplePresenter<SignUpSecondStepFragment>(), SignUpSecondStepPresenterInterface {
    val storeRepository: Lazy<StoreRepository> = lazy(StoreRepositoryFactory)

    val userRepository: Lazy<UserRepository> = lazy(UserRepositoryFactory)

    val brandSettingRepository by lazy {
        BrandSettingRepository()
    }

    /**
     * Built on first access from brandSettingRepository. onCreate's observe call is therefore the
     * latest point at which both get created.
     */
    val brandSettingLiveData by lazy {
        brandSettingRepository.getBrandSetting()
    }


    /**
     * Flags that onFinishLogin reads. With these defaults the terms box is not enforced, and the
     * document and birthday must both be valid.
     */
    var termsRequired = false
    var documentRequired = true
    var birthdayRequired = true
    var socialType = ""
    var socialEmail = ""

    override fun onFinishLogin(
        email: String,
        telephone: String,
        document: String,
        birthday: String,
        termsAccepted: Boolean,
        optIn: Boolean
    ) {
        // Snapshot of termsRequired at call time, used for the terms check below.
        var terms = termsRequired
        var isValid = true
        if (!ValidationUtil.isValidEmail(email)) {
            withView {
                it.setEmailError(app.getString(R.string.invalid_email))
            }
            isValid = false
        } else {
            withView {
                it.setEmailError("")
            }
        }

        if (!ValidationUtil.isValidPhone(telephone)) {
            withView {
                it.setTelephoneError(app.getString(R.string.invalid_cellphone))
            }
            isValid = false
        } else {
            withView {
                it.setTelephoneError("")
            }
        }

        // A typed document is checked even when it is optional. It passes if it is a valid CPF or
        // a valid CNPJ. For example, documentRequired false with an empty field clears the error.
        if ((documentRequired || document.isNotEmpty()) && (!ValidationUtil.isValidCpf(document) && !ValidationUtil.isValidCnpj(document))) {
            withView {
                it.setDocumentError(app.getString(R.string.invalid_cpf_cnpj))
            }
            isValid = false
        } else {
            withView {
                it.setDocumentError("")
            }
        }

        // An empty birthday passes only when it is not required. Any non-empty value, required or
        // not, must be a valid past date, or the error is shown.
        if ((!birthdayRequired && birthday.isEmpty()) || ValidationUtil.isValidPastDate(birthday)) {
            withView {
                it.setBirthdayError("")
            }
        } else {
            withView {
                it.setBirthdayError(app.getString(R.string.invalid_birthday))
            }
            isValid = false
        }


        // The terms error is written directly on the binding's terms view rather than through a
        // fragment setter.
        if (!termsAccepted && terms) {
            withView {
                it.binding.terms.error = app.getString(R.string.you_need_to_accept_the_terms)
            }
            isValid = false
        } else {
            withView {
                it.binding.terms.error = null
            }
        }

        if (isValid) {
            var document = document
            // Placeholder document sent when none is required and none was typed
            if (!documentRequired && document.isEmpty()) {
                document = "111"
            }

            // Submission runs as a coroutine, so onFinishLogin returns before the action finishes.
            lifecycleScope.launch {
                ProcessLoginAction(this@SignUpSecondStepPresenter, document, email, telephone, birthday, optIn).run()
            }
        }
    }

    /**
     * socialEmail gets the user's google_id or facebook_id, chosen by socialType, not an email
     * address. A missing bundle, a missing user or any other type leaves it as "".
     */
    override fun initializeBundle(bundle: Bundle?) {
        val user = bundle?.getParcelable<User>("user")
        socialType = bundle?.getString("socialType") ?: ""
        socialEmail = when {
            socialType == "google" -> {
                user?.google_id ?: ""
            }
            socialType == "facebook" -> {
                user?.facebook_id ?: ""
            }
            else -> ""
        }
        // The view is pre-filled only when the bundle carried a user.
        user?.run {
            withView(SignUpSecondStepPresenterInitializeBundleClosure(this))
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The store load is launched before the brand setting observer is attached.
        lifecycleScope.launch { LoadStoreAction(this@SignUpSecondStepPresenter).run() }


        brandSettingLiveData.observeValue(SignupRequirementsCallback(this))
    }

}
