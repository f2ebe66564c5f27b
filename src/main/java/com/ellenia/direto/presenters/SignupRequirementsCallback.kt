/*
 * Applies brand sign-up settings to the presenter and to the second-step form. The required flags
 * are set first and are true only for REQUIRED, so null settings leave both false. Each of the
 * document and birthday fields is then shown with a plain or optional hint, or hidden for
 * NOT_REQUIRED.
 */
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
    presenter.withView { fragment ->
      with(fragment.binding) {
        // A null settings object or requirement falls to else and leaves the field's visibility
        // and hint as they were.
        when (settings?.userSignupDocRequirement) {
          BrandSetting.SignupRequirement.REQUIRED -> {
            documentWrapper.hint = fragment.getString(R.string.document)
            documentWrapper.isVisible = true
          }
          BrandSetting.SignupRequirement.OPTIONAL -> {
            documentWrapper.hint = fragment.getString(R.string.document_optional)
            documentWrapper.isVisible = true
          }
          BrandSetting.SignupRequirement.NOT_REQUIRED -> documentWrapper.isVisible = false
          else -> {}
        }
        // The birthday field uses the same mapping as the document field, with the birthday hints.
        when (settings?.userSignupDobRequirement) {
          BrandSetting.SignupRequirement.REQUIRED -> {
            birthdayWrapper.hint = fragment.getString(R.string.birthday)
            birthdayWrapper.isVisible = true
          }
          BrandSetting.SignupRequirement.OPTIONAL -> {
            birthdayWrapper.hint = fragment.getString(R.string.birthday_optional)
            birthdayWrapper.isVisible = true
          }
          BrandSetting.SignupRequirement.NOT_REQUIRED -> birthdayWrapper.isVisible = false
          else -> {}
        }
      }
    }
  }
}
