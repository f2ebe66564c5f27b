/*
 * Runs the cart review screen shown before payment. onCreate passes launch arguments (business
 * hours, dropoff id, an auto-applied voucher code, a default address) to the presenter.
 * onCreateView subscribes to the ReviewOrderViewModel for finish-button state, order summaries and
 * navigation. setupViews then repaints the address, fee, schedule and notes rows from the @State
 * fields. Update methods store the new value in those fields and refresh the views, and several of
 * them end in updateScheduleText, because one schedule line combines the wait time, the scheduled
 * description and the delivery fee. The finish button's look comes from mFinishButtonState, except
 * that isLoading forces LOADING. Item edits return through request code 201, and bottom sheets run
 * their primary action through a closure stored by the builder's id.
 */
package com.ellenia.direto.fragments

import app.ui.handlers.ReviewOrderObserver

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.base.BasePresenterFragmentWhenInitializedClosure
import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.base.ItemOptionsActivity
import com.ellenia.direto.behaviors.NonSwipeAbleSnackBar
import com.ellenia.direto.databinding.FragmentReviewOrderBinding
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.extensions.applyColor
import com.ellenia.direto.helpers.BusinessHoursHelper
import com.ellenia.direto.helpers.FlutterHelper
import com.ellenia.direto.helpers.TextHelper
import com.ellenia.direto.interfaces.ItemErrorDialogParentInterface
import com.ellenia.direto.interfaces.NavigationTabInterface
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.model.BusinessHour
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.RewardInfo
import com.ellenia.direto.presenters.ReviewOrderPresenter
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.GenericBottomsheetBuilder
import com.ellenia.direto.utils.TimeFrame
import com.ellenia.direto.viewmodel.ItemErrorDialogViewModel
import com.ellenia.direto.viewmodel.ReviewOrderViewModel
import com.ellenia.hashtagAcai.R
import com.google.android.material.snackbar.Snackbar
import icepick.State
import java.io.Serializable
import java.util.ArrayList
import java.util.Locale

/**
 * Acts as the navigation tab that can be scrolled to top and as the parent that receives item
 * error dialog actions; presenter and view model are both reached through this fragment.
 */
class ReviewOrderFragment : BasePresenterFragment(), NavigationTabInterface, ItemErrorDialogParentInterface {

    /**
     * Filled from the "business_hour" argument and read only by showClosedStoreDialog to format
     * the next opening time; it stays null when the argument is absent.
     */
    @State
    var mBusinessHours: ArrayList<BusinessHour>? = null

    /**
     * Lower bound of the delivery wait; updateScheduleText shows a wait range only when both this
     * and mMaxWait are set.
     */
    @State
    var mMinWait: Int? = null

    /**
     * Upper bound of the wait, also used as the takeout time when mTakeoutTime is null.
     */
    @State
    var mMaxWait: Int? = null

    /**
     * When not blank, the schedule line shows the scheduled status with this text instead of a
     * wait range.
     */
    @State
    var mScheduledDescription: String? = null

    /**
     * Takeout wait; it takes priority over mMaxWait when mIsTakeout is true.
     */
    @State
    var mTakeoutTime: Int? = null

    /**
     * Store id passed to cartRepository.setNotes whenever the notes text changes.
     */
    @State
    var mStoreId: Long = 0

    /**
     * Updated by the scroll view's listener with whether the view has reached the bottom.
     */
    @State
    var mScrolledToBottom: Boolean = false

    /**
     * When true, openAddressPicker sends an "address"/"view" analytics event tagged with the
     * caller's type.
     */
    @State
    var mHasTakeOut: Boolean = false

    /**
     * Chooses the takeout or delivery label and icon, and decides whether the fee is appended to
     * the wait text.
     */
    @State
    var mIsTakeout: Boolean = false

    /**
     * Last state pushed by the view model; updateFinishButton renders it unless isLoading
     * overrides it.
     */
    @State
    var mFinishButtonState = FinishButtonState.LOADING

    /**
     * Cached address text, with null stored as ""; setupViews passes it back to updateAddress.
     */
    @State
    var mAddress: String = ""

    /**
     * An empty value means no fee is known yet, so setupViews hides both fee rows instead of
     * calling updateDeliveryFee.
     */
    @State
    var mDeliveryFee: String = ""

    /**
     * Last total text received from the view model's totalText.
     */
    @State
    var mTotal: String = ""

    @State
    var mTotalPrice: Double? = 0.0

    @State
    var mSubtotalPrice: Double? = 0.0

    /**
     * Formatted into the finish button label while the button is in the MINIMUM state.
     */
    @State
    var mMinimumOrder: Double? = 0.0

    /**
     * The view model is scoped to this fragment, so it lasts across view recreation but not beyond
     * the fragment.
     */
    private val viewModelLazy: ReviewOrderViewModel by lazy {
        ViewModelProvider(this)[ReviewOrderViewModel::class.java]
    }

