package com.ellenia.direto.presenters

import androidx.core.view.isVisible
import com.ellenia.direto.model.entity.BrandSetting
import com.ellenia.hashtagAcai.R

internal class SignupRequirementsCallback(
  private val presenter: SignUpSecondStepPresenter
) : Function1<BrandSetting?, Unit> {
  override fun invoke(settings: BrandSetting?) {
    presenter.documentRequired =
      settings?.userSignupDocRequirement == BrandSetting.SignupRequirement.REQUIRED
    presenter.birthdayRequired =
      settings?.userSignupDobRequirement == BrandSetting.SignupRequirement.REQUIRED
    presenter.withView {
      with(binding) {
        when (settings?.userSignupDocRequirement) {
          BrandSetting.SignupRequirement.REQUIRED -> {
            documentTextInputLayout.hint = getString(R.string.document)
            documentTextInputLayout.isVisible = true
          }
          BrandSetting.SignupRequirement.OPTIONAL -> {
            documentTextInputLayout.hint = getString(R.string.document_optional)
            documentTextInputLayout.isVisible = true
          }
          BrandSetting.SignupRequirement.NOT_REQUIRED -> documentTextInputLayout.isVisible = false
          else -> {}
        }
        when (settings?.userSignupDobRequirement) {
          BrandSetting.SignupRequirement.REQUIRED -> {
            birthdayTextInputLayout.hint = getString(R.string.birthday)
            birthdayTextInputLayout.isVisible = true
          }
          BrandSetting.SignupRequirement.OPTIONAL -> {
            birthdayTextInputLayout.hint = getString(R.string.birthday_optional)
            birthdayTextInputLayout.isVisible = true
          }
          BrandSetting.SignupRequirement.NOT_REQUIRED -> birthdayTextInputLayout.isVisible = false
          else -> {}
        }
      }
    }
  }
}
