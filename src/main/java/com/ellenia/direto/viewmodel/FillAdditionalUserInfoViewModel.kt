/*
 * Collects the profile fields a user still lacks, validates them, and sends them through the user
 * repository. initializeFields loads the stored user into currentUser and pre-fills the Compose
 * state with digit-only values. validateAndSubmit then reads that user, so it sends nothing until
 * loading has succeeded. The observable fields feed the screen: validity flags and error texts
 * after validation, isLoading while the request runs, and isResponseReceived once a successful
 * submit has refreshed the access token. missingFields decides which inputs are checked at all.
 */
package com.ellenia.direto.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.ellenia.direto.helpers.TextHelper
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.SignUpResponse
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.usecases.LoginUseCase
import com.ellenia.direto.utils.DateHelper
import com.ellenia.direto.utils.ValidationUtil
import com.ellenia.hashtagAcai.R
import kotlinx.coroutines.launch

class FillAdditionalUserInfoViewModel : BaseComposeViewModel() {
    private var currentUser: User? = null
    private val userRepository: UserRepository by lazy {
        UserRepository()
    }
    /**
     * Only fields listed here are validated; an absent field counts as valid whatever it holds.
     */
    val missingFields = mutableStateListOf<MissingFields>()
    val email = mutableStateOf("")
    val telephone = mutableStateOf("")
    val document = mutableStateOf("")
    val birthDate = mutableStateOf("")
    val isEmailValid = mutableStateOf(true)
    val isTelephoneValid = mutableStateOf(true)
    val isDocumentValid = mutableStateOf(true)
    val isBirthDateValid = mutableStateOf(true)
    val emailError = mutableStateOf("")
    val documentError = mutableStateOf("")
    val submitError = mutableStateOf("")
    val isLoading = mutableStateOf(false)
    val isResponseReceived = mutableStateOf(false)

    enum class MissingFields {
        Email,
        Telephone,
        Document,
        BirthDate
    }

    /**
     * Returns 6 for any field that is not the last entry in missingFields and 7 for the last one.
     * With [Email, Document], Email gives 6 and Document gives 7. A field not in the list has
     * index -1, so it gets 6, unless the list is empty: then size - 1 is also -1 and it gets 7.
     */
    fun getFieldSpacing(fields: MissingFields): Int {
        return if (missingFields.toList().indexOf(fields) != missingFields.size - 1) {
            6
        } else {
            7
        }
    }

    fun validateAndSubmit() {
        // The inputs hold raw digits; the formatted forms are what get validated and sent.
        val formattedPhone = TextHelper.formatPhone(telephone.value)
        val formattedDocument = TextHelper.formatCpfOrCnpj(document.value)
        val formattedBirthDate = TextHelper.formatDate(birthDate.value)

        isEmailValid.value =
            !missingFields.contains(MissingFields.Email) || ValidationUtil.isValidEmail(email.value)
        isTelephoneValid.value =
            !missingFields.contains(MissingFields.Telephone) || ValidationUtil.isValidPhone(
                formattedPhone
            )
        isDocumentValid.value =
            !missingFields.contains(MissingFields.Document) || ValidationUtil.isValidDocument(
                formattedDocument
            )
        isBirthDateValid.value =
            !missingFields.contains(MissingFields.BirthDate) || ValidationUtil.isValidPastDate(
                formattedBirthDate
            )

        // Error texts are only set here, never cleared, so an old message stays until something
        // else resets it. Telephone and birth date get only a validity flag, no text.
        if (!isEmailValid.value) {
            emailError.value = "E-mail inválido"
        }

        if (!isDocumentValid.value) {
            documentError.value = "CPF/CNPJ inválido"
        }

        if (isBirthDateValid.value && isDocumentValid.value && isTelephoneValid.value && isEmailValid.value) {
            // If initializeFields has not loaded a user, submission stops silently after
            // validation and isLoading stays false.
            val user = currentUser ?: return
            isLoading.value = true
            viewModelScope.launch {
                val result = userRepository.fetchAdditionalUserInfo(
                    fullName = user.getFullName(),
                    email = email.value,
                    telephone = formattedPhone,
                    document = formattedDocument,
                    birthDate = formattedBirthDate
                )

                result.collect {
                    // Loading ends on the first emission, whatever its outcome.
                    isLoading.value = false

                    val response = it.getOrNull() ?: run {
                        submitError.value = app.getString(R.string.generic_error)
                        return@collect
                    }

                    when (response.statusType) {
                        BaseResponseOld.Status.Fail, BaseResponseOld.Status.Error -> {
                            // Duplicate document and duplicate e-mail codes put the message on the
                            // matching field. Any other failure shows the server message, or an
                            // empty string when there is none.
                            when (response.code) {
                                SignUpResponse.CODE_DUPLICATE_DOCUMENT -> {
                                    documentError.value =
                                        app.getString(R.string.duplicate_document)
                                }

                                SignUpResponse.CODE_DUPLICATE_EMAIL -> {
                                    emailError.value = app.getString(R.string.duplicate_email)
                                }

                                else -> {
                                    submitError.value = response.message ?: ""

                                }
                            }
                        }

                        else -> {
                            // Success is only signalled after the token refresh callback runs.
                            viewModelScope.launch {
                                LoginUseCase.refreshAccessToken {
                                    isResponseReceived.value = true
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun initializeFields() {
        viewModelScope.launch {
            userRepository.retrieveUser().collect { responseResult ->
                responseResult.getOrNull()?.user?.also { user ->
                    currentUser = user

                    user.email?.also {
                        email.value = it
                    }
                    user.telephone?.also {
                        telephone.value = it.filter { char -> char.isDigit() }
                    }
                    user.document?.also {
                        // A stored document equal to "111" is not copied in, so the field stays
                        // empty for the user to fill.
                        if (it != "111") {
                            document.value = it.filter { char -> char.isDigit() }
                        }
                    }
                    user.birth_date?.also {
                        // The ISO date is reformatted and stripped to digits to match how the
                        // birth date input is held.
                        birthDate.value = DateHelper.formatIsoDate(it).filter { char -> char.isDigit() }
                    }
                }
            }
        }
    }
}
