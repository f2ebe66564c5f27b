/*
 * Backs the profile screen: it loads the user's details, addresses, saved cards and marketing
 * opt-outs from the web services, and it sends the user's edits back. Each request runs through
 * UiHelpers.applySchedulers and reports to the fragment through withView, either with small
 * closure objects or with subscriber classes that receive the presenter. The cached user bkpUser
 * and the addresses list are shared state: loads fill them, and saves and removals compare against
 * them or change them. Each request first needs AppSettings.storeEncoded, and a method does
 * nothing when it is null. The brand settings seen in onCreate decide whether the document and the
 * birth date are required when user info is validated.
 */
package com.ellenia.direto.presenters

import android.content.DialogInterface
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.ellenia.direto.adapters.ProfileAdapter
import app.text.UiHelpers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.Webservices
import com.ellenia.direto.databinding.DialogChangePasswordBinding
import com.ellenia.direto.databinding.DialogEditAddressNameBinding
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.extensions.observeValue
import com.ellenia.direto.extensions.toBackendDate
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.Card
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.BrandSetting
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.model.wrapper.AddAddressResponse
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.BasicResponse
import com.ellenia.direto.model.wrapper.LoyaltyProgramUserResponse
import com.ellenia.direto.model.wrapper.UserAddressesResponse
import com.ellenia.direto.model.wrapper.UserCardsResponse
import com.ellenia.direto.model.wrapper.UserOptoutsResponse
import com.ellenia.direto.repositories.AddressRepository
import com.ellenia.direto.repositories.BrandSettingRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.direto.utils.ValidationUtil
import com.ellenia.hashtagAcai.R
import com.jakewharton.rxbinding.internal.VoidToUnit
import com.jakewharton.rxbinding.view.RxView
import kotlinx.coroutines.launch
import app.profile.ChangePasswordConfirmAction
import rx.Subscription

/**
 * Several of the presenter's classes take the presenter in their constructor, so members they use,
 * such as addressRepository, updateUserData and the change handlers, are internal or public rather
 * than private.
 */
class ProfilePresenter : SimplePresenter<ProfileFragment>() {

    val userRepository: UserRepository by lazy { UserRepository() }
    private val storeRepository: StoreRepository by lazy { StoreRepository() }
    internal val addressRepository: AddressRepository by lazy { AddressRepository() }
    private val brandSettingRepository: BrandSettingRepository by lazy { BrandSettingRepository() }
    /**
     * Holds the last known user values; loadUser fills it and onSaveUserInfo compares against it
     * to detect edits, so before the first load every field is compared with the state of a fresh
     * User.
     */
    val bkpUser: User by lazy { User() }
    /**
     * Read once when the presenter is constructed, so the application instance must already exist
     * by then.
     */
    val webservices: Webservices = DeliveryApplication.instance.webservices

    /**
     * Replaced as a whole by each address load; saveAddress looks for matches in it and
     * onRemoveAddress removes from it when an address has no server id.
     */
    var addresses: MutableList<Address> = ArrayList()

    /**
     * Each subscription field keeps the latest request of its kind, so a repeated call
     * unsubscribes the earlier one before starting a new one and only one response of that kind
     * reaches the view.
     */
    var userSubscription: Subscription? = null
    var addressesSubscription: Subscription? = null
    var cardsSubscription: Subscription? = null
    var optoutsSubscription: Subscription? = null
    var preferencesSubscription: Subscription? = null

    /**
     * Both flags stay false until the brand setting arrives in onCreate, so until then an empty
     * document or birth date passes validation.
     */
    var documentRequired = false
    var birthDateRequired = false

    /**
     * Order: the logged-user and closure observers are attached first, then the user and addresses
     * are fetched, the store flow is collected, and last the view is told to load its options.
     */
    override fun initializeBundle(savedInstanceState: Bundle?) {
        userRepository.getLoggedUser().observe(this, ObserverDispatcher(this, 2))

        lifecycleScope.launch(block = ProfilePresenterSetupObserversClosure2(this))
        loadUser()
        loadAddresses()
        // This is a second collection of the same store flow; onCreate starts another one with
        // StoreCollector, and each runs within the presenter's lifecycle scope.
        lifecycleScope.launch {
            storeRepository.observeStore(AppSettings.storeId)
                .collect(ProfilePresenterInitializeBundle11(this@ProfilePresenter))
        }
        this.withView(ProfilePresenterLoadOptions1)
    }

