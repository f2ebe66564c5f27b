/*
 * Pays with a saved card passed in the "card" argument: a CVV field when the card requires one,
 * the installment choice, the billing address and a composable finish button. The presenter owns
 * the selected card; results from the screens started with requests 152 (billing address) and 154
 * (installment) are written back onto it. requestBillingAddress keeps the order in pendingOrder so
 * that payment goes on once the address returns. startOnlineCheckout builds a PaymentOrder from
 * the form and opens the payment screen.
 */
package com.ellenia.direto.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.databinding.FragmentCardSelectedBinding
import com.ellenia.direto.extensions.hideKeyboard
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.model.Card
import com.ellenia.direto.model.PaymentOrder
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Splitting
import com.ellenia.direto.model.wrapper.OnlinePaymentFormData
import com.ellenia.direto.presenters.CardSelectedPresenter
import com.ellenia.direto.viewmodel.FinishOrderWithDetailsViewModel
import com.ellenia.direto.viewmodel.SelectInstallmentViewModel
import com.ellenia.hashtagAcai.R

// payment with a saved card (argument "card"): its CVV when the card asks for it, the installments, the billing address
class CardSelectedFragment : BasePresenterFragment() {

    lateinit var binding: FragmentCardSelectedBinding

    /**
     * Casts requirePresenter(); a presenter of another type throws ClassCastException here.
     */
    @get:JvmName("getCardSelectedPresenter")
    val presenter: CardSelectedPresenter
        get() = requirePresenter() as CardSelectedPresenter

    /**
     * Passed to the screen opened for request 154; stays 0.0 unless something sets it.
     */
    var total: Double = 0.0
    var cardAddressError: String? = null
    /**
     * Set in setupViews from the card; decides both whether the CVV field shows and whether the
     * typed CVV is copied onto the card.
     */
    var requiresCvv = false
    /**
     * Held from requestBillingAddress until the request 152 result comes back.
     */
    private var pendingOrder: PaymentOrder? = null

    /**
     * LazyThreadSafetyMode.NONE does no locking, so this lazy must only be read from the main
     * thread.
     */
    private val selectInstallmentOwner = lazy(LazyThreadSafetyMode.NONE,
        CardSelectedFragmentSpecialInlinedViewModelsDefault_2(CardSelectedFragmentSpecialInlinedViewModelsDefault_1(this)))
    /**
     * The view model is created on the first call to selectInstallmentViewModel(), which
     * onCreateView makes.
     */
    private val selectInstallmentViewModelLazy = createViewModelLazy(
        SelectInstallmentViewModel::class,
        CardSelectedFragmentSpecialInlinedViewModelsDefault_3(selectInstallmentOwner),
        CardSelectedFragmentSpecialInlinedViewModelsDefault_4(selectInstallmentOwner),
        CardSelectedFragmentSpecialInlinedViewModelsDefault_5(this, selectInstallmentOwner)
    )
    /**
     * Same unsynchronized lazy pattern, for the FinishOrderWithDetailsViewModel.
     */
    private val cardOwner = lazy(LazyThreadSafetyMode.NONE,
        CardSelectedFragmentSpecialInlinedViewModelsDefault_7(CardSelectedFragmentSpecialInlinedViewModelsDefault_6(this)))
    private val cardViewModelLazy = createViewModelLazy(
        FinishOrderWithDetailsViewModel::class,
        CardSelectedFragmentSpecialInlinedViewModelsDefault_8(cardOwner),
        CardSelectedFragmentSpecialInlinedViewModelsDefault_9(cardOwner),
        CardSelectedFragmentSpecialInlinedViewModelsDefault_10(this, cardOwner)
    )

    fun selectInstallmentViewModel(): SelectInstallmentViewModel = selectInstallmentViewModelLazy.value

    // the totals shown by the FinishOrderWithDetails composable of this screen
    fun cardViewModel(): FinishOrderWithDetailsViewModel = cardViewModelLazy.value