    /**
     * Hard cast of the base presenter; it holds because createPresenter returns a
     * ReviewOrderPresenter.
     */
    val presenter: ReviewOrderPresenter
        get() = basePresenter as ReviewOrderPresenter

    val orderViewModel: ReviewOrderViewModel
        get() = viewModelLazy

    /**
     * Kept so showSnackBar can skip a new message while this one is still shown.
     */
    var snackbar: Snackbar? = null

    var itemErrorDialog: ItemErrorDialogFragment? = null

    /**
     * Dismissed by goToPayment, onDestroy and dismissDialog whenever it is showing.
     */
    var dialog: AlertDialog? = null

    var hasUnavailableItem = false

    /**
     * Starts true so the finish button reads as loading until onLoadingFinished runs.
     */
    var isLoading = true

    var binding: FragmentReviewOrderBinding? = null

    /**
     * Snackbars from the base class are anchored to the coordinator layout, or to nothing once the
     * binding is gone.
     */
    override val snackbarAnchor: View?
        get() = binding?.coordinatorLayout

    /**
     * Arguments are read on every create. Each key is checked first, so a missing key never sends
     * a default value to the presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments?.containsKey("business_hour") == true) {
            mBusinessHours = requireArguments().getParcelableArrayList("business_hour")
        }

        if (arguments?.containsKey("dropoff_id") == true) {
            // The containsKey check comes first, so getLong's default of 0 is never passed for a
            // missing id.
            presenter.setDropoffId(arguments?.getLong("dropoff_id"))
        }

        if (arguments?.containsKey("voucher_code") == true) {
            // The voucher from the launch arguments is applied automatically, not through the
            // user's redeem flow.
            presenter.applyPromotion(
                voucherType = RewardInfo.Promotion.Voucher,
                voucherCode = arguments?.getString("voucher_code"),
                isAutoApply = true
            )
        }
        // A default address in the arguments is selected straight away, before any view exists.
        arguments?.getParcelable<Address>("param_default_address")?.let { address ->
            presenter.selectAddress(address)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Observers are bound to viewLifecycleOwner before the binding is inflated;
        // updateFinishButton tolerates a null binding and is called again from setupViews.
        orderViewModel.finishButtonState.observe(viewLifecycleOwner) { newState ->
            mFinishButtonState = newState
            updateFinishButton()
        }
        // Summaries and navigation intents are both handled by ReviewOrderObserver instances that
        // call back into this fragment.
        orderViewModel.orderSummaries.observe(viewLifecycleOwner, ReviewOrderObserver(0, this))
        orderViewModel.navigationIntents.observe(viewLifecycleOwner, ReviewOrderObserver(1, this))
        // The view model receives the hosting activity and its launch extras, so the activity's
        // intent (not the fragment arguments) configures it.
        orderViewModel.setup(activity, activity?.intent?.extras)
        val b = FragmentReviewOrderBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun setupViews() {
        if (!mScheduledDescription.isNullOrEmpty()) {
            updateScheduledDescription(mScheduledDescription!!)
        }
        updateAddress(mAddress, mIsTakeout)
        // An empty fee string hides both the label and the value, while a known fee goes through
        // updateDeliveryFee, which also shows them.
        if (mDeliveryFee.isEmpty()) {
            binding?.layoutOrderSummary?.deliveryFeeValue?.visibility = View.GONE
            binding?.layoutOrderSummary?.deliveryFee?.visibility = View.GONE
        } else {
            updateDeliveryFee(mDeliveryFee)
        }

        updateScheduleText()

        // Each new total is cached in mTotal and written to the finish button's total label.
        orderViewModel.totalText.observe(this) { total ->
            mTotal = total
            binding?.floatingBottomButton?.finishButtonTotal?.text = total
        }

        binding?.let { safeBinding ->
            safeBinding.scrollView.setScrollListener { scrolledToBottom ->
                mScrolledToBottom = scrolledToBottom
            }
            safeBinding.layoutOrderSummary.setScheduleButton.setOnClickListener {
                onSetSchedule()
            }

            // The hint is uppercased with Locale.ROOT so the result does not depend on the device
            // locale's casing rules.
            safeBinding.orderNotes.hint = app.getString(R.string.notes_about_your_order).uppercase(Locale.ROOT)

            safeBinding.layoutChangeSchedule.root.setOnClickListener {
                onSetSchedule()
            }

            // The address row and the schedule row both open the same address and schedule bottom
            // sheet.
            safeBinding.layoutChangeAddress.root.setOnClickListener {
                openAddressPicker("")
            }

            // Always shows the closed-store sheet with the option to schedule turned off.
            safeBinding.layoutOrderSummary.storeHoursButton.setOnClickListener {
                showClosedStoreDialog(false)
            }

            safeBinding.orderNotes.setOnClickListener {
                hideKeyboardAndDismiss(safeBinding.orderNotes, null)
            }
            // what is typed becomes the cart's notes (the cart's own notes shown back aren't saved again)
            safeBinding.orderNotes.doAfterTextChanged { notes ->
                if (notes.toString() != presenter.cartWithItems?.cart?.notes) presenter.cartRepository.setNotes(mStoreId, notes.toString())
            }

            safeBinding.floatingBottomButton.finishButton.setOnClickListener(ReviewOrderButtonClickListener(this, 7))
            safeBinding.layoutOrderSummary.editOrder.setOnClickListener(ReviewOrderButtonClickListener(this, 5))

            safeBinding.emptyViewButton.setOnClickListener {
                activity?.onBackPressed()
            }
            // Applied again now that the binding exists, because the state observer may have fired
            // while the binding was still null.
            updateFinishButton()

            safeBinding.layoutAddVouchersOrRewards.rewardsIcon.setBackgroundResource(R.drawable.voucher_rewards)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // the toolbar is set up once the base fragment has finished initializing
            val setupToolbar = ReviewOrderFragmentSetupToolbarClosure(this)
            initialization.subscribe(BasePresenterFragmentWhenInitializedClosure(setupToolbar))
        }
    }

    /**
     * Gets the button's clickability, label and color from the cached state. For example, READY
     * while isLoading is true still renders as LOADING: not clickable, a loading label and gray.
     */
    fun updateFinishButton() {
        var currentState = mFinishButtonState

        if (isLoading) {
            currentState = FinishButtonState.LOADING
        }

        when (currentState) {
            FinishButtonState.LOADING -> {
                // Without a context the method returns before touching any view, so the button
                // keeps its previous appearance.
                val context = context ?: return
                binding?.floatingBottomButton?.finishButton?.isClickable = false
                binding?.floatingBottomButton?.finishButtonLabel?.text = getString(R.string.loading)
                binding?.floatingBottomButton?.finishButton?.applyColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gray50
                    )
                )
            }

