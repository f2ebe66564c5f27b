/*
 * Runs a step-by-step card entry screen. A view pager shows one input page per card field. Each
 * page's text changes are mirrored onto a card preview and stored in NewCardViewModel, and each
 * page's done action asks the view model to advance. The view model's LiveData streams are
 * observed through NewCardObserver instances keyed by an index, and the scan, security-info and
 * accepted-brands buttons use FragmentClickListener with their own indices. Compose views host the
 * finish-order content and a bottom bar, and autofill events are routed to a hidden input view as
 * the card number field gains or loses focus.
 */
package com.ellenia.direto.fragments

import android.animation.AnimatorSet
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager
import androidx.compose.runtime.Composable
import androidx.compose.material.MaterialTheme
import com.ellenia.direto.ui.FinishOrderWithDetails
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ellenia.direto.databinding.CardDetailsFieldBinding
import com.ellenia.direto.databinding.NewCardFragmentBinding
import com.ellenia.direto.extensions.applyMask
import com.ellenia.direto.model.CardField
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.InputMask
import com.ellenia.direto.utils.SimplePagerAdapter
import com.ellenia.direto.utils.StatusBarColor
import com.ellenia.direto.utils.TextChangeObserver
import com.ellenia.direto.viewmodel.AddDocumentToInvoiceViewModel
import com.ellenia.direto.viewmodel.FinishOrderWithDetailsViewModel
import com.ellenia.direto.viewmodel.NewCardViewModel
import com.ellenia.direto.viewmodel.SelectInstallmentViewModel
import com.ellenia.hashtagAcai.R
import com.google.android.material.appbar.MaterialToolbar
import app.ui.handlers.FragmentClickListener

class NewCardFragment : BaseFragment<NewCardViewModel, NewCardFragmentBinding>() {
    override val viewModelClass = NewCardViewModel::class.java
    override val layoutId = R.layout.new_card_fragment

    var brandDrawable: Drawable? = null

    val addDocumentViewModel: AddDocumentToInvoiceViewModel by viewModels()

    /**
     * Created on first access with ViewModelProvider(this), so it is scoped to this fragment just
     * like the viewModels() delegates; observeViewModel binds it into the layout.
     */
    val selectInstallmentViewModel: SelectInstallmentViewModel by lazy {
        ViewModelProvider(this).get(SelectInstallmentViewModel::class.java)
    }

    val finishOrderViewModel: FinishOrderWithDetailsViewModel by viewModels()

    /**
     * There is one entry per step: CARD_NUMBER, CARD_HOLDER_NAME, CARD_HOLDER_DOCUMENT,
     * CARD_EXPIRY and CARD_CVV, and each done action only calls nextStep. The observer and done
     * lambdas read viewModel and binding only when they run, so the list can be built at
     * construction as long as no text change fires before the view exists.
     */
    val cardFields: List<CardField> = listOf(
            CardField(
                    initialTextResId = R.string.card_number,
                    inputType = InputType.TYPE_CLASS_NUMBER,
                    step = NewCardViewModel.Steps.CARD_NUMBER,
                    inputMask = InputMask.CardNumber(),
                    textObserver = TextChangeObserver {
                        // Each keystroke first refreshes the preview and then stores the text in
                        // the view model under this field's own step.
                        setCardNumberText(it)
                        viewModel.updateField(it, NewCardViewModel.Steps.CARD_NUMBER)
                    },
                    done = { viewModel.nextStep() }),
            CardField(
                    initialTextResId = R.string.cardholder_name,
                    inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS,
                    step = NewCardViewModel.Steps.CARD_HOLDER_NAME,
                    inputMask = InputMask.CardHolderName(),
                    textObserver = TextChangeObserver {
                        setHolderNameText(it)
                        viewModel.updateField(it, NewCardViewModel.Steps.CARD_HOLDER_NAME)
                    },
                    done = { viewModel.nextStep() }),
            CardField(
                    initialTextResId = R.string.cardholder_document,
                    inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS,
                    step = NewCardViewModel.Steps.CARD_HOLDER_DOCUMENT,
                    inputMask = InputMask.CPF(),
                    textObserver = TextChangeObserver {
                        // The document field has no counterpart on the preview, so it only updates
                        // the view model.
                        viewModel.updateField(it, NewCardViewModel.Steps.CARD_HOLDER_DOCUMENT)
                    },
                    done = { viewModel.nextStep() }),
            CardField(
                    initialTextResId = R.string.card_expiry_hint,
                    inputType = InputType.TYPE_CLASS_NUMBER,
                    step = NewCardViewModel.Steps.CARD_EXPIRY,
                    inputMask = InputMask.MonthYear(),
                    textObserver = TextChangeObserver {
                        setExpiryText(it)
                        viewModel.updateField(it, NewCardViewModel.Steps.CARD_EXPIRY)
                    },
                    done = { viewModel.nextStep() }),
            CardField(
                    initialTextResId = R.string.card_cvv_hint,
                    inputType = InputType.TYPE_CLASS_NUMBER,
                    textObserver = TextChangeObserver {
                        // The CVV is written straight onto the back face of the preview rather
                        // than through a setter.
                        binding.cardPreviewBack.cvvText.text = it
                        viewModel.updateField(it, NewCardViewModel.Steps.CARD_CVV)
                    },
                    step = NewCardViewModel.Steps.CARD_CVV,
                    inputMask = InputMask.Cvv(),
                    done = { viewModel.nextStep() }))