    /**
     * When the argument has no card, the presenter keeps whatever selectedCard it starts with.
     */
    override fun createPresenter(): BasePresenter = CardSelectedPresenter().apply {
        arguments?.getParcelable<Card>("card")?.let { selectedCard = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_selected, container, false)
        binding.setVm(selectInstallmentViewModel())
        // The view lifecycle owner makes LiveData bindings update the layout and stop when the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun setupViews() {
        // A null flag counts as false, hiding the CVV field.
        requiresCvv = presenter.selectedCard.shouldRequireCvv == true
        binding.cardCvvWrapper.visibility = if (requiresCvv) View.VISIBLE else View.GONE
        binding.securityInfo.setOnClickListener {
            CardSecurityInfoFragment().show(childFragmentManager, CardSecurityInfoFragment::class.java.name)
        }
        binding.billingAddressCheckbox.setOnCheckedChangeListener { _, checked -> presenter.toggleBillingAddress(checked) }
        // Calling the fragment itself as a function means an invoke operator defined for it
        // supplies the content.
        binding.finishOrder.setContent { this@CardSelectedFragment() }
        // Every value of selected opens that screen with request 154; its result carries the
        // chosen installment.
        selectInstallmentViewModel().selected.observe(viewLifecycleOwner) {
            startActivityForResult(IntentsFactory.addDocumentIntent(context, true, total, presenter.selectedCard.brand), 154)
        }
    }

    fun hideKeyboard() {
        activity.hideKeyboard(view)
    }

    fun requestCvvFocus() {
        binding.cardCvv.requestFocus()
    }

    fun showInstallments(enabled: Boolean, maxInstallments: Int) {
        // Shown only when enabled and more than one installment is allowed, so a maximum of 1
        // hides it.
        binding.intallmentGroup.visibility = if (enabled && maxInstallments > 1) View.VISIBLE else View.GONE
    }

    fun showBillingAddress(formattedAddress: String?) {
        // Null or empty text hides the title; the text is assigned either way.
        binding.billingAddressTitle.visibility = if (formattedAddress.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.billingAddressTitle.text = formattedAddress
    }

    // the card has no complete billing address: it is asked for, then the payment goes on (request 152)
    fun requestBillingAddress(paymentOrder: PaymentOrder) {
        pendingOrder = paymentOrder
        startActivityForResult(IntentsFactory.addressIntent(context, null, "billing_address"), 152)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK are ignored, so pendingOrder stays as it was.
        if (requestCode == 152 && resultCode == Activity.RESULT_OK) {
            val address = data?.getParcelableExtra<Address>("resultAddress") ?: return
            presenter.selectedCard.billingAddress = address
            showBillingAddress(address.simpleFormattedAddress)
            // Payment resumes with the card of the order stored before the address was asked for.
            pendingOrder?.card?.let { presenter.payWithCard(it) }
        }
        if (requestCode == 154 && resultCode == Activity.RESULT_OK) {
            val installment = data?.getParcelableExtra<Splitting>("installment") ?: return
            // The description goes to the view model for display and the installment itself to the
            // presenter.
            selectInstallmentViewModel().installmentText.value = installment.splitDescription
            presenter.setCardInstallment(installment)
        }
    }

    fun startOnlineCheckout(form: OnlinePaymentFormData) {
        // A form without a card does nothing.
        val card = form.card ?: return
        // The typed CVV is copied only when required; otherwise the card's cvv is left as it is.
        if (requiresCvv) card.cvv = binding.cardCvv.text?.toString()
        // should_save_card true gives 1, false or null gives 0; a null split means 1 installment.
        val paymentOrder = PaymentOrder(
            paymentType = PaymentOrder.PaymentType.Online,
            card = card,
            saveCard = if (form.should_save_card == true) 1 else 0,
            installments = card.split ?: 1
        )
        startActivity(IntentsFactory.paymentIntent(context, paymentOrder))
    }

    override fun showMessage(message: String?) {
        // A null message shows an empty toast.
        Toast.makeText(activity, message ?: "", Toast.LENGTH_LONG).show()
    }
}
