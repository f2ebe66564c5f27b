/*
 * Runs a multi-step form for adding a card: number, holder name, document, expiry, CVV, then a
 * finish screen with billing address, installments and save options. The view observes the
 * MutableLiveData fields and reports typed text through updateField, which stores it in card and
 * restyles the next button. nextStep and previousStep move currentStep along the Steps order,
 * validating the stored value of the step being left and emitting card side, transitions and
 * finish-screen visibility. onActivityResult takes results from the screens launched here (card
 * scan 150, address 151/152, installment 154) and feeds them back into this state. stepLiveData is
 * emitted last in each move, after currentStep and the other observables have been updated.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellenia.direto.activities.CameraActivity
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.setSpan
import com.ellenia.direto.fragments.CameraFragment
import com.ellenia.direto.helpers.DrawableHelper
import com.ellenia.direto.model.Card
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Splitting
import com.ellenia.direto.model.wrapper.CardBrandWrapper
import com.ellenia.direto.presenters.PaymentPresenterComponent
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.ValidationUtil
import com.ellenia.direto.viewmodel.data.NewCardData
import kotlinx.coroutines.launch
import com.ellenia.hashtagAcai.R

class NewCardViewModel : BaseViewModel() {

    internal val cardRepository by lazy {
        CardRepositoryFactory()
    }

    /**
     * Lazily built with viewModelScope, on first use, which in this class is either
     * onActivityCreated or a tracking call.
     */
    internal val paymentComponent by lazy {
        PaymentPresenterComponent(viewModelScope)
    }

    // observables
    val stepLiveData = MutableLiveData<Steps>()
    val nextButton = MutableLiveData<NewCardData.ViewPagerButton>()
    val contentVisible = MutableLiveData<Boolean>()
    val previousButton = MutableLiveData<NewCardData.ViewPagerButton>()
    val previousButtonVisible = MutableLiveData<Boolean>()
    /**
     * Pairs a step with a scanned value that passed its validator, so the view can fill that page.
     */
    val validatedFieldValue = MutableLiveData<Pair<Steps, String>>()
    val cardNumberText = MutableLiveData<String>()
    val cardHolderNameText = MutableLiveData<String>()
    val cardExpiryText = MutableLiveData<String>()
    val cardDocumentText = MutableLiveData<String>()
    val cardCvvText = MutableLiveData<String>()
    val errorResId = MutableLiveData<Int>()
    val error = MutableLiveData<NewCardData.Error>()
    val previousStep = MutableLiveData<Steps>()
    val cardBrands = MutableLiveData<List<CardBrandWrapper>>()
    val cardIconResId = MutableLiveData<Int>()
    val addressText = MutableLiveData<CharSequence>()
    val addressPadding = MutableLiveData<Int>()
    val addressRequired = MutableLiveData<Boolean>()
    val saveCardVisible = MutableLiveData<Boolean>()
    val addressEmptyVisible = MutableLiveData<Boolean>()
    val installmentText = MutableLiveData<CharSequence>()
    val installmentsVisible = MutableLiveData<Boolean>()
    /**
     * Starts false; nextStep sets it true on entering CARD_FINISH and previousStep resets it when
     * going back to CVV.
     */
    val finishEnabled = MutableLiveData(false)
    val cardSideData = MutableLiveData<CardSide>()
    val loadingVisible = MutableLiveData<Boolean>()
    val transition = MutableLiveData<Transition>()
    val cardIcon = MutableLiveData<Drawable>()
    val enabled = MutableLiveData<Boolean>()
    val backEnabled = MutableLiveData(false)
    val nextEnabled = MutableLiveData(false)
    /**
     * Read from resources when the view model is constructed, so deliveryApplication must already
     * be usable then.
     */
    val finishButtonText = MutableLiveData<String>(deliveryApplication.getString(R.string.finish_order))
    val installmentValue = MutableLiveData<Double>()
    val maxNumberOfInstallments = MutableLiveData<Int>()
    val addressTextColor = MutableLiveData<Int>()

    /**
     * Holds every entered value: updateField, updateAddress and applySplitting write it, and
     * getStepValue reads it for validation.
     */
    val card = Card()

    /**
     * Changed only by nextStep, previousStep and the scan result in onActivityResult.
     */
    var currentStep = Steps.CARD_NUMBER
    var initialized = true
    /**
     * Starts false, and while false validateStep rejects even a card number that passes
     * ValidationUtil.
     */
    var cardBrandAccepted = false
    var address: Address? = null
    var deliveryAddress: Address? = null
    var installmentsEnabled = false
    /**
     * Set by updateAddress and copied into addressEmptyVisible when the finish step is reached.
     */
    var addressEmptyFlag = false
    var saveCardEnabled = false
    var totalAmount = 0.0
    /**
     * Exposed to Java as a plain field; setCardSide compares against it to skip re-emitting the
     * same side.
     */
    @JvmField var cardSide = CardSide.FRONT
    /**
     * When true and the address screen (152) returns without a result, addressRequired is switched
     * off and this flag cleared.
     */
    var pendingAddressSelection = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Loading is hidden for every request code before the result is handled.
        loadingVisible.value = false
        when (requestCode) {
            150 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // A missing extra, or one that isn't a map, returns without touching the
                    // current step.
                    val cardDetails = data.getSerializableExtra("cardDetails") as? HashMap<*, *>
                    if (cardDetails == null) return
                    // Starts at CARD_FINISH and is lowered to the earliest failing step by enum
                    // order. Example: valid number, invalid name, invalid expiry: name lowers it
                    // to CARD_HOLDER_NAME, and expiry can't lower it further because CARD_EXPIRY >
                    // CARD_HOLDER_NAME.
                    var newStep = Steps.CARD_FINISH
                    // A missing or null key becomes "", which then fails its validator and lowers
                    // newStep.
                    var cardNumber = cardDetails["cardNumber"] as String? ?: ""
                    if (ValidationUtil.isValidCardNumber(cardNumber)) {
                        validatedFieldValue.value = Steps.CARD_NUMBER to cardNumber
                    } else {
                        if (newStep > Steps.CARD_NUMBER) newStep = Steps.CARD_NUMBER
                    }
                    var cardHolderName = cardDetails["cardHolderName"] as String? ?: ""
                    if (ValidationUtil.isValidName(cardHolderName)) {
                        validatedFieldValue.value = Steps.CARD_HOLDER_NAME to cardHolderName
                    } else {
                        if (newStep > Steps.CARD_HOLDER_NAME) newStep = Steps.CARD_HOLDER_NAME
                    }
                    // The document isn't among the scanned values, so the value already stored in
                    // card is checked.
                    if (!ValidationUtil.isValidDocument(getStepValue(Steps.CARD_HOLDER_DOCUMENT))) {
                        if (newStep > Steps.CARD_HOLDER_DOCUMENT) newStep = Steps.CARD_HOLDER_DOCUMENT
                    }
                    var cardExpiry = cardDetails["cardExpiry"] as String? ?: ""
                    // Both flags must be true: index 0 for the month and index 1 for the year.
                    if (ValidationUtil.isValidCardExpiry(cardExpiry)[0] && ValidationUtil.isValidCardExpiry(cardExpiry)[1]) {
                        validatedFieldValue.value = Steps.CARD_EXPIRY to cardExpiry
                    } else {
                        if (newStep > Steps.CARD_EXPIRY) newStep = Steps.CARD_EXPIRY
                    }
                    var cardCVV = cardDetails["cardCVV"] as String? ?: ""
                    // Needs at least three characters on top of isValidCvv, the same rule
                    // validateStep uses.
                    if (cardCVV.length > 2 && ValidationUtil.isValidCvv(cardCVV)) {
                        validatedFieldValue.value = Steps.CARD_CVV to cardCVV
                    } else {
                        if (newStep > Steps.CARD_CVV) newStep = Steps.CARD_CVV
                    }

                    // When every field passed, currentStep is set to CARD_CVV and nextStep runs,
                    // so the CVV check reads getStepValue(CARD_CVV) from card rather than the
                    // scanned string. Otherwise the step is only posted, with no tracking event
                    // and no validation.
                    currentStep = if (newStep == Steps.CARD_FINISH) Steps.CARD_CVV else newStep
                    if (newStep == Steps.CARD_FINISH) nextStep() else stepLiveData.postValue(newStep)
                }
            }
            151 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // A missing address extra returns without changes.
                    val address = data.getParcelableExtra<Address>("resultAddress") ?: return
                    updateAddress(address)
                }
            }
            152 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val address = data.getParcelableExtra<Address>("resultAddress") ?: return
                    // A chosen billing address makes the address required and hides the
                    // empty-address notice.
                    pendingAddressSelection = false
                    addressRequired.value = true
                    addressEmptyVisible.value = false
                    updateAddress(address)
                } else {
                    // Cancelled or empty result: addressRequired is cleared only if a selection
                    // was pending.
                    if (pendingAddressSelection) {
                        addressRequired.value = false
                        pendingAddressSelection = false
                    }
                }
            }
            153 -> {
                // This code only turns the loading indicator on.
                loading.value = true
            }
            154 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // A missing installment extra returns; otherwise the splitting is copied into
                    // the card and observables.
                    val installment = data.getParcelableExtra<Splitting>("installment") ?: return
                    applySplitting(installment)
                }
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Cart details are requested with a handler bound to this view model, and card brands load
        // in a coroutine on viewModelScope.
        paymentComponent.getCartDetails(SetUpInfoHandler(this))
        viewModelScope.launch {
            loadCardBrands()
        }
        val toolbarColor = ContextCompat.getColor(deliveryApplication, R.color.white)
        val iconUnselected = ContextCompat.getDrawable(deliveryApplication, R.drawable.ic_credit_card_black_24px)
        // The back button, card icon and options transition are set only if both drawables load.
        if (iconUnselected != null) {
            val backArrow = ContextCompat.getDrawable(deliveryApplication, R.drawable.ic_chevron_left)
            if (backArrow != null) {
                val backArrowFilled = DrawableHelper.tint(backArrow, toolbarColor)
                val cartWhite = DrawableHelper.tintWhite(iconUnselected)
                backEnabled.value = false
                addressRequired.value = false
                previousButton.postValue(NewCardData.ViewPagerButton(
                    backgroundColor = AppSettings.primaryColor,
                    drawable = backArrowFilled
                ))
                cardIcon.value = cartWhite
                transition.value = Transition.SHOW_OPTIONS
            }
        }
        // Sent whether or not the drawables loaded.
        paymentComponent.sendCheckoutEvent("select_online_payment", emptyMap())
    }

    /**
     * Returns "" for CARD_FINISH and for any card field that is null, via the trailing Elvis.
     */
    fun getStepValue(step: Steps): String {
        return when (step) {
            Steps.CARD_NUMBER -> card.number
            Steps.CARD_HOLDER_NAME -> card.holderName
            Steps.CARD_HOLDER_DOCUMENT -> card.document
            Steps.CARD_EXPIRY -> card.getExpiryString()
            Steps.CARD_CVV -> card.cvv
            Steps.CARD_FINISH -> ""
        } ?: ""
    }

    fun updateField(value: String, step: Steps) {
        // Non-blank value: primary-colored button with a white chevron; blank: gray30 button with
        // a black chevron. If the chevron drawable can't be loaded, the method returns before the
        // value is stored in card.
        if (value.isNotBlank()) {
            val toolbarColor = ContextCompat.getColor(deliveryApplication, R.color.white)
            val iconUnselected = ContextCompat.getDrawable(deliveryApplication, R.drawable.ic_chevron_right) ?: return
            val iconSelected = DrawableHelper.tint(iconUnselected, toolbarColor)
            nextButton.postValue(
                NewCardData.ViewPagerButton(
                    backgroundColor = AppSettings.primaryColor,
                    drawable = iconSelected
                )
            )
        } else {
            val buttonColor = ContextCompat.getColor(deliveryApplication, R.color.gray30)
            val drawableColor = ContextCompat.getColor(deliveryApplication, R.color.black)
            val iconUnselected = ContextCompat.getDrawable(deliveryApplication, R.drawable.ic_chevron_right) ?: return
            val iconSelected = DrawableHelper.tint(iconUnselected, drawableColor)
            nextButton.postValue(
                NewCardData.ViewPagerButton(
                    backgroundColor = buttonColor,
                    drawable = iconSelected
                )
            )
        }

        when (step) {
            Steps.CARD_NUMBER -> {
                // The coroutine receives the value itself and runs on viewModelScope; card.number
                // is assigned on the next line.
                viewModelScope.launch {
                    onCardNumberChangedCoroutine(value)
                }
                card.number = value
            }
            Steps.CARD_HOLDER_NAME -> {
                card.holderName = value
            }
            Steps.CARD_HOLDER_DOCUMENT -> {
                card.document = value
            }
            Steps.CARD_EXPIRY -> {
                // Expects "month/year". Example: "07/29" splits into ["07","29"], giving
                // expiryMonth 7 and expiryYear 29. Parts that aren't numbers become null, and
                // input without exactly one "/" leaves the previous values.
                val expiryDate = value.split("/")
                if (value.isNotEmpty() && expiryDate.size == 2) {
                    card.expiryMonth = expiryDate[0].trim().toIntOrNull()
                    card.expiryYear = expiryDate[1].trim().toIntOrNull()
                }
            }
            Steps.CARD_CVV -> {
                card.cvv = value
            }
            Steps.CARD_FINISH -> {
            }
        }
    }

    fun openBillingAddress() {
        paymentComponent.sendCheckoutEvent("set_billing_address", emptyMap())
        val intent = IntentsFactory.addressIntent(deliveryApplication)
        // Request code 152 routes the result to the billing-address branch of onActivityResult.
        intentForResult.value = IntentForResult(intent, 152, null)
    }

    /**
     * Computes the following step, logs its view, then validates the stored value of the current
     * step. On error it emits the error and stays put, though the view event has already been
     * sent.
     */
    fun nextStep() {
        val newStep = when (currentStep) {
            Steps.CARD_NUMBER -> Steps.CARD_HOLDER_NAME
            Steps.CARD_HOLDER_NAME ->  Steps.CARD_HOLDER_DOCUMENT
            Steps.CARD_HOLDER_DOCUMENT ->  Steps.CARD_EXPIRY
            Steps.CARD_EXPIRY ->  Steps.CARD_CVV
            Steps.CARD_CVV -> Steps.CARD_FINISH
            Steps.CARD_FINISH -> return
        }
        trackStepView(newStep)
        previousButtonVisible.value = true
        val value = getStepValue(currentStep)
        val errorMsg = validateStep(currentStep, value)
        if (errorMsg != null) {
            error.value = errorMsg
            return
        } else {
            previousStep.value = currentStep
            currentStep = newStep
            // Options are hidden once past the number page; previousStep shows them again on
            // returning to CARD_NUMBER.
            if (newStep == Steps.CARD_HOLDER_NAME) transition.value = Transition.HIDE_OPTIONS
            if (newStep == Steps.CARD_CVV) setCardSide(CardSide.BACK)
            // Entering finish flips the card back to the front, switches to content, enables back
            // and finish, and shows the address notice, save option and installments according to
            // their flags.
            if (newStep == Steps.CARD_FINISH) {
                setCardSide(CardSide.FRONT)
                loadingVisible.value = false
                contentVisible.value = false
                transition.value = Transition.SHOW_CONTENT
                backEnabled.value = true
                finishEnabled.value = true
                addressEmptyVisible.value = addressEmptyFlag
                saveCardVisible.value = saveCardEnabled
                installmentsVisible.value = installmentsEnabled
            }
        }
        val newValue = getStepValue(newStep)
        // A value already stored for the next page is validated at once so its error shows on
        // arrival. Empty values are skipped so a fresh page doesn't open with an error.
        if (newValue.isNotEmpty()) {
            val newErrorMsg = validateStep(newStep, newValue)
            if (newErrorMsg != null) {
                error.value = newErrorMsg
            }
        }
        // The next button is restyled for the new page's value before the step is emitted.
        updateField(newValue, newStep)
        stepLiveData.value = newStep
    }

    fun previousStep() {
        // Going back never validates; only forward moves check values.
        val newStep = when (currentStep) {
            Steps.CARD_NUMBER -> null
            Steps.CARD_HOLDER_NAME -> Steps.CARD_NUMBER
            Steps.CARD_HOLDER_DOCUMENT -> Steps.CARD_HOLDER_NAME
            Steps.CARD_EXPIRY -> Steps.CARD_HOLDER_DOCUMENT
            Steps.CARD_CVV -> Steps.CARD_EXPIRY
            Steps.CARD_FINISH -> Steps.CARD_CVV
        }
        // From the first step the form is left: an exit event is logged and an empty Intent goes
        // to intentEvents.
        if (newStep == null) {
            paymentComponent.sendCheckoutEvent("back_from_online_payment", mapOf("from" to "add_new_card"))
            intentEvents.value = Intent()
            return
        }
        trackStepView(newStep)
        if (newStep == Steps.CARD_NUMBER) {
            previousButtonVisible.value = false
            transition.value = Transition.SHOW_OPTIONS
        }
        // Returning from finish undoes every change nextStep made on entering it.
        if (newStep == Steps.CARD_CVV) {
            setCardSide(CardSide.BACK)
            contentVisible.value = true
            transition.value = Transition.HIDE_CONTENT
            backEnabled.value = false
            finishEnabled.value = false
            addressEmptyVisible.value = false
            saveCardVisible.value = false
            installmentsVisible.value = false
        }
        // Leaving CVV backwards shows the front of the card again.
        if (newStep == Steps.CARD_EXPIRY) setCardSide(CardSide.FRONT)
        val newValue = getStepValue(newStep)
        // currentStep is updated before updateField and the step emission, so observers see the
        // new step as current.
        currentStep = newStep
        updateField(newValue, newStep)
        stepLiveData.value = newStep
    }

    fun scanCard() {
        paymentComponent.sendCheckoutEvent("add_card_scan", emptyMap())
        val intent = Intent(deliveryApplication, CameraActivity::class.java).apply {
            putExtra("fragment_name", CameraFragment::class.java.name)
        }
        // Request code 150 routes the scan result to the first branch of onActivityResult.
        intentForResult.value = IntentForResult(intent, 150, null)
    }

    fun trackStepView(step: Steps) {
        when (step) {
            Steps.CARD_NUMBER -> paymentComponent.sendCheckoutEvent("add_card_number_view", emptyMap())
            Steps.CARD_HOLDER_NAME -> paymentComponent.sendCheckoutEvent("add_card_name_view", emptyMap())
            Steps.CARD_HOLDER_DOCUMENT -> paymentComponent.sendCheckoutEvent("add_card_document_view", emptyMap())
            Steps.CARD_EXPIRY -> paymentComponent.sendCheckoutEvent("add_card_expiry_date_view", emptyMap())
            Steps.CARD_CVV -> paymentComponent.sendCheckoutEvent("add_card_cvv_view", emptyMap())
            // The finish page has no view event.
            Steps.CARD_FINISH -> Unit
        }
    }

    fun updateAddress(address: Address?) {
        // An address counts only if it is non-null and its display string is non-empty.
        val hasAddress = address != null && address.toDisplayString(false).isNotEmpty()
        val addressText = if (hasAddress) address?.toDisplayString(false).orEmpty()
            else deliveryApplication.getString(R.string.add_address)
        val paddingBottom = if (hasAddress) 0
            else deliveryApplication.resources.getDimensionPixelSize(R.dimen.eight_dp)

        if (hasAddress) {
            // The billing address on card is replaced only when there is a displayable address;
            // otherwise the old one stays.
            card.billingAddress = address
            // A trailing space is added as the slot for the edit icon. Example: "abc" becomes "abc
            // " and the span covers index 3 to 4, the space.
            val addressTextWithEditIcon = "$addressText "
            // A new drawable instance from the shared constant state, so setBounds here affects
            // only this instance. If it can't be loaded the method returns after
            // card.billingAddress was set but before any observable changes.
            val editIcon = ContextCompat.getDrawable(deliveryApplication, R.drawable.ic_edit)?.constantState?.newDrawable() ?: return
            val editIconWhite = DrawableHelper.tintWhite(editIcon)
            val size = deliveryApplication.resources.getDimensionPixelSize(R.dimen.twelve_dp)
            editIconWhite.setBounds(0, 0, size, size)
            val span = ImageSpan(editIconWhite, DynamicDrawableSpan.ALIGN_BASELINE)
            val addressTextSpannableString = addressTextWithEditIcon.setSpan(
                span = span,
                start = addressTextWithEditIcon.length-1,
                end = addressTextWithEditIcon.length
            )
            this.addressEmptyFlag = false
            this.address = address
            this.addressText.value = addressTextSpannableString
        } else {
            this.addressEmptyFlag = true
            this.address = address
            this.addressText.value = addressText
        }
        // Padding is 0 with an address and eight_dp without one.
        this.addressPadding.value = paddingBottom
    }

    fun setCardSide(side: CardSide) {
        // Same side: nothing is emitted, so repeated calls don't retrigger the card flip.
        if (cardSide == side) return
        cardSide = side
        cardSideData.value = side
    }

    /**
     * Copies the chosen installment option into the observables and into card's split fields.
     */
    fun applySplitting(splitting: Splitting) {
        installmentText.value = splitting.splitDescription
        card.split = splitting.split
        card.splitRate = splitting.splitRate
        installmentValue.value = splitting.valueTransaction
    }

    /**
     * Always handles back itself by moving one step back; on the first step previousStep emits the
     * exit intent instead.
     */
    override fun canGoBack(): Boolean {
        previousStep()
        return true
    }

    /**
     * Returns the first error found for the step, or null when its value passes; CARD_FINISH
     * always passes.
     */
    fun validateStep(step: Steps, value: String): NewCardData.Error? {
        when (step) {
            Steps.CARD_NUMBER -> {
                if (!ValidationUtil.isValidCardNumber(value)) {
                    val fieldTitle = deliveryApplication.getString(R.string.card_number)
                    val errorMsg = deliveryApplication.getString(R.string.invalid_field, fieldTitle)
                    return NewCardData.Error(Steps.CARD_NUMBER, errorMsg)
                }
                // The brand check runs only after the number itself is valid, so an invalid number
                // reports the format error first.
                if (!cardBrandAccepted) {
                    val errorMsg = deliveryApplication.getString(R.string.card_brand_not_accepted)
                    return NewCardData.Error(Steps.CARD_NUMBER, errorMsg)
                }
            }
            Steps.CARD_HOLDER_NAME -> {
                if (!ValidationUtil.isValidName(value)) {
                    val fieldTitle = deliveryApplication.getString(R.string.cardholder_name)
                    val errorMsg = deliveryApplication.getString(R.string.invalid_field, fieldTitle)
                    return NewCardData.Error(Steps.CARD_HOLDER_NAME, errorMsg)
                }
            }
            Steps.CARD_HOLDER_DOCUMENT -> {
                if (!ValidationUtil.isValidDocument(value)) {
                    val fieldTitle = deliveryApplication.getString(R.string.cardholder_document)
                    val errorMsg = deliveryApplication.getString(R.string.invalid_field, fieldTitle)
                    return NewCardData.Error(Steps.CARD_HOLDER_DOCUMENT, errorMsg)
                }
            }
            Steps.CARD_EXPIRY -> {
                // [0]: month valid, [1]: year valid
                val result = ValidationUtil.isValidCardExpiry(value)
                // The message names what failed. Example: [false, true] means only the month
                // failed, so the message uses expiry_month; [false, false] uses the whole date
                // title.
                if (!result[0] && !result[1]) {
                    val fieldTitle = deliveryApplication.getString(R.string.card_expiry_date)
                    val errorMsg = deliveryApplication.getString(R.string.invalid_field, fieldTitle)
                    return NewCardData.Error(Steps.CARD_EXPIRY, errorMsg)
                } else if (!result[0] && result[1]) {
                    val fieldTitle = deliveryApplication.getString(R.string.expiry_month)
                    val errorMsg = deliveryApplication.getString(R.string.invalid_field, fieldTitle)
                    return NewCardData.Error(Steps.CARD_EXPIRY, errorMsg)
                } else if (result[0] && !result[1]) {
                    val fieldTitle = deliveryApplication.getString(R.string.expiry_year)
                    val errorMsg = deliveryApplication.getString(R.string.invalid_field, fieldTitle)
                    return NewCardData.Error(Steps.CARD_EXPIRY, errorMsg)
                }
            }
            Steps.CARD_CVV -> {
                // Values of two or fewer characters fail before isValidCvv is called, e.g. "12".
                if (value.length <= 2 || !ValidationUtil.isValidCvv(value)) {
                    val fieldTitle = deliveryApplication.getString(R.string.card_cvv)
                    val errorMsg = deliveryApplication.getString(R.string.invalid_field, fieldTitle)
                    return NewCardData.Error(Steps.CARD_CVV, errorMsg)
                }
            }
            Steps.CARD_FINISH -> return null
        }
        return null
    }

    enum class CardSide {
        FRONT,
        BACK
    }

    /**
     * Declaration order sets the ordinals that the > comparisons in onActivityResult rely on, so
     * entries must stay in form order.
     */
    enum class Steps(val stepIndex: Int) {
        CARD_NUMBER(0),
        CARD_HOLDER_NAME(1),
        CARD_HOLDER_DOCUMENT(2),
        CARD_EXPIRY(3),
        CARD_CVV(4),
        CARD_FINISH(5)
    }

    /**
     * Emitted to the view: options are shown on the number page and hidden past it, and content is
     * shown on finish and hidden on leaving it.
     */
    enum class Transition {
        SHOW_CONTENT, HIDE_CONTENT, SHOW_OPTIONS, HIDE_OPTIONS
    }

}