    /**
     * Built lazily with Fragment.instantiate, so the first access must happen while an activity is
     * attached; a null result cannot be cast to CardBrandsFragment and throws.
     */
    val acceptedBrandsDialog: CardBrandsFragment by lazy {
        activity?.let { Fragment.instantiate(it, CardBrandsFragment::class.java.name) } as CardBrandsFragment
    }

    /**
     * Same lazy construction as acceptedBrandsDialog, with the same rule that an activity must be
     * attached on first access.
     */
    val cardSecurityInfoDialog: CardSecurityInfoFragment by lazy {
        activity?.let { Fragment.instantiate(it, CardSecurityInfoFragment::class.java.name) } as CardSecurityInfoFragment
    }

    val enterAnimator = AnimatorSet()
    val exitAnimator = AnimatorSet()

    /**
     * Registers every observer with the fragment as owner, then sets the data-binding variables
     * and the bottom compose content. finishEnabled gets two observers, 9 and 17, so each new
     * value triggers both reactions.
     */
    override fun observeViewModel() {
        // Each observer index selects the reaction handled by NewCardObserver.
        viewModel.stepLiveData.observe(this, NewCardObserver(this, 0))
        viewModel.cardBrands.observe(this, NewCardObserver(this, 1))
        viewModel.maxNumberOfInstallments.observe(this, NewCardObserver(this, 2))
        viewModel.nextButton.observe(this, NewCardObserver(this, 3))
        viewModel.previousButton.observe(this, NewCardObserver(this, 4))
        viewModel.cardSideData.observe(this, NewCardObserver(this, 5))
        viewModel.transition.observe(this, NewCardObserver(this, 7))
        viewModel.finishEnabled.observe(this, NewCardObserver(this, 9))
        viewModel.loadingVisible.observe(this, NewCardObserver(this, 10))
        viewModel.errorResId.observe(this, NewCardObserver(this, 11))
        viewModel.finishButtonText.observe(this, NewCardObserver(this, 12))
        viewModel.installmentValue.observe(this, NewCardObserver(this, 13))
        viewModel.installmentText.observe(this, NewCardObserver(this, 14))
        viewModel.cardCvvText.observe(this, NewCardObserver(this, 18))
        viewModel.cardNumberText.observe(this, NewCardObserver(this, 19))
        viewModel.cardHolderNameText.observe(this, NewCardObserver(this, 21))
        viewModel.cardExpiryText.observe(this, NewCardObserver(this, 22))
        viewModel.error.observe(this, NewCardObserver(this, 24))
        viewModel.previousStep.observe(this, NewCardObserver(this, 25))
        viewModel.validatedFieldValue.observe(this, NewCardObserver(this, 26))

        // The installment picker's selection is observed as well, under index 16.
        selectInstallmentViewModel.selected.observe(this, NewCardObserver(this, 16))
        addDocumentViewModel.observeInvoice()

        binding.apply {
            // Setting both variables lets layout expressions read the installment view model and
            // the card view model.
            setInstallmentViewModel(this@NewCardFragment.selectInstallmentViewModel)
            setViewModel(this@NewCardFragment.viewModel)
        }

        addDocumentViewModel.updateVisibility()

        viewModel.finishEnabled.observe(this, NewCardObserver(this, 17))

        binding.bottomComposeView.setContent(ComposableSingletonsNewCardFragment.themedContent)
        // If no activity is attached at this point, both arguments are null.
        selectInstallmentViewModel.restoreIntent(activity, activity?.intent?.extras)
    }

