package com.ellenia.direto.presenters

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.ellenia.direto.extensions.observe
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
    val storeRepository by lazy {
        StoreRepository()
    }

    val userRepository by lazy {
        UserRepository()
    }

    val brandSettingRepository by lazy {
        BrandSettingRepository()
    }

    val brandSettingLiveData by lazy {
        brandSettingRepository.brandSetting()
    }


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
        var terms = termsRequired
        var isValid = true
        if (!ValidationUtil.isEmailValid(email)) {
            withView {
                it.setEmailError(app.getString(R.string.invalid_email))
            }
            isValid = false
        } else {
            withView {
                it.setEmailError(null)
            }
        }

        if (!ValidationUtil.isPhoneValid(telephone)) {
            withView {
                it.setTelephoneError(app.getString(R.string.invalid_cellphone))
            }
            isValid = false
        } else {
            withView {
                it.setTelephoneError(null)
            }
        }

        if ((documentRequired || document.isNotEmpty()) && (!ValidationUtil.isCpfValid(document) && !ValidationUtil.isCnpjValid(document))) {
            withView {
                it.setDocumentError(app.getString(R.string.invalid_cpf_cnpj))
            }
            isValid = false
        } else {
            withView {
                it.setDocumentError(null)
            }
        }

        if ((!birthdayRequired && birthday.isEmpty()) || ValidationUtil.isBirthdayValid(birthday)) {
            withView {
                it.setBirthdayError(null)
            }
        } else {
            withView {
                it.setBirthdayError(app.getString(R.string.invalid_birthday))
            }
            isValid = false
        }


        if (!termsAccepted && terms) {
            withView {
                it.binding.termsCheckBox.error = app.getString(R.string.you_need_to_accept_the_terms)
            }
            isValid = false
        } else {
            withView {
                it.binding.termsCheckBox.error = null
            }
        }

        if (isValid) {
            var document = document
            // Placeholder document sent when none is required and none was typed
            if (!documentRequired && document.isEmpty()) {
                document = "111"
            }

            lifecycleScope.launch(
                block = SignUpSecondStepPresenterOnProcessLoginClosure(
                    this, email, telephone, document, birthday, optIn)
            )
        }
    }

    override fun initializeBundle(bundle: Bundle?) {
        val user = bundle?.getParcelable<User>("user")
        socialType = bundle?.getString("socialType") ?: ""
        socialEmail = when {
            socialType == "google" -> {
                user?.googleEmail() ?: ""
            }
            socialType == "facebook" -> {
                user?.facebookEmail() ?: ""
            }
            else -> ""
        }
        user?.run {
            withView(SignUpSecondStepPresenterInitializeBundleClosure(this))
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        lifecycleScope.launch(block = SignUpSecondStepPresenterOnLoadStoreClosure(this))


        observe(brandSettingLiveData, SignUpSecondStepPresenterOnLoadStoreClosure2(this))
    }

}
