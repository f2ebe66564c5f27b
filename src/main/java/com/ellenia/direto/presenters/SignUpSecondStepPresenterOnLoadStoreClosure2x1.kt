/*
 * Applies a BrandSetting to the sign-up form, first to the document field and then to the birthday
 * field. REQUIRED shows the field with the plain hint. OPTIONAL shows it with the optional hint.
 * NOT_REQUIRED hides it. A null setting, or any other requirement value, leaves that field as it
 * was.
 */
package com.ellenia.direto.presenters

import android.view.View
import com.ellenia.direto.fragments.SignUpSecondStepFragment
import com.ellenia.direto.model.entity.BrandSetting
import com.ellenia.hashtagAcai.R

internal class SignUpSecondStepPresenterOnLoadStoreClosure2x1(private val setting: BrandSetting?)
    : Function1<SignUpSecondStepFragment, Unit> {
    override fun invoke(view: SignUpSecondStepFragment) {
        // Each field is decided on its own, so the document field may be hidden while the birthday
        // field stays visible.
        setting?.run {
            when (userSignupDocRequirement) {
                BrandSetting.SignupRequirement.REQUIRED -> {
                    view.binding.documentWrapper.apply {
                        hint =
                            view.getString(R.string.document)
                        visibility = View.VISIBLE
                    }
                }
                BrandSetting.SignupRequirement.OPTIONAL -> {
                    view.binding.documentWrapper.apply {
                        hint =
                            view.getString(R.string.document_optional)
                        visibility = View.VISIBLE
                    }
                }
                // NOT_REQUIRED only changes visibility, so the previous hint stays on the wrapper.
                // GONE also removes the field from the layout instead of leaving a blank gap.
                BrandSetting.SignupRequirement.NOT_REQUIRED -> {
                    view.binding.documentWrapper.apply {
                        visibility = View.GONE
                    }
                }
                else -> Unit
            }
        }
        // The birthday block repeats the same three-way mapping, using the birthday strings and
        // wrapper.
        setting?.run {
            when (userSignupDobRequirement) {
                BrandSetting.SignupRequirement.REQUIRED -> {
                    view.binding.birthdayWrapper.apply {
                        hint =
                            view.getString(R.string.birthday)
                        visibility = View.VISIBLE
                    }
                }
                BrandSetting.SignupRequirement.OPTIONAL -> {
                    view.binding.birthdayWrapper.apply {
                        hint =
                            view.getString(R.string.birthday_optional)
                        visibility = View.VISIBLE
                    }
                }
                // As with the document field, the hint is kept while the wrapper is removed from
                // the layout.
                BrandSetting.SignupRequirement.NOT_REQUIRED -> {
                    view.binding.birthdayWrapper.apply {
                        visibility = View.GONE
                    }
                }
                else -> Unit
            }
        }
    }
}