    /**
     * Reads binding only after super.onCreateView has run. It tags the preview card with the
     * shared transition name so that a transition can match it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        ViewCompat.setTransitionName(binding.cardPreview.cardView, getString(R.string.card_preview_transition_name))
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The compose content, status bar, toolbar and pre-draw hook are set up only when both a
        // context and an activity exist. The click listeners and the pager below are set up in
        // every case.
        if (context != null) {
            val activity = activity
            if (activity != null) {
                val preDrawListener = NewCardFragmentInitViewsPreDrawListenerClosure(this, activity)

                // The finish-order composable takes the app's colors and calls back into the view
                // model through the closure that wraps viewModel.
                binding.contentComposeView.setContent {
                    MaterialTheme(colors = AppSettings.instance.buildColors()) {
                        FinishOrderWithDetails(NewCardFragmentInitViewsClosure1x1x1(viewModel))
                    }
                }

                StatusBarColor.setColor(activity, AppSettings.primaryColor, true)
                val toolbar: MaterialToolbar = binding.toolbar
                setupToolbar(toolbar)

                // Registered last, so the listener's first call comes after the preview card has
                // been measured and laid out, just before it draws.
                binding.cardPreview.cardView.viewTreeObserver.addOnPreDrawListener(preDrawListener)
            }
        }

        // Each button gets its own FragmentClickListener index: 2 for scan, 4 for security info
        // and 10 for accepted brands.
        binding.scanCardButton.setOnClickListener(FragmentClickListener(this, 2))
        binding.securityInfoButton.setOnClickListener(FragmentClickListener(this, 4))
        binding.acceptedBrandsButton.setOnClickListener(FragmentClickListener(this, 10))

        // Pages are inflated from CardDetailsFieldBinding and bound to their CardField by the
        // adapter closure.
        val adapter = SimplePagerAdapter(
                cardFields,
                { inflater: LayoutInflater, container: ViewGroup ->
                    CardDetailsFieldBinding.inflate(inflater, container, false)
                },
                NewCardFragmentSetUpViewPagerAdapterClosure2(this))
        binding.viewPager.adapter = adapter
        // With five fields the limit is 5, so every page stays alive and keeps its typed text and
        // observer while the user moves between steps.
        binding.viewPager.offscreenPageLimit = cardFields.size
    }

    fun onCardNumberFocusChanged(context: Context?, hasFocus: Boolean) {
        // Losing focus passes false for isVisibleToUser, which is the only value that makes
        // notifyAutofillExited act.
        if (hasFocus) notifyAutofillEntered(context, this) else notifyAutofillExited(context, this, false)
    }

    fun onCardNumberClicked(context: Context?) {
        // A click announces the hidden input again even when focus has not changed.
        notifyAutofillEntered(context, this)
    }

    fun onCardCvvClicked() {
        // Flips the preview to its back face, which is where the CVV field's observer writes its
        // text.
        viewModel.setCardSide(NewCardViewModel.CardSide.BACK)
    }

    fun setExpiryText(text: String) {
        // Non-digits are stripped before masking, so typing "12/2" reaches applyMask as "122".
        binding.cardPreview.expiryText.text = applyMask(text.filter { it.isDigit() }, "MM/AA")
    }

    fun setHolderNameText(text: String) {
        binding.cardPreview.holderNameText.text = text.ifEmpty { applyMask(text, "XXXX XXXX XXXX") }
    }

    fun setCardNumberText(text: String) {
        // Masked into four groups of four characters as the user types.
        binding.cardPreview.cardNumberText.text = applyMask(text, "XXXX XXXX XXXX XXXX")
    }

    companion object {

        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun notifyAutofillExited(context: Context?, fragment: NewCardFragment, isVisibleToUser: Boolean?) {
            // Does nothing below API 26, where AutofillManager is unavailable. It also does
            // nothing when isVisibleToUser is true or null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isVisibleToUser == false) {
                val autofillManager = context?.getSystemService(AutofillManager::class.java)

                if (autofillManager != null) {
                    // Autofill events target the hidden input view, not the visible pager field.
                    val inputView = fragment.binding.hiddenAutofill.input
                    autofillManager.notifyViewExited(inputView)
                }
            }
        }

        @JvmStatic
        fun notifyAutofillEntered(context: Context?, fragment: NewCardFragment) {
            // Uses the same API 26 guard. When getSystemService returns null, nothing is notified.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context?.getSystemService(AutofillManager::class.java)?.apply {
                    val inputView = fragment.binding.hiddenAutofill.input
                    notifyViewEntered(inputView)
                }

            }
        }
    }
}
