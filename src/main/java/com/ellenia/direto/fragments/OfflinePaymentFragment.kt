/*
 * Drives the pay-on-delivery checkout screen: it builds a toolbar, a list backed by
 * OfflinePaymentAdapter, and a Compose finish-order panel whose state lives in
 * FinishOrderWithDetailsViewModel, with OfflinePaymentPresenter as the screen's presenter. User
 * input reaches the presenter through lambdas installed on that view model: the need-change
 * toggle, the change amount, and the fee-apply action. The public show methods surface errors, the
 * fee-change sheet and the missing-field sheet. The binding is assigned in onCreateView, so every
 * method that touches the binding works only after that call.
 */
package com.ellenia.direto.fragments

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.handlers.FragmentClickListener
import app.ui.handlers.FragmentObserver
import app.ui.handlers.OkClickListeners
import com.ellenia.direto.adapters.OfflinePaymentAdapter
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.behaviors.NonSwipeAbleSnackBar
import com.ellenia.direto.databinding.OfflinePaymentFragmentBinding
import com.ellenia.direto.extensions.toSerializableList
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.model.wrapper.MissingField
import com.ellenia.direto.presenters.OfflinePaymentPresenter
import com.ellenia.direto.ui.FinishOrderWithDetails
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.ColorUtil
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.direto.utils.GenericBottomsheetBuilder
import com.ellenia.direto.viewmodel.AddDocumentToInvoiceViewModel
import com.ellenia.direto.viewmodel.FinishOrderWithDetailsViewModel
import com.ellenia.hashtagAcai.R
import com.google.android.material.snackbar.Snackbar
import icepick.State

class OfflinePaymentFragment : BasePresenterFragment() {
    lateinit var binding: OfflinePaymentFragmentBinding

    /**
     * Fields marked with Icepick's State annotation are saved into and restored from the instance
     * state bundle, so the toolbar color and voucher code survive recreation.
     */
    @State
    var mToolbarColor = ""

    @State
    var mVoucherCode = ""

    /**
     * Both view models are scoped to this fragment through viewModels(), so they outlive
     * configuration changes but not the fragment's removal.
     */
    val finishOrderViewModel: FinishOrderWithDetailsViewModel by viewModels()
    val addDocumentViewModel: AddDocumentToInvoiceViewModel by viewModels()

    var adapter: OfflinePaymentAdapter? = null
    private var progressDialog: ProgressDialog? = null

    override fun createPresenter(): BasePresenter {
        return OfflinePaymentPresenter()
    }

    /**
     * Loading is shown inside the list adapter. The adapter stays null until setupViews runs, so
     * earlier calls do nothing.
     */
    override fun hideLoading() {
        adapter?.hideLoading()
    }

    override fun showLoading() {
        adapter?.showLoading()
    }

    fun showErrorMessage(message: String?) {
        // A null message becomes empty text rather than failing; the custom behavior replaces the
        // snackbar's default swipe handling.
        val snackBar = Snackbar.make(binding.offlinePaymentLayout, message.orEmpty(), Snackbar.LENGTH_LONG)
        snackBar.setBehavior(NonSwipeAbleSnackBar())
        snackBar.show()
    }

    override val snackbarAnchor: View?
        get() = binding.offlinePaymentLayout

    override fun setupViews() {
        binding.toolbar.title = app.getString(R.string.pay_on_delivery)
        binding.toolbar.setBackgroundColor(ColorUtil.parseColorSafe(mToolbarColor))

        appCompatActivity.setSupportActionBar(binding.toolbar)
        appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.toolbar.setNavigationOnClickListener(FragmentClickListener(this, 11))

        adapter = OfflinePaymentAdapter(this, binding.recyclerView)
        binding.recyclerView.layoutManager = LinearLayoutManager(appCompatActivity)
        binding.recyclerView.adapter = adapter

        finishOrderViewModel.buttonLabel.value = app.getString(R.string.finish_order)
        // The toggle writes the flag into both checkoutData and the presenter's own needChange so
        // the two stay equal.
        finishOrderViewModel.onNeedChangeToggleListener = { checked ->
            val offlinePaymentPresenter = requirePresenter() as OfflinePaymentPresenter
            offlinePaymentPresenter.checkoutData.needChange = checked
            offlinePaymentPresenter.needChange = checked
        }

        // Cleanup runs before observation so the invoice observation starts from a reset view
        // model. Navigation intents are observed with viewLifecycleOwner, so delivery stops when
        // the view is destroyed.
        addDocumentViewModel.onCleanup()
        addDocumentViewModel.observeInvoice()
        addDocumentViewModel.navigationIntents.observe(
            viewLifecycleOwner,
            FragmentObserver(this, 8)
        )

        // The Compose panel is themed with colors from AppSettings and reads its state from the
        // fragment-scoped view models.
        binding.composeView.setContent {
            MaterialTheme(
                colors = AppSettings.buildColors(),
                content = { FinishOrderWithDetails(OfflinePaymentFragmentInitUIClosure4x1(this@OfflinePaymentFragment)) }
            )
        }
    }