    /**
     * Keeps the in-memory copy and the repository in step, so the next onSaveUserInfo compares
     * against what was just stored; birthDate is expected already in backend format here.
     */
    internal fun updateUserData(
        newName: String?,
        newDocument: String?,
        newTel: String?,
        newEmail: String?,
        newBirthDate: String?
    ) {
        bkpUser.fullName = newName
        bkpUser.document = newDocument
        bkpUser.telephone = newTel
        bkpUser.email = newEmail
        bkpUser.birthDate = newBirthDate
        userRepository.updateUser(newName, newDocument, newTel, newEmail, newBirthDate)
    }

    fun loadOptouts() {
        // Without an encoded store no request is made and no loading indicator appears.
        val storeEncoded = AppSettings.storeEncoded ?: return

        this.withView { it.showLoading() }

        optoutsSubscription?.unsubscribe()
        optoutsSubscription = webservices.userOptouts(AppSettings.brandEncoded, storeEncoded)
            .let { UiHelpers.applySchedulers(it, it) }
            .subscribe(object : OnNextSubscriber<UserOptoutsResponse>() {
                override fun onNext(userOptoutsResponse: UserOptoutsResponse) {
                    // Status is compared to the literal string here, while other handlers use
                    // statusType.
                    if (userOptoutsResponse.status != "success") {
                        this@ProfilePresenter.withView(ProfilePresenterChangeOptouts2OnNext1(userOptoutsResponse))
                    } else {
                        this@ProfilePresenter.withView(
                            ProfilePresenterShowProfileOptOutOptionsClosure(userOptoutsResponse, this@ProfilePresenter)
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    this@ProfilePresenter.withView(ProfilePresenterChangeOptouts2OnError1(e, this@ProfilePresenter))
                }

                override fun onCompleted() {
                    // The loading shown above is cleared only on completion; the error path leaves
                    // that to its closure.
                    this@ProfilePresenter.withView { it.hideProgress() }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            storeRepository.observeStore(AppSettings.storeId)
                .collect(StoreCollector(this@ProfilePresenter))
        }

        // A null brand setting makes both flags false, so the fields become optional.
        brandSettingRepository.getBrandSetting().observeValue { brandSetting: BrandSetting? ->
            documentRequired = brandSetting?.userSignupDocRequirement == BrandSetting.SignupRequirement.REQUIRED
            birthDateRequired = brandSetting?.userSignupDobRequirement == BrandSetting.SignupRequirement.REQUIRED
        }
    }

    fun loadAddresses() {
        val storeEncoded = AppSettings.storeEncoded ?: return
        addressesSubscription?.unsubscribe()
        addressesSubscription =
            webservices.userAddresses(AppSettings.brandEncoded, storeEncoded)
                .let { UiHelpers.applySchedulers(it, it) }
                .subscribe(object : OnNextSubscriber<UserAddressesResponse>() {
                    override fun onNext(userAddressesResponse: UserAddressesResponse) {
                        // The list is replaced before the status check, so a failed response with
                        // no data clears the cached addresses to an empty list.
                        addresses = userAddressesResponse.data?.addresses?.toMutableList() ?: ArrayList()

                        // The coroutine launched below is started only for a successful status,
                        // although the list was already replaced above.
                        if (userAddressesResponse.statusType == BaseResponseOld.Status.Success) {
                            this@ProfilePresenter.lifecycleScope.launch(
                                block = ProfilePresenterLoadAddressesOnNextClosure1x1(
                                    this@ProfilePresenter,
                                    userAddressesResponse
                                )
                            )
                        }
                    }

                    override fun onCompleted() {
                        this@ProfilePresenter.withView { it.hideProgress() }
                    }

                    override fun onError(e: Throwable) {
                        this@ProfilePresenter.withView(ProfilePresenterLoadAddresses1OnError1(e, this@ProfilePresenter))
                    }
                })
    }

    fun loadCards() {
        val storeEncoded = AppSettings.storeEncoded ?: return
        cardsSubscription?.unsubscribe()
        cardsSubscription = webservices.userCards(AppSettings.brandEncoded, storeEncoded)
            .let { UiHelpers.applySchedulers(it, it) }
            .subscribe(object : OnNextSubscriber<UserCardsResponse>() {
                override fun onNext(userCardsResponse: UserCardsResponse) {
                    // A response without a card list leaves the view's cards unchanged.
                    userCardsResponse.data?.cards?.let { cards ->
                        this@ProfilePresenter.withView(ProfilePresenterLoadCards1OnNext11(cards))
                    }
                }

                // Errors are ignored here, and onCompleted runs only after a successful stream, so
                // after a failure the progress stays until something else hides it.
                override fun onError(e: Throwable) {}

                override fun onCompleted() {
                    this@ProfilePresenter.withView { it.hideProgress() }
                }
            })
    }

    fun loadUser() {
        val storeEncoded = AppSettings.storeEncoded ?: return
        userSubscription?.unsubscribe()
        userSubscription = webservices.userInfo(AppSettings.brandEncoded, storeEncoded)
            .let { UiHelpers.applySchedulers(it, it) }
            .subscribe(object : OnNextSubscriber<LoyaltyProgramUserResponse>() {
                override fun onNext(loyaltyProgramResponse: LoyaltyProgramUserResponse) {
                    // Any other status leaves bkpUser and the repository untouched without telling
                    // the view.
                    if (loyaltyProgramResponse.statusType == BaseResponseOld.Status.Success) {
                        updateUserData(
                            loyaltyProgramResponse.data?.user_name,
                            loyaltyProgramResponse.data?.user_document,
                            loyaltyProgramResponse.data?.user_telephone,
                            loyaltyProgramResponse.data?.user_email,
                            loyaltyProgramResponse.data?.user_birthdate
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    this@ProfilePresenter.withView(LoadUserError(e, this@ProfilePresenter))
                }

                override fun onCompleted() {
                    this@ProfilePresenter.withView { it.hideProgress() }
                }
            })
    }

    /**
     * Runs in three steps: detect a change, validate every field and stop at the first error, then
     * post the values and update the cache on success.
     */
    fun onSaveUserInfo(values: List<ProfileAdapter.UserInfoValues>) {
        val storeEncoded = AppSettings.storeEncoded ?: return

        // Copies the first changed value into the cached user; stops when nothing differs
        val hasChangedValues = values.any { field ->
            when (field.type) {
                ProfileAdapter.UserInfoTypes.NAME ->
                    if (bkpUser.fullName == field.value) false else {
                        bkpUser.fullName = field.value
                        true
                    }
                ProfileAdapter.UserInfoTypes.DOCUMENT ->
                    if (bkpUser.document == field.value) false else {
                        bkpUser.document = field.value
                        true
                    }
                ProfileAdapter.UserInfoTypes.PHONE ->
                    if (bkpUser.telephone == field.value) false else {
                        bkpUser.telephone = field.value
                        true
                    }
                ProfileAdapter.UserInfoTypes.EMAIL ->
                    if (bkpUser.email == field.value) false else {
                        bkpUser.email = field.value
                        true
                    }
                ProfileAdapter.UserInfoTypes.DATE_OF_BIRTH ->
                    if (bkpUser.formattedBirthDate == field.value) false else {
                        bkpUser.birthDate = field.value.toBackendDate()
                        true
                    }
            }
        }
        // bkpUser has already been changed by the check above when the method goes on, and it
        // stays changed even when a validation below returns early or the request fails.
        if (!hasChangedValues) return

        // Fields are checked in list order and only the first error reaches the view; for example
        // a bad phone followed by a bad email shows only the phone message.
        for (field in values) {
            val error: String? = when (field.type) {
                ProfileAdapter.UserInfoTypes.NAME ->
                    if (!ValidationUtil.isValidName(field.value ?: "")) context.getString(R.string.name_error) else null
                // An empty document passes only when the brand does not require it; any other
                // value must pass as CPF or as CNPJ.
                ProfileAdapter.UserInfoTypes.DOCUMENT ->
                    if (!documentRequired && field.value.isNullOrEmpty()) {
                        null
                    } else if (!ValidationUtil.isValidCpf(field.value ?: "") &&
                        !ValidationUtil.isValidCnpj(field.value ?: "")
                    ) {
                        context.getString(R.string.invalid_cpf_cnpj)
                    } else {
                        null
                    }
                ProfileAdapter.UserInfoTypes.PHONE ->
                    if (!ValidationUtil.isValidPhone(field.value ?: "")) context.getString(R.string.invalid_telephone) else null
                ProfileAdapter.UserInfoTypes.EMAIL ->
                    if (!ValidationUtil.isValidEmail(field.value ?: "")) context.getString(R.string.invalid_email) else null
                // The birth date follows the same rule: empty passes when it is not required,
                // otherwise it must be a valid past date.
                ProfileAdapter.UserInfoTypes.DATE_OF_BIRTH ->
                    if (!birthDateRequired && field.value.isNullOrEmpty()) {
                        null
                    } else if (!ValidationUtil.isValidPastDate(field.value ?: "")) {
                        context.getString(R.string.invalid_day)
                    } else {
                        null
                    }
            }
            if (error != null) {
                this.withView(SaveUserInfoErrorAction(field, error))
                return
            }
        }

        // Keys are the server's field names; if a type appears twice in values, toMap keeps the
        // later pair.
        val dataMap = values
            .map { field ->
                when (field.type) {
                    ProfileAdapter.UserInfoTypes.NAME -> "name" to field.value
                    // A null or empty document is always sent as the fixed literal, so the map
                    // never carries an empty document entry.
                    ProfileAdapter.UserInfoTypes.DOCUMENT -> "document" to (field.value?.ifEmpty { "111" } ?: "111")
                    ProfileAdapter.UserInfoTypes.PHONE -> "tel1" to field.value
                    ProfileAdapter.UserInfoTypes.EMAIL -> "email" to field.value
                    // The birth date is converted to backend format here, matching the format
                    // updateUserData stores.
                    ProfileAdapter.UserInfoTypes.DATE_OF_BIRTH -> "birth_date" to field.value.toBackendDate()
                }
            }
            .toMap()

        // The event is tracked before the request, so failed saves are counted too.
        this.analytics.trackEventWithData("profile", "change_user_info", emptyMap())

        webservices.saveUserInfo(AppSettings.brandEncoded, storeEncoded, dataMap)
            .let { UiHelpers.applySchedulers(it, it) }
            .subscribe(object : OnNextSubscriber<BasicResponse>() {
                override fun onNext(response: BasicResponse) {
                    if (response.statusType != BaseResponseOld.Status.Success) {
                        this@ProfilePresenter.withView(
                            ProfilePresenterOnSaveUserInfoOnNextClosure2x1(response, values, this@ProfilePresenter)
                        )
                    } else {
                        this@ProfilePresenter.withView(ProfilePresenterOnSaveUserInfoOnNextClosure2x2(this@ProfilePresenter))
                        // Keys missing from the map fall back to the cached values, so the cache
                        // keeps fields the form did not send.
                        updateUserData(
                            dataMap["name"] ?: bkpUser.fullName,
                            dataMap["document"] ?: bkpUser.document,
                            dataMap["tel1"] ?: bkpUser.telephone,
                            dataMap["email"] ?: bkpUser.email,
                            dataMap["birth_date"] ?: bkpUser.birthDate
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    this@ProfilePresenter.withView(SaveUserInfoConnectionErrorAction(e, this@ProfilePresenter))
                }

                // Nothing happens on completion, so the view must clear any progress in the
                // success and error closures.
                override fun onCompleted() {}
            })
    }

    fun removeCard(card: Card) {
        // The event is tracked before the store check, so it is counted even when no request is
        // sent.
        this.analytics.trackEvent("profile", "remove_card")

        val storeEncoded = AppSettings.storeEncoded ?: return

        // The card is removed from the list at once, before the server answers; both failure paths
        // below call loadCards to restore the list from the server.
        this.withView(RemoveCardFromAdapter(card))

        webservices.deleteCard(
            AppSettings.brandEncoded,
            storeEncoded,
            card.cardId ?: 0L
        )
            .let { UiHelpers.applySchedulers(it, it) }
            .subscribe(object : OnNextSubscriber<BasicResponse>() {
                override fun onError(e: Throwable) {
                    this@ProfilePresenter.withView { it.hideProgress() }
                    loadCards()
                }

                // A successful response needs no action since the card is already gone from the
                // list.
                override fun onNext(userCardsResponse: BasicResponse) {
                    if (userCardsResponse.statusType != BaseResponseOld.Status.Success) {
                        this@ProfilePresenter.withView(RemoveCardToast(userCardsResponse))
                        loadCards()
                    }
                }
            })
    }

    fun saveAddress(address: Address) {
        val storeEncoded = AppSettings.storeEncoded ?: return
        var addressToSave = address
        var newAddress = true

        // Matching uses equality, and the loop runs through the whole list, so with several equal
        // entries the last match is used.
        for (savedAddress in addresses) {
            if (savedAddress == address) {
                addressToSave = savedAddress
                newAddress = false
            }
        }

        // Only an address that is neither in the cached list nor carries an id is posted to the
        // server; anything else is saved only through the repository.
        if (newAddress && addressToSave.id == null) {
            webservices.saveUserAddresses(
                AppSettings.brandEncoded,
                storeEncoded,
                mapOf("address" to address)
            )
                .let { UiHelpers.applySchedulers(it, it) }
                .subscribe(object : OnNextSubscriber<AddAddressResponse>() {
                    override fun onNext(response: AddAddressResponse) {
                        // On success the server's userAddress is attached to the passed address
                        // before it is stored locally; otherwise the address is still stored
                        // locally, without a server record.
                        if (response.status == "success" && response.data != null) {
                            address.userAddress = response.data?.userAddress
                            addressRepository.saveAddressWithTimestamp(
                                address,
                                AppSettings.storeId
                            ) { it?.let(ProfilePresenterSaveAddressOnNextClosure1x1(this@ProfilePresenter)) }
                        } else {
                            addressRepository.saveAddressWithTimestamp(
                                addressToSave,
                                AppSettings.storeId
                            ) { it?.let(ProfilePresenterSaveAddressOnNextClosure1x2(this@ProfilePresenter)) }
                        }
                    }

                    override fun onCompleted() {
                        this@ProfilePresenter.withView { it.hideProgress() }
                    }

                    override fun onError(e: Throwable) {
                        this@ProfilePresenter.withView(
                            SaveAddressErrorAction(e, this@ProfilePresenter, address)
                        )
                    }
                })
        } else {
            // Known addresses are re-saved with a fresh timestamp and the view is updated only
            // when the repository returns a saved address.
            addressRepository.saveAddressWithTimestamp(addressToSave, AppSettings.storeId) { savedAddress: Address? ->
                savedAddress?.let { this@ProfilePresenter.withView(SaveAddressUpdateAction(it)) }
            }
        }
    }

    fun changePassword() {
        // Nothing is shown if the fragment is no longer attached to an activity.
        withView { fragment ->
            if (fragment.activity == null) {
                return@withView
            }

            val binding = DialogChangePasswordBinding.inflate(fragment.requireActivity().layoutInflater)

            // The empty button listeners only make the buttons appear; the real handling is
            // attached after show().
            val dialog = DialogBuilder(fragment.requireActivity(), false)
                .setView(binding.root)
                .setPositiveButton(R.string.ok) { _, _ -> }
                .setNegativeButton(R.string.cancel) { _, _ -> }
                .create()
            dialog.show()

            // For an AlertDialog the buttons exist only once it is shown, so this must follow
            // dialog.show(); the click subscription replaces the button's default listener, so the
            // dialog stays open until ChangePasswordConfirmAction closes it.
            val okButton: Button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            RxView.clicks(okButton).map(VoidToUnit).subscribe(ChangePasswordConfirmAction(this, binding, dialog))
        }
    }

    /**
     * which holds the checked state of the preference items; only its first entry is sent, as the
     * email opt-out, so an empty array would throw here.
     */
    internal fun onChangePreferences(dialog: DialogInterface, which: BooleanArray) {
        val storeEncoded = AppSettings.storeEncoded ?: return

        val params = mapOf("email" to which[0])
        preferencesSubscription?.unsubscribe()
        preferencesSubscription = webservices.userChangesOptouts(
            AppSettings.brandEncoded,
            storeEncoded,
            params
        )
            .let { UiHelpers.applySchedulers(it, it) }
            .subscribe(ChangePreferencesSubscriber(this, dialog, which))
    }

    internal fun onRemoveAddress(address: Address) {
        this.analytics.trackEvent("profile", "remove_address")

        val storeEncoded = AppSettings.storeEncoded ?: return

        // The request runs only when the address has a server id; the subscriber is then
        // responsible for updating the list.
        val subscription = address.userAddress?.id?.toLong()?.let { id ->
            webservices.deleteUserAddresses(
                AppSettings.brandEncoded,
                storeEncoded,
                mapOf("id" to id)
            )
                .let { UiHelpers.applySchedulers(it, it) }
                .subscribe(RemoveAddressSubscriber(this, address))
        }
        // Addresses without a server id are only removed locally
        if (subscription == null) {
            addresses.remove(address)
            this.withView(AddressRemovedFromListAction(address))
        }
    }

    /**
     * Called from the rename dialog; the dialog stays open with an error while the name is empty.
     */
    internal fun onChangeAddress(
        binding: DialogEditAddressNameBinding,
        dialog: AlertDialog,
        address: Address
    ) {
        this.analytics.trackEvent("profile", "change_address")

        val storeEncoded = AppSettings.storeEncoded ?: return

        if (binding.nameText.text.toString().isEmpty()) {
            binding.nameTextInput.error = context.getString(R.string.name_error)
        } else {
            // The new description is written into the model before the request, so it stays in
            // memory even if the server rejects it.
            address.userAddress?.description = binding.nameText.text.toString()

            val subscription = address.userAddress?.id?.toLong()?.let { id ->
                webservices.editUserAddresses(
                    AppSettings.brandEncoded,
                    storeEncoded,
                    mapOf(
                        "description" to address.userAddress?.description,
                        "id" to id
                    )
                )
                    .let { UiHelpers.applySchedulers(it, it) }
                    .subscribe(ChangeAddressSubscriber(this, binding, dialog, address))
            }

            // An address without a server id is only renamed locally and the view is refreshed
            // directly.
            if (subscription == null) {
                this.withView(ChangeAddressRefresh(address, binding, dialog))
            }
        }
    }

    fun deleteAccount() {
        val storeEncoded = AppSettings.storeEncoded ?: return
        // The second subscribe argument handles errors by showing the generic error message;
        // success is handled by ProfileResponseAction with the delete-account type.
        webservices.deleteAccount(AppSettings.brandEncoded, storeEncoded)
            .let { UiHelpers.applySchedulers(it, it) }
            .subscribe(ProfileResponseAction(this, ProfileResponseAction.TYPE_DELETE_ACCOUNT)) {
                this.withView { it.showMessage(context.getString(R.string.generic_error)) }
            }
    }

    /**
     * Only forwards the address to the view through its closure; no request is made here.
     */
    fun onClickAddress(address: Address) {
        withView(ProfilePresenterOnClickAddressClosure(address, this))
    }
}
