/*
 * Writes the user-info section of the profile list from one User, then hides the progress
 * indicator. Through the adapter's putItem it places a title at position 0, five INFO rows at
 * positions 1 to 5, and a SAVE_INFO row carrying the fragment's save action at position 6. Every
 * putItem call receives the same flag, computed once before the first insert.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.adapters.ProfileAdapter.ProfileItems
import com.ellenia.direto.adapters.ProfileAdapter.Sections
import com.ellenia.direto.adapters.ProfileAdapter.UserInfoTypes
import com.ellenia.direto.adapters.ProfileAdapter.UserInfoValues
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.entity.User
import com.ellenia.hashtagAcai.R

/**
 * Holds the user whose fields become rows; the fragment is supplied only when the action is
 * invoked.
 */
internal class ProfilePresenterSetupObserversClosure1x1x1(private val user: User) : (ProfileFragment) -> Unit {


    override fun invoke(fragment: ProfileFragment) {
        fragment.run {
            adapter?.run {
                val onSaveUserInfo = fragment.onSaveUserInfo
                // This is evaluated before any putItem call, so later inserts cannot change it. It
                // is true only when no current item belongs to INFO or SAVE_INFO.
                val noInfoSections = items.none { listOf(Sections.INFO, Sections.SAVE_INFO).contains(it.section) }
                putItem(
                        0,
                        ProfileItems(
                                Sections.SECTION_TITLE,
                                null,
                                requireContext().getString(R.string.user_info_section_title)
                        ),
                        noInfoSections
                )
                // The order of additions sets the row order: name, email, phone, document, then
                // birth date.
                val userInfoChildrenValues = mutableListOf<UserInfoValues>()
                userInfoChildrenValues.add(UserInfoValues(UserInfoTypes.NAME, user.fullName))
                userInfoChildrenValues.add(UserInfoValues(UserInfoTypes.EMAIL, user.email))
                userInfoChildrenValues.add(UserInfoValues(UserInfoTypes.PHONE, user.telephone))
                // a document of "111" is shown as empty
                userInfoChildrenValues.add(
                        UserInfoValues(
                                UserInfoTypes.DOCUMENT,
                                user.document.let { if (it == "111") "" else it }
                        )
                )
                // A non-empty birth date selects the contact-us hint and passes false as the third
                // argument; a null or empty date selects the promotions hint and passes true.
                val isDriverCredential = !user.birthDate.isNullOrEmpty()
                userInfoChildrenValues.add(
                        UserInfoValues(
                                user.formattedBirthDate,
                                requireContext().getString(
                                        if (isDriverCredential)
                                            R.string.contact_us_to_update_this_field
                                        else
                                            R.string.to_send_promotions
                                ),
                                !isDriverCredential
                        )
                )
                // Index 0 to 4 maps to positions 1 to 5, directly after the title at position 0.
                userInfoChildrenValues.forEachIndexed { index, value ->
                    putItem(
                            index + 1,
                            ProfileItems(Sections.INFO, null, null, value),
                            noInfoSections
                    )
                }
                // size + 1 places the save row after the last info row; with five values, that is
                // position 6.
                putItem(
                        userInfoChildrenValues.size + 1,
                        ProfileItems(
                                Sections.SAVE_INFO,
                                action = onSaveUserInfo
                        ),
                        noInfoSections
                )
            }
             // This runs even when the adapter is null, so progress is hidden whether or not any
             // rows were written.
             hideProgress()
        }
    }
}