    /**
     * When the fragment is detached, context is null and no order screen is opened.
     */
    fun openOrderIntent(orderId: Long) {
        context?.let {
            startActivity(IntentsFactory.orderIntent(it, orderId, AppSettings.storeEncoded))
        }
    }

    /**
     * Besides showing the input and installing a listener for later edits, the method forwards any
     * amount already entered. For example, if the field already holds "20", setChangeAmount("20")
     * runs at once instead of waiting for the next edit.
     */
    fun showChangeInput() {
        finishOrderViewModel.needChange.value = true
        finishOrderViewModel.onChangeListener = {
            val presenter = requirePresenter() as OfflinePaymentPresenter
            presenter.setChangeAmount(finishOrderViewModel.changeAmount.value)
        }
        if (finishOrderViewModel.changeAmount.value.isNotBlank()) {
            val presenter = requirePresenter() as OfflinePaymentPresenter
            presenter.setChangeAmount(finishOrderViewModel.changeAmount.value)
        }
    }

    /**
     * Each missing key falls back to a string resource. A map holding only "title" shows that
     * title together with the generic_error message.
     */
    fun showPaymentErrorDialog(errorMap: Map<String, CharSequence>) {
        val title = errorMap["title"] ?: getString(R.string.order_not_finished)
        val message = errorMap["description"] ?: getString(R.string.generic_error)

        context?.let {
            DialogBuilder(it, false)
                .setMessageText(message)
                .setPositiveButton(R.string.ok, OkClickListeners.paymentErrorOk)
                .setTitle(title)
                .show()
        }
    }

    fun showFeeChangedDialog(errorMap: Map<String, CharSequence>) {
        val deliveryFeeChangedDescription = errorMap["description"]
            ?: getString(R.string.generic_delivery_fee_has_changed_description)
        // The apply-fee action is stored in the shared static primaryActions map under id;
        // choosing it calls applyNewFee on the presenter.
        GenericBottomsheetBuilder(
            parentFragmentManager
        )
            .setTitle(getString(R.string.delivery_fee_has_changed))
            .setDescription(deliveryFeeChangedDescription)
            .apply { positiveText = getString(R.string.apply_fee) }
            .apply { negativeText = getString(R.string.cancel) }
            .apply { GenericBottomsheetBuilder.primaryActions[id] = { (requirePresenter() as OfflinePaymentPresenter).applyNewFee() } }
            .show()
    }

    fun showMissingFields(missingFields: List<MissingField>) {
        val bundle = Bundle()

        // Only the field names are sent, as a serializable list under "param_missing_fields".
        bundle.putSerializable("param_missing_fields", missingFields.map { it.name }.toSerializableList())

        // The sheet is built through the activity's fragment factory. The safe cast makes the show
        // call a no-op if the factory returns a different type.
        val bottomSheet = requireActivity().supportFragmentManager.fragmentFactory.instantiate(
            requireActivity().classLoader,
            FillAdditionalUserInfoBottomsheetFragment::class.java.name
        ).apply { arguments = bundle } as? FillAdditionalUserInfoBottomsheetFragment

        bottomSheet?.show(requireActivity().supportFragmentManager, bottomSheet.tag)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = OfflinePaymentFragmentBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    /**
     * Re-enables the list, shows the finish-order panel again and clears its loading flag so the
     * user can retry.
     */
    fun resetLoadingState() {
        binding.recyclerView.isEnabled = true
        finishOrderViewModel.visible.value = true
        finishOrderViewModel.loading.value = false
        progressDialog?.let {
            it.dismiss()
            progressDialog = null
        }
    }

    override fun onDestroyView() {
        progressDialog?.let {
            it.dismiss()
            progressDialog = null
        }
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