            // Stays clickable even though the order is below the minimum, with a label built from
            // mMinimumOrder formatted as currency.
            FinishButtonState.MINIMUM -> {
                val context = context ?: return
                binding?.floatingBottomButton?.finishButton?.isClickable = true
                binding?.floatingBottomButton?.finishButtonLabel?.text = getString(
                    R.string.minimum_order_of,
                    TextHelper.formatCurrency(requireContext(), mMinimumOrder)
                )
                binding!!.floatingBottomButton.finishButton.applyColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gray50
                    )
                )
            }

            // The only state painted with the theme's primary color; it needs no context lookup.
            FinishButtonState.READY -> {
                binding?.floatingBottomButton?.finishButton?.isClickable = true
                binding?.floatingBottomButton?.finishButtonLabel?.text = getString(R.string.next)
                binding?.floatingBottomButton?.finishButton?.applyColor(AppSettings.primaryColor)
            }

            // Changes only clickability and label and sets no color, so the button keeps the color
            // the previous state gave it.
            FinishButtonState.SCHEDULE -> {
                binding?.floatingBottomButton?.finishButton?.isClickable = true
                binding?.floatingBottomButton?.finishButtonLabel?.text = getString(R.string.select_schedule_time)
            }

            // Disabled and gray while the cart has unavailable items.
            FinishButtonState.UNAVAILABLE -> {
                val context = context ?: return
                binding?.floatingBottomButton?.finishButton?.isClickable = false
                binding?.floatingBottomButton?.finishButtonLabel?.text = getString(R.string.unavailable_items)
                binding?.floatingBottomButton?.finishButton?.applyColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gray50
                    )
                )
            }
        }
    }

    /**
     * Turns the schedule row into plain text: no ripple, no click handling, and a chevron that is
     * invisible but still takes up space.
     */
    fun resetScheduleRow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding?.layoutChangeSchedule?.root?.foreground = null
        }
        binding?.layoutChangeSchedule?.root?.isClickable = false
        binding?.layoutChangeSchedule?.scheduleChevron?.visibility = View.INVISIBLE
    }

    /**
     * Gives back the row's touch feedback by resolving the theme's selectableItemBackground into
     * its foreground; View.foreground is only set on API 23 and above.
     */
    fun enableScheduleRow() {
        val safeBinding = binding ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val value = TypedValue()
            safeBinding.layoutChangeSchedule.root.context?.theme?.resolveAttribute(
                R.attr.selectableItemBackground,
                value,
                true
            )
            val row = safeBinding.layoutChangeSchedule.root
            row.foreground = row.resources.getDrawable(value.resourceId, row.context.theme)
        }
        safeBinding.layoutChangeSchedule.root.isClickable = true
        safeBinding.layoutChangeSchedule.scheduleChevron.visibility = View.VISIBLE
    }

    /**
     * Logs the schedule event before opening the bottom sheet.
     */
    fun onSetSchedule() {
        presenter.trackEvent("set_schedule", "cart")
        showAddressAndScheduleSheet()
    }

    /**
     * Closes any open dialog before the view model moves on to payment, so it does not stay over
     * the next screen.
     */
    fun goToPayment() {
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        presenter.trackEvent("view", "payment")
        orderViewModel.openPayment()
    }

    /**
     * Uses a safe cast, so nothing happens if the base presenter is not a ReviewOrderPresenter;
     * otherwise the presenter decides how to proceed to payment.
     */
    fun onCheckoutClicked() {
        (basePresenter as? ReviewOrderPresenter)?.let { reviewPresenter ->
            reviewPresenter.trackEvent("view", "checkout")
            reviewPresenter.onAboutToGoToPayment()
        }
    }

    /**
     * Opens the editor for a cart item. Items with a pizza setting go to the pizza flow in
     * DeliveryActivity, and all others go to ItemOptionsActivity; both receive the cart item id
     * and an edit flag.
     */
    fun openItemEditor(itemId: Long?) {
        val context = context ?: return
        val properties = presenter.findItem(itemId)
        // Returns quietly when the presenter cannot find the item or the item has no details.
        val selectedProperty = properties?.item ?: return
        val isInTheoryPizza = selectedProperty.pizzaSetting != null
        analytics.trackEvent("cart", "view_item")
        val cartItemId: Serializable? = selectedProperty.id

        val intent: Intent = if (isInTheoryPizza) {
            Intent(
                context,
                DeliveryActivity::class.java
            ).apply {
                putExtra("fragment_name", PizzaItemsFragment::class.java.name)
                putExtra("pizza_uid", cartItemId)
                putExtra("edit_item", true)
            }
        } else {
            Intent(
                context,
                ItemOptionsActivity::class.java
            ).apply {
                putExtra("fragment_name", ItemOptionsFragment::class.java.name)
                putExtra("cart_item_to_edit", cartItemId)
                putExtra("edit_item", true)
            }
        }

        // Marked as editing until onActivityResult handles request code 201, whatever the result
        // code.
        presenter.isEditingItem = true
        startActivityForResult(intent, 201)
    }

    /**
     * Only a Long payload is treated as the id of an item to delete; any other payload is ignored.
     */
    override fun onDataReceived(serializable: Serializable?) {
        val itemId = serializable as? Long ?: return
        onItemDeleted(itemId)
    }

    /**
     * Removes the item through the presenter. If the cart still has items afterwards, it offers an
     * undo snackbar that restores the same item object.
     */
    fun onItemDeleted(itemId: Long?) {
        val item = presenter.findItem(itemId) ?: return

        presenter.removeItem(item) { cartEmptied ->
            if (!cartEmptied) {
                val message = app.getString(R.string.cart_item_removed)
                val listener = View.OnClickListener {
                    presenter.restoreItem(item)
                }
                if (message.isNotEmpty()) {
                    binding?.let { safeBinding ->
                        val removedSnackbar = Snackbar.make(safeBinding.coordinatorLayout, message, Snackbar.LENGTH_LONG)
                        removedSnackbar.setAction(R.string.undo, listener)
                        // The non-swipeable behavior keeps the undo action on screen until it
                        // times out or is pressed.
                        removedSnackbar.behavior = NonSwipeAbleSnackBar()
                        removedSnackbar.addCallback(ReviewOrderFragmentShowSnackBarClosure2x1(this))
                        removedSnackbar.show()
                    }
                }
            }
        }
    }

    /**
     * Every primary action from the item error dialog leads to the schedule sheet, whatever its
     * type.
     */
    override fun onPrimaryAction(type: ItemErrorDialogViewModel.ActionType) {
        onSetSchedule()
    }

    override fun onSecondaryAction(type: ItemErrorDialogViewModel.ActionType) {
    }

    fun onDialogDismissed() {
    }

    /**
     * Creates the sheet through the fragment factory and shows it only if the instance really is
     * an AddressAndScheduleBottomsheetFragment.
     */
    fun showAddressAndScheduleSheet() {
        val activity = activity ?: return
        val fm = activity.supportFragmentManager
        val dialog = fm.fragmentFactory
            .instantiate(activity.classLoader, AddressAndScheduleBottomsheetFragment::class.java.name)

        if (dialog is AddressAndScheduleBottomsheetFragment) {
            dialog.show(activity.supportFragmentManager, dialog.tag)
        }
    }

    /**
     * Loading start and finish only switch isLoading and repaint the button; the cached state is
     * left unchanged.
     */
    fun onLoadingStarted() {
        isLoading = true
        updateFinishButton()
    }

    fun onLoadingFinished() {
        isLoading = false
        updateFinishButton()
    }

    /**
     * Shows the discount row with the given text. When isRedeemVoucher is true, the row opens the
     * address picker and shows its chevron; otherwise its listener is cleared and the chevron
     * hidden.
     */
    fun showDiscountSummary(discountText: CharSequence?, isRedeemVoucher: Boolean) {
        val context = context ?: return

        if (isRedeemVoucher) {
            binding?.layoutOrderSummary?.splitting?.setOnClickListener { openAddressPicker("") }
            binding?.layoutOrderSummary?.splittingChevron?.visibility = View.VISIBLE
        } else {
            binding?.layoutOrderSummary?.splitting?.setOnClickListener(null)
            binding?.layoutOrderSummary?.splittingChevron?.visibility = View.GONE
        }

        binding?.layoutOrderSummary?.splittingText?.text = discountText
        binding?.layoutOrderSummary?.splitting?.visibility = View.VISIBLE
        binding?.layoutOrderSummary?.splittingDivider?.visibility = View.GONE
    }

    /**
     * Clears the listener and text along with hiding the row, so a stale discount cannot be tapped
     * or shown later.
     */
    fun hideDiscountRow() {
        binding?.layoutOrderSummary?.splitting?.visibility = View.GONE
        binding?.layoutOrderSummary?.splitting?.setOnClickListener(null)
        binding?.layoutOrderSummary?.splittingText?.text = null
    }

    /**
     * The type is used only as analytics data, and only when mHasTakeOut is true. The same bottom
     * sheet opens either way, as long as the fragment is attached.
     */
    fun openAddressPicker(type: String?) {
        if (context == null) return
        if (mHasTakeOut) {
            analytics.trackEventWithData("address", "view", hashMapOf("from" to type))
        }
        val activity = activity ?: return
        val fm = activity.supportFragmentManager
        val dialog = fm.fragmentFactory
            .instantiate(activity.classLoader, AddressAndScheduleBottomsheetFragment::class.java.name)

        if (dialog is AddressAndScheduleBottomsheetFragment) {
            dialog.show(activity.supportFragmentManager, dialog.tag)
        }
    }

    /**
     * Shows the applied voucher or reward; tapping the container then removes it through
     * onClickRedeemRewards(true).
     */
    fun showVoucherApplied(
        isLottery: Boolean,
        isSplit: Boolean,
        rewardText: String,
        showDeliveryFreeMessage: Boolean,
        splitUntilDate: String?,
        voucherValidityDescription: String?
    ) {
        binding?.layoutAddVouchersOrRewards?.root?.visibility = View.VISIBLE
        binding?.layoutAddVouchersOrRewards?.rewardsContainer?.setOnClickListener {
            onClickRedeemRewards(true)
        }
        // Lottery rewards get the reward title and all other vouchers get the voucher title.
        binding?.layoutAddVouchersOrRewards?.rewardTitle?.text = if (isLottery) {
            getString(R.string.reward_applied)
        } else {
            getString(R.string.voucher_applied)
        }
        binding?.layoutAddVouchersOrRewards?.actionText?.text = getString(R.string.remove)

        showRewardInfo(
            description = rewardText,
            showDeliveryFreeMessage = showDeliveryFreeMessage,
            isApplied = true,
            validityText = null
        )

        // Split vouchers hide the promotion rows. Other vouchers show them only when both the date
        // and the validity text are non-empty; otherwise the rows are left as they were.
        if (isSplit) {
            hideDiscountSummary()
        } else {
            if (!splitUntilDate.isNullOrEmpty() && !voucherValidityDescription.isNullOrEmpty()) {
                // The validity description goes into the value view and the date into the label
                // view.
                binding?.layoutOrderSummary?.promotionValue?.text = voucherValidityDescription
                binding?.layoutOrderSummary?.promotion?.text = splitUntilDate
                binding?.layoutOrderSummary?.promotionValue?.visibility = View.VISIBLE
                binding?.layoutOrderSummary?.promotion?.visibility = View.VISIBLE
            }
        }
        // Ends any voucher spinner started by showVoucherLoading.
        showAddVoucherButton()
    }

    fun hideDiscountSummary() {
        binding?.layoutOrderSummary?.promotionValue?.visibility = View.GONE
        binding?.layoutOrderSummary?.promotion?.visibility = View.GONE
    }

    /**
     * Blocks taps on the voucher row and swaps the action text for a progress bar while a request
     * runs.
     */
    fun showVoucherLoading() {
        binding?.layoutAddVouchersOrRewards?.rewardsContainer?.isClickable = false
        binding?.layoutAddVouchersOrRewards?.actionText?.visibility = View.GONE
        binding?.layoutAddVouchersOrRewards?.progressBar?.visibility = View.VISIBLE
    }

    fun showAddVoucherButton() {
        binding?.layoutAddVouchersOrRewards?.rewardsContainer?.isClickable = true
        binding?.layoutAddVouchersOrRewards?.progressBar?.visibility = View.GONE
        binding?.layoutAddVouchersOrRewards?.actionText?.visibility = View.VISIBLE
    }

    /**
     * Shows a reward that could not be applied, with a warning as its validity text. Tapping the
     * row opens the redeem flow rather than removing the reward.
     */
    fun showRewardNotApplied(rewardText: String, warningText: String) {
        binding?.layoutAddVouchersOrRewards?.root?.visibility = View.VISIBLE
        binding?.layoutAddVouchersOrRewards?.rewardsContainer?.setOnClickListener {
            onClickRedeemRewards(false)
        }
        binding?.layoutAddVouchersOrRewards?.rewardTitle?.text = getString(R.string.reward_not_applied)
        binding?.layoutAddVouchersOrRewards?.actionText?.text = getString(R.string.remove)
        showRewardInfo(
            description = rewardText,
            showDeliveryFreeMessage = true,
            isApplied = false,
            validityText = warningText
        )
        hideDiscountSummary()
        showAddVoucherButton()
    }

    /**
     * Warns that the voucher gave no discount. The positive button goes on to payment without it,
     * and the negative button only closes the sheet.
     */
    fun showDiscountIsZeroAlert() {
        GenericBottomsheetBuilder(parentFragmentManager).apply {
            title = getString(R.string.hey_your_voucher_was_not_applied)
            description =
                getString(R.string.to_use_the_voucher_check_for_the_expiration_date_and_all_other_conditions)
            positiveText = getString(R.string.continue_without_voucher)
            negativeText = getString(R.string.ok_got_it)
            // The action is stored by the builder's id, so it runs when that sheet's positive
            // button is pressed.
            GenericBottomsheetBuilder.primaryActions[id] = { goToPayment() }
        }.show()
    }

    /**
     * Chooses one of four messages. For example, canScheduleOrders true with no formatted opening
     * time gives store_closed_with_scheduled_order, and false with a time gives store_will_open_at
     * with that time.
     */
    fun showClosedStoreDialog(canScheduleOrders: Boolean) {
        // A null result from the helper becomes "", which selects the messages without an opening
        // time.
        val time = BusinessHoursHelper.formatNextOpeningTime(mBusinessHours) ?: ""
        val message = if (canScheduleOrders) {
            if (time.isEmpty()) {
                getString(R.string.store_closed_with_scheduled_order)
            } else {
                getString(R.string.store_will_open_at_with_scheduled_order, time)
            }
        } else {
            if (time.isEmpty()) {
                getString(R.string.store_closed)
            } else {
                getString(R.string.store_will_open_at, time)
            }
        }

        GenericBottomsheetBuilder(parentFragmentManager).apply {
            title = getString(R.string.store_unavailable_now)
            description = message
            positiveText = when {
                canScheduleOrders -> getString(R.string.schedule_order)
                else -> getString(R.string.come_back_later)
            }
            // Without scheduling there is no second button text, only "come back later" as the
            // positive one.
            negativeText = if (canScheduleOrders) {
                getString(R.string.come_back_later)
            } else {
                ""
            }
            GenericBottomsheetBuilder.primaryActions[id] =
                ReviewOrderFragmentShowClosedStoreDialogClosure(canScheduleOrders, this@ReviewOrderFragment)
        }.show()
    }

    /**
     * Required by the navigation tab interface, for example when the tab is selected again.
     */
    override fun scrollToTop() {
        binding?.scrollView?.fullScroll(View.FOCUS_UP)
    }

    /**
     * Paints the toolbar, icons, texts and voucher spinner with the primary color from
     * AppSettings; nothing happens if the view is not created yet.
     */
    fun applyThemeColors() {
        val safeBinding = binding ?: return
        safeBinding.toolbar.setBackgroundColor(AppSettings.primaryColor)
        safeBinding.emptyCartIcon.setColorFilter(AppSettings.primaryColor)
        safeBinding.emptyViewButton.applyColor(AppSettings.primaryColor)
        safeBinding.layoutChangeAddress.changeText.setTextColor(AppSettings.primaryColor)
        safeBinding.layoutAddVouchersOrRewards.actionText.setTextColor(AppSettings.primaryColor)
        safeBinding.layoutAddVouchersOrRewards.rewardsIcon.applyColor(AppSettings.primaryColor)
        safeBinding.layoutOrderSummary.splittingChevron.applyColor(AppSettings.primaryColor)
        safeBinding.layoutOrderSummary.storeHoursButton.setTextColor(AppSettings.primaryColor)
        safeBinding.layoutOrderSummary.setScheduleButton.setTextColor(AppSettings.primaryColor)
        DrawableCompat.setTint(
            safeBinding.layoutAddVouchersOrRewards.progressBar.indeterminateDrawable,
            AppSettings.primaryColor
        )
    }

    /**
     * Caches the address and takeout flag, then shows the label and icon for the chosen mode. A
     * null or empty address shows the "not provided" message, while "" is what gets cached.
     */
    fun updateAddress(addressText: String?, isTakeout: Boolean) {
        mAddress = addressText ?: ""
        mIsTakeout = isTakeout

        var remainingAddress = addressText
        val title = if (isTakeout) {
            getString(R.string.takeout_label)
        } else {
            getString(R.string.delivery_label)
        }

        if (isTakeout) {
            binding?.layoutChangeAddress?.deliveryTypeIcon?.setImageResource(R.drawable.ic_takeout)
        } else {
            binding?.layoutChangeAddress?.deliveryTypeIcon?.setImageResource(R.drawable.ic_motorcycle_gray)
        }

        if (remainingAddress.isNullOrEmpty()) {
            val message = getString(R.string.address_not_provided)
            remainingAddress = message
        }
        binding?.layoutChangeAddress?.addressLabel?.text = title
        binding?.layoutChangeAddress?.addressText?.text = remainingAddress

        // Refreshed because takeout mode changes both the wait source and whether the fee is
        // shown.
        updateScheduleText()
    }

    /**
     * Storing a fee also makes both fee rows visible, undoing the hiding done in setupViews.
     */
    fun updateDeliveryFee(deliveryFeeText: String) {
        this.mDeliveryFee = deliveryFeeText
        binding?.layoutOrderSummary?.deliveryFeeValue?.text = deliveryFeeText
        binding?.layoutOrderSummary?.deliveryFeeValue?.visibility = View.VISIBLE
        binding?.layoutOrderSummary?.deliveryFee?.visibility = View.VISIBLE
        updateScheduleText()
    }

    fun updateScheduledDescription(description: String) {
        mScheduledDescription = description
        updateScheduleText()
    }

    /**
     * Builds the schedule line. With a scheduled description it reads status, description and fee.
     * Otherwise it shows a wait range: takeout uses mTakeoutTime (or mMaxWait) as both ends, and
     * delivery needs both mMinWait and mMaxWait and adds the fee.
     */
    fun updateScheduleText() {
        val context = context ?: return

        // The color is reset on every call so the line never keeps a color set elsewhere.
        binding?.layoutChangeSchedule?.scheduleText?.setTextColor(ContextCompat.getColor(context, R.color.dark_gray))
        val scheduleView = binding?.layoutChangeSchedule?.scheduleText ?: return
        val scheduledDescription = mScheduledDescription
        if (!scheduledDescription.isNullOrBlank()) {
            // A scheduled order always includes the fee, even in takeout mode.
            scheduleView.text = "${getString(R.string.status_scheduled)} - $mScheduledDescription • $mDeliveryFee"
        } else {
            var esperaText = when {
                // Example: takeout with mTakeoutTime 20 gives TimeFrame(20, 20); with mTakeoutTime
                // null and mMaxWait 40 it gives TimeFrame(40, 40).
                mIsTakeout && (mTakeoutTime != null || mMaxWait != null) -> "Em ${TimeFrame(
                    mTakeoutTime ?: mMaxWait ?: 0,
                    mTakeoutTime ?: mMaxWait ?: 0
                ).format()}"
                mMinWait != null && mMaxWait != null -> "Em ${TimeFrame(mMinWait!!, mMaxWait ?: 0).format()}"
                else -> ""
            }
            // Only delivery adds the fee. With no wait data this gives the fee with just the
            // separator before it.
            if (!mIsTakeout) {
                esperaText = "$esperaText • $mDeliveryFee"
            }
            scheduleView.text = esperaText
        }
    }

    /**
     * RC_ADDRESS_PICKER results without an address are ignored. For 201, the cart is reloaded and
     * the edit confirmed only when the result is RESULT_OK, but the editing flag is cleared for
     * any result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_ADDRESS_PICKER) {
            val address = data?.getParcelableExtra<Address>("resultAddress") ?: return
            presenter.selectAddress(address)
        } else if (requestCode == 201) {
            if (resultCode == Activity.RESULT_OK) {
                presenter.reloadCart()
                showSnackBar(app.getString(R.string.cart_item_edited))
            }
            presenter.isEditingItem = false
        }
    }

    /**
     * Closes an open dialog before destruction so it does not outlive the fragment.
     */
    override fun onDestroy() {
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        super.onDestroy()
    }

    /**
     * Checks isAdded and clears the reference after dismissing, so a later call does nothing.
     */
    fun dismissDialog() {
        if (isAdded && dialog?.isShowing == true) {
            dialog?.dismiss()
            dialog = null
        }
    }

    /**
     * Ignores empty messages and any message that arrives while a snackbar is still shown. When it
     * is dismissed, the parent is told if it is a StoreParentFragment.
     */
    fun showSnackBar(message: String?) {
        if (!message.isNullOrEmpty() && snackbar?.isShown != true) {
            snackbar = binding?.let { safeBinding ->
                Snackbar.make(safeBinding.coordinatorLayout, message, Snackbar.LENGTH_LONG).apply {
                    behavior = NonSwipeAbleSnackBar()
                    addCallback(object : Snackbar.Callback() {
                        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                            (parentFragment as? StoreParentFragment)?.onSnackBarDismissed()
                        }
                    })
                }
            }
            snackbar?.show()
        }
    }

    /**
     * Each upsell tap logs an event and opens the item screen, with the pizza flag set from the
     * item's pizza setting.
     */
    fun showUpsellItems(items: List<Item>) {
        binding?.upsellWidget?.showItems(items) { item ->
            presenter.trackEvent("view_upsell", "cart")
            val intent = IntentsFactory.itemIntent(activity, item, item.pizzaSetting != null)
            startActivity(intent)
        }
    }

    /**
     * The new address is selected only if the user accepts the new fee; cancelling leaves the
     * current address and fee.
     */
    fun showDeliveryFeeHasChanged(previousFee: String, currentFee: String, newAddress: Address) {
        GenericBottomsheetBuilder(parentFragmentManager).apply {
            title = getString(R.string.delivery_fee_has_changed)
            description = getString(R.string.delivery_fee_has_changed_to, previousFee, currentFee)
            positiveText = getString(R.string.apply_fee)
            negativeText = getString(R.string.cancel)
            GenericBottomsheetBuilder.primaryActions[id] = {
                presenter.selectAddress(newAddress)
            }
        }.show()
    }

    /**
     * Hides the keyboard using the edit text's window token, then closes the dialog if one was
     * given.
     */
    fun hideKeyboardAndDismiss(editText: EditText, dialog: DialogInterface?) {
        val im = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        im?.hideSoftInputFromWindow(editText.windowToken, 0)
        dialog?.dismiss()
    }

    /**
     * Colors depend on isApplied. Applied: primary icon, green description, dark gray validity.
     * Not applied: gray icon, dark gray description, red validity.
     */
    fun showRewardInfo(
        description: String,
        showDeliveryFreeMessage: Boolean,
        isApplied: Boolean,
        validityText: String?
    ) {
        val context = context ?: return

        var rewardDescriptionColor = ContextCompat.getColor(context, R.color.gray50)
        var rewardValidityTextColor = ContextCompat.getColor(context, R.color.red)
        var rewardDescriptionTextColor = ContextCompat.getColor(context, R.color.darkGray)

        if (isApplied) {
            rewardDescriptionColor = AppSettings.primaryColor
            rewardValidityTextColor = ContextCompat.getColor(context, R.color.darkGray)
            rewardDescriptionTextColor = ContextCompat.getColor(context, R.color.green)
        }

        binding?.layoutAddVouchersOrRewards?.rewardsIcon?.applyColor(rewardDescriptionColor)
        // Drops any reward event observers registered with this fragment as the lifecycle owner.
        orderViewModel.rewardEvents.removeObservers(this)
        binding?.layoutAddVouchersOrRewards?.rewardDescription?.setTextColor(rewardDescriptionTextColor)
        binding?.layoutAddVouchersOrRewards?.rewardDescription?.text = description
        binding?.layoutAddVouchersOrRewards?.rewardDescription?.visibility = View.VISIBLE

        // The validity text is only ever shown here, never hidden, so a false flag leaves it as it
        // was.
        if (showDeliveryFreeMessage) {
            binding?.layoutAddVouchersOrRewards?.rewardValidity?.setTextColor(rewardValidityTextColor)
            binding?.layoutAddVouchersOrRewards?.rewardValidity?.text =
                validityText ?: getString(R.string.reward_valid_only_for_this_order)
            binding?.layoutAddVouchersOrRewards?.rewardValidity?.visibility = View.VISIBLE
        }
    }

    /**
     * Either removes the voucher and clears the stored "VoucherCode" preference, or loads redeem
     * info and starts the Flutter redeem screen with it.
     */
    fun onClickRedeemRewards(shouldVoucherRemoved: Boolean) {
        showVoucherLoading()
        if (shouldVoucherRemoved) {
            presenter.removeVoucher()
            AppPreferences.instance.putString("VoucherCode", null)
        } else {
            presenter.loadRedeemRewardsInfo { infoForRedeemRewards ->
                activity?.let { activity -> FlutterHelper.instance.startRedeemRewards(activity, infoForRedeemRewards) }
            }
        }
        // The action button is restored as soon as the calls have been made.
        showAddVoucherButton()
    }

    /**
     * Gives the base class the presenter that the presenter property later casts to.
     */
    override fun createPresenter(): BasePresenter {
        return ReviewOrderPresenter()
    }

    companion object {
        /**
         * Request code matched in onActivityResult; item edits use 201 instead.
         */
        private const val RC_ADDRESS_PICKER = 200

        /**
         * LOADING, MINIMUM and UNAVAILABLE are painted gray, READY uses the primary color, and
         * SCHEDULE keeps whatever color the button already had.
         */
        enum class FinishButtonState {
            LOADING,
            MINIMUM,
            READY,
            SCHEDULE,
            UNAVAILABLE
        }
    }
}
