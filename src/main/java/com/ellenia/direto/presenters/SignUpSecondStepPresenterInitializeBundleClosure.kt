package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.SignUpSecondStepFragment
import com.ellenia.direto.helpers.TextHelper
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.utils.DateHelper
import java.util.regex.Pattern

// Fills the form with what the social account already knows and focuses the first missing field
internal class SignUpSecondStepPresenterInitializeBundleClosure(private val user: User) : (SignUpSecondStepFragment) -> Unit {
    override fun invoke(it: SignUpSecondStepFragment) {
        it.mEmailString = user.email ?: ""
        it.mTelephoneString = user.telephone ?: ""
        it.mDocumentString = TextHelper.firstNonEmpty(user.document ?: "")
            .replace(Pattern.quote(".").toRegex(), "")
            .replace(Pattern.quote("-").toRegex(), "")
        it.mBirthdayString = user.birthDate ?: ""
        it.binding.emailInput.setText(it.mEmailString)
        it.binding.telephoneInput.setText(it.mTelephoneString)
        it.binding.documentInput.setText(TextHelper.formatCpfOrCnpj(it.mDocumentString ?: ""))
        it.binding.documentInput.text?.toString()?.let { string -> TextHelper.formatCpfOrCnpj(string) }
        it.binding.birthdayInput.setText(DateHelper.formatIsoDate(it.mBirthdayString as String))
        it.updateFieldsEnabled(it.mLastFieldName)
        when {
            it.binding.emailInput.text.toString().isEmpty() || it.mLastFieldName.contains("email") -> {
                it.binding.emailInput.requestFocus()
            }
            it.binding.telephoneInput.text!!.toString().isEmpty() || it.mLastFieldName.contains("telephone") -> {
                it.binding.telephoneInput.requestFocus()
            }
            it.binding.documentInput.text!!.toString().isEmpty() || it.mLastFieldName.contains("document") -> {
                it.binding.documentInput.requestFocus()
                if (it.binding.documentInput.text!!.toString().contains("111")) {
                    it.binding.documentInput.setText("")
                }
            }
            it.binding.birthdayInput.text.toString().isEmpty() -> {
                it.binding.birthdayInput.requestFocus()
            }
        }
    }
}
