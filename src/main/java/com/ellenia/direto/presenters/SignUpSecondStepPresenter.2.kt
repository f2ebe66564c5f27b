/*
 * Drives the second sign-up step: it checks the entered fields, sets or clears each field's error
 * on the fragment, and starts the login coroutine only when every check passes. The flags
 * documentRequired, birthdayRequired and termsRequired decide whether empty inputs are accepted,
 * so they must be set before onFinishLogin runs. initializeBundle reads a user and a social type
 * from the arguments, fills the fragment's fields and picks the field to focus. onCreate starts
 * loading the store and observes the brand settings.
 */
package com.ellenia.direto.presenters

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.ellenia.direto.extensions.observe
import com.ellenia.direto.fragments.SignUpSecondStepFragment
import com.ellenia.direto.helpers.TextHelper
import com.ellenia.direto.interfaces.presenters.SignUpSecondStepPresenterInterface
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.repositories.BrandSettingRepository
import com.ellenia.direto.utils.DateHelper
import com.ellenia.direto.utils.ValidationUtil
import com.ellenia.hashtagAcai.R
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class SignUpSecondStepPresenter : SimplePresenter<SignUpSecondStepFragment>(), SignUpSecondStepPresenterInterface {

    private val storeRepository by lazy { createStoreRepository() }
    private val userRepository by lazy { createUserRepository() }
    private val brandSettingRepository by lazy { BrandSettingRepository() }
    /**
     * The brand setting LiveData is read from the repository once, on first access, and is
     * observed in onCreate.
     */
    private val brandSettingLiveData by lazy { brandSettingRepository.brandSetting }

    /**
     * Terms start out optional, while the document and birthday start out required.
     */
    var termsRequired = false
    var documentRequired = true
    var birthdayRequired = true
    /**
     * initializeBundle sets socialType and socialEmail, and socialEmail holds the Google or
     * Facebook id rather than an address.
     */
    var socialType = ""
    var socialEmail = ""

    override fun onFinishLogin(
        email: String,
        telephone: String,
        document: String,
        birthday: String,
        termsChecked: Boolean,
        receiveOffers: Boolean
    ) {
        // Each failed check adds one to errors, and each field has its error either set or
        // cleared, so messages left from an earlier attempt are removed.
        var errors = 0
        if (!ValidationUtil.isValidEmail(email)) {
            errors++
            runWithView { it.setEmailError(app.getString(R.string.invalid_email)) }
        } else {
            runWithView { it.setEmailError("") }
        }

        if (!ValidationUtil.isValidPhone(telephone)) {
            errors++
            runWithView { it.setTelephoneError(app.getString(R.string.invalid_cellphone)) }
        } else {
            runWithView { it.setTelephoneError("") }
        }

        // This reads as (!documentRequired && empty) || valid CPF || valid CNPJ, so an empty
        // optional document passes, and a valid CPF or CNPJ passes whatever the flag says.
        if (!documentRequired && document.isEmpty() || ValidationUtil.isValidCpf(document) || ValidationUtil.isValidCnpj(document)) {
            runWithView { it.setDocumentError("") }
        } else {
            errors++
            runWithView { it.setDocumentError(app.getString(R.string.invalid_cpf_cnpj)) }
        }

        // The birthday follows the same rule: an empty value passes only when the birthday is not
        // required, and otherwise it must be a valid past date.
        if (!birthdayRequired && birthday.isEmpty() || ValidationUtil.isValidPastDate(birthday)) {
            runWithView { it.setBirthdayError("") }
        } else {
            errors++
            runWithView { it.setBirthdayError(app.getString(R.string.invalid_birthday)) }
        }

        // This fails only when the terms are required and not checked; in every other case the
        // error on binding.q is cleared.
        if (!termsChecked && termsRequired) {
            errors++
            runWithView { it.binding.q.error = app.getString(R.string.you_need_to_accept_the_terms) }
        } else {
            runWithView { it.binding.q.error = null }
        }

        // A single failure stops the send; for example, a bad phone alone gives errors = 1 and
        // nothing is launched.
        if (errors == 0) {
            // An optional document left empty is sent as the placeholder "111"
            val docNumber = if (documentRequired || document.isNotEmpty()) document else "111"
            lifecycleScope.launch { onProcessLogin(email, telephone, docNumber, birthday, receiveOffers) }
        }

    }

    override fun initializeBundle(bundle: Bundle?) {
        // A null bundle leaves user null and socialType empty, so no fields are filled and
        // socialEmail stays empty.
        val user = bundle?.getParcelable("user") as User?
        socialType = bundle?.getString("socialType") ?: ""
        // An unknown socialType, or a missing id, gives an empty socialEmail.
        socialEmail = when (socialType) {
            "google" -> user?.googleId ?: ""
            "facebook" -> user?.facebookId ?: ""
            else -> ""
        }

        if (user != null) {
            runWithView {
                it.mEmailString = user.email ?: ""
                it.mTelephoneString = user.telephone ?: ""
                // Dots and hyphens are removed, so 123.456.789-00 becomes 12345678900 before it is
                // formatted again for display.
                it.mDocumentString = TextHelper.firstNonEmpty(user.document ?: "")
                    .replace(Pattern.quote(".").toRegex(), "")
                    .replace(Pattern.quote("-").toRegex(), "")
                it.mBirthdayString = user.birthDate ?: ""
                // The fields are filled from the strings assigned just above, where null user
                // values have become empty strings.
                it.binding.h.setText(it.mEmailString)
                it.binding.n.setText(it.mTelephoneString)
                it.binding.f.setText(TextHelper.formatCpfOrCnpj(it.mDocumentString ?: ""))
                it.binding.f.text?.toString()?.let { string -> TextHelper.formatCpfOrCnpj(string) }
                it.binding.b.setText(DateHelper.formatIsoDate(it.mBirthdayString as String))
                it.updateFieldsEnabled(it.mLastFieldName)
                // The first branch that matches wins: focus goes to the first empty field in the
                // order email, telephone, document, birthday, or to a field whose name appears in
                // mLastFieldName.
                when {
                    it.binding.h.text.toString().isEmpty() || it.mLastFieldName.contains("email") -> {
                        it.binding.h.requestFocus()
                    }
                    it.binding.n.text!!.toString().isEmpty() || it.mLastFieldName.contains("telephone") -> {
                        it.binding.n.requestFocus()
                    }
                    it.binding.f.text!!.toString().isEmpty() || it.mLastFieldName.contains("document") -> {
                        it.binding.f.requestFocus()
                        // Any document text containing 111, such as the placeholder sent for an
                        // empty optional document, is cleared.
                        if (it.binding.f.text!!.toString().contains("111")) {
                            it.binding.f.setText("")
                        }
                    }
                    it.binding.b.text.toString().isEmpty() -> {
                        it.binding.b.requestFocus()
                    }
                }

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The store loads in a coroutine, and at the same time brand setting changes are handled
        // by onLoadStoreObserver.
        lifecycleScope.launch { onLoadStore() }
        brandSettingLiveData.observe(onLoadStoreObserver(this))
    }
}
