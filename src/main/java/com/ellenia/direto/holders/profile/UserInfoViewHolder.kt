/*
 * Binds one profile field row (name, phone, email, document or birth date) to a text input and
 * writes the user's edits back into that row's item. Each bind first resets the recycled widgets
 * to a default look. The field-type branch then overrides hint, input type, mask and enabled
 * state. After that it sets the text and opens a text-change subscription. `lastInput` is shared
 * between bind and that subscription, so the echo of the programmatic text is not counted as a
 * user edit.
 */
package com.ellenia.direto.holders.profile

import android.content.res.ColorStateList
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import com.ellenia.direto.adapters.ProfileAdapter
import com.ellenia.direto.databinding.ItemUserInfoBinding
import com.ellenia.direto.extensions.observeValue
import com.ellenia.direto.helpers.TextHelper
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.model.entity.BrandSetting
import com.ellenia.direto.repositories.BrandSettingRepository
import com.ellenia.direto.utils.InputMask
import com.google.gson.JsonObject
import com.jakewharton.rxbinding.widget.RxTextView
import rx.Subscription
import com.ellenia.hashtagAcai.R

class UserInfoViewHolder(
    val binding: ItemUserInfoBinding,
    val adapter: ProfileAdapter,
) : BaseViewHolder<Any?>(binding.root) {
    /**
     * Overwritten by the brand-setting callback of the document or birth-date branch, so it
     * reflects whichever of those callbacks fired last.
     */
    var signupRequired = false
    val brandSettingRepository by lazy { BrandSettingRepository() }
    var firstBind = true
    /**
     * Last text seen by the subscription; only emissions that differ from it count as edits and
     * enable saving.
     */
    var lastInput = ""
    var textChanges: Subscription? = null

    override fun bind(data: Any?) {
        val item = data as ProfileAdapter.ProfileItems
        // Unsubscribing before the new mask and text are applied keeps those programmatic changes
        // from being written into the previous item.
        textChanges?.unsubscribe() // a rebound row writes to its new item only (a new mask sets the text again)
        // Starts as the raw stored value; only the phone branch replaces it with a formatted one.
        var formattedValue = item.userInfo?.value
        // A recycled holder keeps whatever the previous row set, so mask, enabled state, helper
        // text, error, icon and text colour are reset here before the type branch runs.
        binding.editText.setInputMask(InputMask.DoNothing())
        binding.editText.isEnabled = true
        binding.textInputLayout.isEnabled = true
        binding.textInputLayout.helperText = item.userInfo?.placeholder
        binding.textInputLayout.setHelperTextColor(ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.gray90)))
        binding.textInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.gray90)))
        binding.textInputLayout.error = item.error
        binding.warningIcon.visibility = View.GONE
        binding.editText.setTextColor(ContextCompat.getColor(itemView.context, R.color.gray100))
        when (item.userInfo?.type) {
            ProfileAdapter.UserInfoTypes.NAME -> {
                binding.textInputLayout.hint = itemView.context.getString(R.string.name_and_surname)
                binding.editText.setInputMask(InputMask.DoNothing())
                binding.editText.setInputType(InputType.TYPE_CLASS_TEXT)
            }

            ProfileAdapter.UserInfoTypes.PHONE -> {
                binding.textInputLayout.hint = itemView.context.getString(R.string.cellphone)
                binding.editText.setInputType(InputType.TYPE_CLASS_PHONE)
                binding.editText.setInputMask(InputMask.Telephone())
                // A null stored value is masked as an empty string rather than failing.
                formattedValue = TextHelper.formatPhone(InputMask.Telephone().mask(item.userInfo!!.value ?: ""))
            }

            ProfileAdapter.UserInfoTypes.EMAIL -> {
                binding.textInputLayout.hint = itemView.context.getString(R.string.email)
                binding.editText.setInputMask(InputMask.DoNothing())
                binding.editText.setImeOptions(EditorInfo.IME_ACTION_DONE)
                binding.editText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            }

            ProfileAdapter.UserInfoTypes.DOCUMENT -> {
                // The hint and warning icon are set only when the repository delivers the setting.
                // The icon appears only if the document is required and the stored value is null
                // or empty.
                brandSettingRepository.getBrandSetting().observeValue {
                    signupRequired = it?.userSignupDocRequirement == BrandSetting.SignupRequirement.REQUIRED
                    if (signupRequired) {
                        binding.textInputLayout.hint = itemView.context.getString(R.string.document)
                        if (item.userInfo?.value.isNullOrEmpty()) {
                            binding.warningIcon.visibility = View.VISIBLE
                        }
                    } else {
                        binding.textInputLayout.hint = itemView.context.getString(R.string.document_optional)
                    }
                }
                binding.editText.setInputType(InputType.TYPE_CLASS_NUMBER)
                binding.editText.setInputMask(InputMask.CpfOrCnpj())
            }

            ProfileAdapter.UserInfoTypes.DATE_OF_BIRTH -> {
                // Same rule as the document row, but driven by the birth-date requirement setting.
                brandSettingRepository.getBrandSetting().observeValue {
                    signupRequired = it?.userSignupDobRequirement == BrandSetting.SignupRequirement.REQUIRED
                    if (signupRequired) {
                        binding.textInputLayout.hint = itemView.context.getString(R.string.birthday)
                        if (item.userInfo?.value.isNullOrEmpty()) {
                            binding.warningIcon.visibility = View.VISIBLE
                        }
                    } else {
                        binding.textInputLayout.hint = itemView.context.getString(R.string.birthday_optional)
                    }
                }
                binding.editText.setInputType(InputType.TYPE_CLASS_DATETIME)
                binding.editText.setInputMask(InputMask.Birthday())
                // A non-editable birth date disables both the layout and the field and greys the
                // text; the resets at the top of bind undo this for the next row.
                if (!item.userInfo!!.editable) {
                    binding.textInputLayout.isEnabled = false
                    binding.editText.isEnabled = false
                    binding.editText.setTextColor(ContextCompat.getColor(itemView.context, R.color.gray90))
                }
            }
            null -> {}
        }
        // This runs while no subscription is active, so setting the text here is never written
        // back.
        binding.editText.setText(formattedValue)
        // A null value leaves `lastInput` holding the previous text.
        lastInput = formattedValue ?: lastInput
        binding.editText?.let { editText ->
            textChanges = RxTextView.textChanges(editText).subscribe {
                val text = it.toString()
                if (lastInput != text) {
                    // Stores the text exactly as displayed, including any characters added by the
                    // active mask.
                    item.userInfo?.value = text
                    adapter.enableSaveButton()
                }
                lastInput = text
            }
        }
        // On focus loss the text is written again unconditionally, but the save button is not
        // enabled from here.
        binding.editText.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) item.userInfo?.value = binding.editText.text.toString()
        }
    }

    companion object {
        const val INDEX = 0
    }
}
