package com.ellenia.direto.presenters

import android.view.View
import com.ellenia.direto.fragments.SignUpSecondStepFragment
import com.ellenia.direto.model.entity.BrandSetting
import com.ellenia.hashtagAcai.R

internal class SignUpSecondStepPresenterOnLoadStoreClosure2x1(private val setting: BrandSetting?)
    : Function1<SignUpSecondStepFragment, Unit> {
    override fun invoke(view: SignUpSecondStepFragment) {
        setting?.run {
            when (documentOption()) {
                BrandSetting.BrandOption.REQUIRED -> {
                    view.binding.documentInputLayout.apply {
                        hint =
                            view.getString(R.string.document)
                        visibility = View.VISIBLE
                    }
                }
                BrandSetting.BrandOption.NOT_REQUIRED -> {
                    view.binding.documentInputLayout.apply {
                        hint =
                            view.getString(R.string.document_optional)
                        visibility = View.VISIBLE
                    }
                }
                BrandSetting.BrandOption.HIDDEN -> {
                    view.binding.documentInputLayout.apply {
                        visibility = View.GONE
                    }
                }
                else -> Unit
            }
        }
        setting?.run {
            when (birthdayOption()) {
                BrandSetting.BrandOption.REQUIRED -> {
                    view.binding.birthdayInputLayout.apply {
                        hint =
                            view.getString(R.string.birthday)
                        visibility = View.VISIBLE
                    }
                }
                BrandSetting.BrandOption.NOT_REQUIRED -> {
                    view.binding.birthdayInputLayout.apply {
                        hint =
                            view.getString(R.string.birthday_optional)
                        visibility = View.VISIBLE
                    }
                }
                BrandSetting.BrandOption.HIDDEN -> {
                    view.binding.birthdayInputLayout.apply {
                        visibility = View.GONE
                    }
                }
                else -> Unit
            }
        }
    }
}
