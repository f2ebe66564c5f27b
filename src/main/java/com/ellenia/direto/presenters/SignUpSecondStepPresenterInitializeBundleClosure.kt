/*
 * Prefills the second sign-up step from a User, turning null fields into empty strings, stripping
 * the document's punctuation before formatting it for display, and showing the birthday through
 * DateHelper. Field enabling follows mLastFieldName. Focus then goes to the first field that is
 * empty or named by mLastFieldName, checked in the order email, telephone, document, birthday.
 */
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
        // Pattern.quote makes each dot and hyphen a literal match, so 123.456.789-00 is stored as
        // 12345678900.
        it.mDocumentString = TextHelper.firstNonEmpty(user.document ?: "")
            .replace(Pattern.quote(".").toRegex(), "")
            .replace(Pattern.quote("-").toRegex(), "")
        it.mBirthdayString = user.birthDate ?: ""
        it.binding.email.setText(it.mEmailString)
        it.binding.telephone.setText(it.mTelephoneString)
        it.binding.document.setText(TextHelper.formatCpfOrCnpj(it.mDocumentString ?: ""))
        it.binding.document.text?.toString()?.let { string -> TextHelper.formatCpfOrCnpj(string) }
        // The cast holds because mBirthdayString was set to a non-null string above.
        it.binding.birthday.setText(DateHelper.formatIsoDate(it.mBirthdayString as String))
        it.updateFieldsEnabled(it.mLastFieldName)
        when {
            // The first matching branch wins, so a later field gets focus only when every earlier
            // one is filled and not named by mLastFieldName.
            it.binding.email.text.toString().isEmpty() || it.mLastFieldName.contains("email") -> {
                it.binding.email.requestFocus()
            }
            it.binding.telephone.text!!.toString().isEmpty() || it.mLastFieldName.contains("telephone") -> {
                it.binding.telephone.requestFocus()
            }
            it.binding.document.text!!.toString().isEmpty() || it.mLastFieldName.contains("document") -> {
                it.binding.document.requestFocus()
                if (it.binding.document.text!!.toString().contains("111")) {
                    it.binding.document.setText("")
                }
            }
            // The birthday branch checks emptiness only and ignores mLastFieldName.
            it.binding.birthday.text.toString().isEmpty() -> {
                it.binding.birthday.requestFocus()
            }
        }
    }
}
