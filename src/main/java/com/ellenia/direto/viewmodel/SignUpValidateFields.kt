/*
 * Validates the sign-up form held in SignUpViewModel against the current store, which may be null.
 * Each field check writes a localized message, or null, into that field's error LiveData and sets
 * a shared failure flag. Every check runs, so all errors show at once rather than stopping at the
 * first. The negated flag is then posted to the validationResult LiveData passed in by the caller.
 */
package com.ellenia.direto.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.utils.ValidationUtil
import com.ellenia.hashtagAcai.R

internal class SignUpValidateFields(private val viewModel: SignUpViewModel, private val validationResult: MutableLiveData<Boolean>)
    :  Function1<BasicStore?, Unit> {
    override fun invoke(store: BasicStore?) {
         // A null store, or a null or empty legalTermsUrl, counts as having no terms, which later
         // makes terms acceptance optional.
         val hasLegalTermsUrl = !store?.legalTermsUrl.isNullOrEmpty()
            var hasError = false
            // check name
            if (!ValidationUtil.isNotBlank(viewModel.name.value ?: "")) {
                viewModel.nameError.value = viewModel.deliveryApplication.getString(R.string.invalid_name)
                hasError = true
            }
            else {
                viewModel.nameError.value = null
            }
            // check email
            if (!ValidationUtil.isValidEmail(viewModel.email.value ?: "")) {
                viewModel.emailError.value = viewModel.deliveryApplication.getString(R.string.invalid_email)
                hasError = true
            }
            else {
                viewModel.emailError.value = null
            }
            // check document
            if (!viewModel.documentRequired && viewModel.document.value.isNullOrEmpty()) {
                viewModel.documentError.value = null
            }
            else {
                // The document passes if it is either a valid CPF or a valid CNPJ, so only failing
                // both sets the error.
                if (!ValidationUtil.isValidCpf(viewModel.document.value ?: "")
                    && !ValidationUtil.isValidCnpj(viewModel.document.value ?: "")) {
                    viewModel.documentError.value = viewModel.deliveryApplication.getString(R.string.invalid_cpf_cnpj)
                    hasError = true
                }
                else {
                    viewModel.documentError.value = null
                }
            }
            // check cellphone
            if (!ValidationUtil.isValidPhone(viewModel.cellphone.value ?: "")) {
                viewModel.cellphoneError.value = viewModel.deliveryApplication.getString(R.string.invalid_cellphone)
                hasError = true
            }
            else {
                viewModel.cellphoneError.value = null
            }
            // check birthday
            if (!viewModel.birthdayRequired && viewModel.birthday.value.isNullOrEmpty()) {
                viewModel.birthdayError.value = null
                viewModel.birthdayErrorMargin.value = 0
            }
            else {
                if (!ValidationUtil.isValidPastDate(viewModel.birthday.value ?: "")) {
                    viewModel.birthdayError.value = viewModel.deliveryApplication.getString(R.string.invalid_birthday)
                    // The spacing below the field grows to the twenty_four_dp pixel size only
                    // while the birthday error shows; both other branches reset it to 0.
                    viewModel.birthdayErrorMargin.value = viewModel.deliveryApplication.resources.getDimensionPixelSize(R.dimen.twenty_four_dp)
                    hasError = true
                }
                else {
                    viewModel.birthdayError.value = null
                    viewModel.birthdayErrorMargin.value = 0
                }
            }
            // check password
            if (!ValidationUtil.isValidPassword(viewModel.password.value ?: "")) {
                viewModel.passwordError.value = viewModel.deliveryApplication.getString(R.string.short_password)
                hasError = true
            }
            else {
                viewModel.passwordError.value = null
            }
            // check repeat password
            // verify if the repeat password is equal the password
            if (viewModel.password.value ?: "" != (viewModel.repeatPassword.value ?: "")) {
                viewModel.repeatPasswordError.value = viewModel.deliveryApplication.getString(R.string.invalid_repeat_password)
                hasError = true
            }
            else {
                viewModel.repeatPasswordError.value = null
            }
            // check terms and conditions, only required when the store has legal terms
            if (viewModel.termsAccepted.value != true && hasLegalTermsUrl) {
                viewModel.termsError.value = viewModel.deliveryApplication.getString(R.string.you_need_to_accept_the_terms)
                hasError = true
            }
            else {
                viewModel.termsError.value = null
            }
            // set final result
            validationResult.value = !hasError
    }
}
