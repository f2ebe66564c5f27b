/*
 * Connects a new-card screen layout to a NewCardViewModel and a SelectInstallmentViewModel by
 * mapping 31 view slots to typed fields and pushing LiveData values into the views. Setting either
 * view model, a LiveData change reported through onFieldChange, or invalidateAll ORs bits into
 * mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits under the
 * lock, re-registers only the LiveData whose bits are set, and updates only the views tied to
 * them. The included installment binding receives its view model and is flushed at the end of each
 * pass, and the companion builds nested bindings after checking their required child views.
 */
package com.ellenia.direto.databinding

import com.ellenia.direto.utils.bindEnabled
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import com.ellenia.direto.fragments.NewCardFragmentInitViewsClosure1x1x1
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBindings
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.bindText
import com.ellenia.direto.viewmodel.NewCardViewModel
import com.ellenia.direto.viewmodel.data.NewCardData
import com.ellenia.direto.viewmodel.SelectInstallmentViewModel
import com.ellenia.direto.widgets.DeliveryTextView
import com.ellenia.direto.widgets.NonSwipableViewPager
import com.ellenia.direto.widgets.RoundCornersImageView
import com.ellenia.direto.BR
import com.ellenia.hashtagAcai.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.analytics.ObserverAdapter

/**
 * Each argument is the view stored at a fixed slot of the mapped array, and an empty slot gives a
 * null field. The three nested-binding slots go through companion helpers instead: each returns
 * null when its view is absent, but throws when the view exists and lacks a required child.
 */
class NewCardFragmentBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : NewCardFragmentBinding(
    bindingComponent,
    root,
    bindings[2] as AppCompatButton?,
    bindings[12] as ComposeView?,
    bindings[7] as ConstraintLayout?,
    bindings[8] as ImageView?,
    bindings[14] as Group?,
    bindings[6] as CheckBox?,
    bindings[9] as TextView?,
    bindCardPreview(bindings[16]),
    bindCardPreviewBack(bindings[15]),
    bindings[21] as ScrollView?,
    bindings[23] as DeliveryTextView?,
    bindings[25] as ComposeView?,
    bindings[13] as Group?,
    bindings[4] as FloatingActionButton?,
    bindCardPhonyForm(bindings[17]),
    bindings[3] as FloatingActionButton?,
    bindings[10] as CheckBox?,
    bindings[5] as ImageButton?,
    bindings[20] as ImageButton?,
    bindings[11] as ConstraintLayout?,
    bindings[19] as MaterialToolbar?,
    bindings[22] as NonSwipableViewPager?,
    bindings[0] as ConstraintLayout?,
    bindings[26] as FloatingActionButton?,
    bindings[27] as FloatingActionButton?,
    bindings[28] as View?,
    bindings[29] as View?,
    bindings[30] as FrameLayout?
) {
    /**
     * mapBindings walks the root view and fills 31 slots using sIncludes and sViewsWithIds.
     * Because the primary constructor is private, callers must create the binding through this
     * constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds))

    /**
     * Each listener is created on the first bind that has a non-null view model and is reused
     * after that. Later binds only repoint its value at the current view model.
     */
    var onClickListenerImpl  : OnClickListenerImpl? = null
    var onClickListenerImpl1 : OnClickListenerImpl1? = null
    var onClickListenerImpl2 : OnClickListenerImpl2? = null
    var onClickListenerImpl3 : OnClickListenerImpl3? = null
    var onClickListenerImpl4 : OnClickListenerImpl4? = null

    // One bit per observed LiveData (0x1..0x200), 0x400 installment view model, 0x800 view model, 0x1000 full rebind
    var mDirtyFlags: Long = -1L
    /**
     * Binding of the included select_installment layout, taken from slot 18. Several methods
     * dereference it with !!, so the layout must contain that include.
     */
    val containingBinding0: SelectInstallmentBinding?

    init {
        // Views located through their tags have those tags reset to null once they are mapped.
        acceptedBrandsButton.tag = null
        contentComposeView.tag = null
        cardFlag.tag = null
        cardFlagImage.tag = null
        cardFlagImageBackground.tag = null
        cardNumber.tag = null
        cardholderName.tag = null
        cardFlagLayout.tag = null
        nextFab.tag = null
        (bindings[1] as ConstraintLayout).tag = null
        containingBinding0 = bindings[18] as SelectInstallmentBinding?
        setContainedBinding(containingBinding0)
        confirmFab.tag = null
        saveCardCheckBox.tag = null
        scanCardButton.tag = null
        installmentsLayout.tag = null
        mboundView0.tag = null
        // Storing the binding under R.id.dataBinding on the root lets the data binding library
        // find this binding again from the root view.
        root.setTag(R.id.dataBinding, this)
        // Sets the full-rebind bit, so the first executeBindings fills every bound view.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 4096 is 0x1000, the full-rebind bit. Assigning it, rather than ORing it in, is
            // harmless because every mask tested in executeBindings contains 0x1000. For example,
            // 0x1000 and 0x1801 is nonzero, so the loading branch still runs.
            this.mDirtyFlags = 4096L
        }
        // Invalidating the include as well makes both layouts refresh in the same pass.
        this.containingBinding0!!.invalidateAll()
        requestRebind()
    }
    /**
     * Returns false for a variable id this layout does not declare, so the caller can tell the
     * value was not accepted.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.installmentViewModel == variableId) {
            setInstallmentViewModel(variable as SelectInstallmentViewModel?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as NewCardViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }


    /**
     * Bindings count as pending if this binding has any dirty bit set or if the included binding
     * still has pending work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (this.mDirtyFlags != 0L) return true }
        return this.containingBinding0!!.hasPendingBindings()
    }

    /**
     * Maps LiveData registration slots 0 to 9 to bits 0x1 to 0x200. These slots match the ids
     * passed to updateLiveDataRegistration in executeBindings, so slot 3 (cardIcon) maps to 0x8.
     * Only whole-value changes, where fieldId is 0, mark a bit dirty. Returning true reports that
     * a rebind is needed.
     */
    override fun onFieldChange(localFieldId: Int, any: Any?, fieldId: Int): Boolean {
        val flag = when (localFieldId) {
            0 -> 0x1L
            1 -> 0x2L
            2 -> 0x4L
            3 -> 0x8L
            4 -> 0x10L
            5 -> 0x20L
            6 -> 0x40L
            7 -> 0x80L
            8 -> 0x100L
            9 -> 0x200L
            else -> return false
        }
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = (mDirtyFlags or flag)
        }
        return true
    }

    /**
     * Marks bit 0x400, notifies property listeners, and schedules a rebind. In the next pass only
     * the include is updated, because 0x400 is excluded from the LiveData mask 0x1bff.
     */
    override fun setInstallmentViewModel(installmentViewModel: SelectInstallmentViewModel?) {
        this.mInstallmentViewModel = installmentViewModel
        synchronized(this) {
            mDirtyFlags = (mDirtyFlags or 0x400L)
        }
        notifyPropertyChanged(1)
        requestRebind()
    }

    /**
     * Marks bit 0x800. Every LiveData and listener mask contains 0x800, so swapping view models
     * re-reads and re-registers all ten LiveData and repoints every click listener.
     */
    override fun setViewModel(viewModel: NewCardViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = (mDirtyFlags or 0x800L)
        }
        notifyPropertyChanged(3)
        requestRebind()
    }

    override fun executeBindings() {
        // Taking and clearing the flags inside one lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        val dirtyFlags = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val installmentViewModel = this.installmentViewModel
        val viewModel = this.viewModel
        // 0x1400 combines the installment bit 0x400 with the full-rebind bit 0x1000.
        val installmentViewModelChanged = (dirtyFlags and 0x1400L) != 0L
        val colorChanged = (dirtyFlags and 0x1000L) != 0L
        // The primary colour is read only on a full rebind. The 0 used otherwise is never applied,
        // because the tint step checks the same condition.
        val primaryColor = if (colorChanged) AppSettings.primaryColor else 0
        var loading: MutableLiveData<Boolean>? = null
        var addressText: MutableLiveData<CharSequence>? = null
        var contentVisible: MutableLiveData<Boolean>? = null
        var cardIcon: LiveData<Drawable>? = null
        var addressTextColor: LiveData<Int>? = null
        var installmentsVisible: LiveData<Boolean>? = null
        var addressEmptyVisible: MutableLiveData<Boolean>? = null
        var nextButton: MutableLiveData<NewCardData.ViewPagerButton>? = null
        var addressRequired: MutableLiveData<Boolean>? = null
        var addressPadding: MutableLiveData<Int>? = null
        var clickListener: OnClickListenerImpl? = null
        var clickListener1: OnClickListenerImpl1? = null
        var clickListener2: OnClickListenerImpl2? = null
        var clickListener3: OnClickListenerImpl3? = null
        var clickListener4: OnClickListenerImpl4? = null
        // 0x1bff covers the ten LiveData bits plus 0x800 and 0x1000 but leaves out 0x400. A change
        // to the installment view model alone therefore skips this whole block.
        if ((dirtyFlags and 0x1bffL) != 0L) {
            // Each LiveData branch uses 0x1800 plus that LiveData's own bit. For example, a
            // loading change sets 0x1, and 0x1 and 0x1801 is nonzero, so loading is re-read and
            // its registration in slot 0 is refreshed. When the view model is null, the slot is
            // registered with null.
            if ((dirtyFlags and 0x1801L) != 0L) {
                loading = viewModel?.loading
                updateLiveDataRegistration(0, loading)
                loading?.value
            }
            if ((dirtyFlags and 0x1802L) != 0L) {
                addressText = viewModel?.addressText
                updateLiveDataRegistration(1, addressText)
                addressText?.value
            }
            // Listeners are built only when the view model is non-null. Otherwise these locals
            // stay null, and the views receive null listeners below.
            if ((dirtyFlags and 0x1800L) != 0L && viewModel != null) {
                clickListener = onClickListenerImpl ?: OnClickListenerImpl().also { onClickListenerImpl = it }
                clickListener.value = viewModel
                clickListener1 = onClickListenerImpl1 ?: OnClickListenerImpl1().also { onClickListenerImpl1 = it }
                clickListener1.value = viewModel
                clickListener2 = onClickListenerImpl2 ?: OnClickListenerImpl2().also { onClickListenerImpl2 = it }
                clickListener2.value = viewModel
                clickListener3 = onClickListenerImpl3 ?: OnClickListenerImpl3().also { onClickListenerImpl3 = it }
                clickListener3.value = viewModel
                clickListener4 = onClickListenerImpl4 ?: OnClickListenerImpl4().also { onClickListenerImpl4 = it }
                clickListener4.value = viewModel
            }
            if ((dirtyFlags and 0x1804L) != 0L) {
                contentVisible = viewModel?.contentVisible
                updateLiveDataRegistration(2, contentVisible)
                contentVisible?.value
            }
            if ((dirtyFlags and 0x1808L) != 0L) {
                cardIcon = viewModel?.cardIcon
                updateLiveDataRegistration(3, cardIcon)
                cardIcon?.value
            }
            if ((dirtyFlags and 0x1810L) != 0L) {
                addressTextColor = viewModel?.addressTextColor
                updateLiveDataRegistration(4, addressTextColor)
                addressTextColor?.value
            }
            if ((dirtyFlags and 0x1820L) != 0L) {
                installmentsVisible = viewModel?.installmentsVisible
                updateLiveDataRegistration(5, installmentsVisible)
                installmentsVisible?.value
            }
            if ((dirtyFlags and 0x1840L) != 0L) {
                addressEmptyVisible = viewModel?.addressEmptyVisible
                updateLiveDataRegistration(6, addressEmptyVisible)
                addressEmptyVisible?.value
            }
            if ((dirtyFlags and 0x1880L) != 0L) {
                nextButton = viewModel?.nextButton
                updateLiveDataRegistration(7, nextButton)
                nextButton?.value
            }
            if ((dirtyFlags and 0x1900L) != 0L) {
                addressRequired = viewModel?.addressRequired
                updateLiveDataRegistration(8, addressRequired)
                addressRequired?.value
            }
            if ((dirtyFlags and 0x1a00L) != 0L) {
                addressPadding = viewModel?.addressPadding
                updateLiveDataRegistration(9, addressPadding)
                addressPadding?.value
            }
        }
        // cardIcon is observed directly, with the binding's lifecycle owner if set and the hosting
        // activity otherwise. This happens only on a view-model change or a full rebind, and it is
        // skipped when no activity is found or the LiveData is null.
        if ((dirtyFlags and 0x1800L) != 0L) {
            val button = this.acceptedBrandsButton
            val drawable = cardIcon
            val activity = button.findActivity()
            if (activity != null && drawable != null) {
                drawable.observe(this.lifecycleOwner ?: activity, ObserverAdapter(button, 23))
            }
        }
        // Only the bottom padding of the three views is replaced, and the other sides keep their
        // current values. A null padding value leaves all three views untouched.
        if ((dirtyFlags and 0x1a00L) != 0L) {
            addressPadding?.value?.let { padding ->
                for (paddedView in arrayOf(this.contentComposeView, this.cardFlagImageBackground, this.saveCardCheckBox)) {
                    paddedView.setPadding(paddedView.paddingLeft, paddedView.paddingTop, paddedView.paddingRight, padding)
                }
            }
        }
        // This uses the same mask as listener creation above, so these are the listeners just
        // built, or null when there is no view model.
        if ((dirtyFlags and 0x1800L) != 0L) {
            this.cardFlag.setOnClickListener(clickListener2)
            this.cardNumber.setOnClickListener(clickListener4)
            this.nextFab.setOnClickListener(clickListener)
            this.confirmFab.setOnClickListener(clickListener3)
            this.saveCardCheckBox.setOnClickListener(clickListener1)
            // The checkbox state is read from the view model's initialized flag, which
            // OnClickListenerImpl1 writes back on each click.
            this.saveCardCheckBox.isChecked = viewModel?.initialized == true
        }
        if ((dirtyFlags and 0x1900L) != 0L) {
            // bindEnabled is given the LiveData object itself, not its current value.
            this.cardFlagImage.bindEnabled(addressRequired)
        }
        if ((dirtyFlags and 0x1801L) != 0L) {
            this.cardNumber.bindEnabled(loading)
        }
        if ((dirtyFlags and 0x1800L) != 0L) {
            val checkBox = this.cardNumber
            val activity = checkBox.findActivity()
            if (activity != null && installmentsVisible != null) {
                installmentsVisible.observe(this.lifecycleOwner ?: activity, ObserverAdapter(checkBox, 24))
            }
        }
        if ((dirtyFlags and 0x1802L) != 0L) {
            // bindText is likewise given the LiveData object, not a snapshot of its text.
            this.cardholderName.bindText(addressText)
        }
        if ((dirtyFlags and 0x1800L) != 0L) {
            val textView = this.cardholderName
            val activity = textView.findActivity()
            if (activity != null && addressTextColor != null) {
                addressTextColor.observe(this.lifecycleOwner ?: activity, ObserverAdapter(textView, 14))
            }
        }
        if ((dirtyFlags and 0x1840L) != 0L) {
            this.cardFlagLayout.bindEnabled(addressEmptyVisible)
            this.installmentsLayout.bindEnabled(addressEmptyVisible)
        }
        if ((dirtyFlags and 0x1880L) != 0L) {
            // A null button value leaves the FAB's tint and icon as they were. Otherwise the tint
            // becomes a single-colour list built from backgroundColor.
            nextButton?.value?.let {
                this.nextFab.backgroundTintList = ColorStateList.valueOf(it.backgroundColor)
                this.nextFab.setImageDrawable(it.drawable)
            }
        }
        // The include receives the installment view model when bit 0x400 is set or on a full
        // rebind.
        if (installmentViewModelChanged) {
            this.containingBinding0!!.setViewModel(installmentViewModel)
        }
        if ((dirtyFlags and 0x1804L) != 0L) {
            this.confirmFab.bindEnabled(contentVisible)
        }
        // imageTintList needs API 21, hence the build check. Because colorChanged is true only on
        // a full rebind, a new AppSettings colour appears only after invalidateAll.
        if (colorChanged && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.scanCardButton.imageTintList = ColorStateList.valueOf(primaryColor)
        }
        // The include is flushed after this layout's values are applied, so both finish within the
        // same pass.
        executeBindingsOn(this.containingBinding0!!)
    }

    /**
     * value is only ever assigned a non-null view model, so the !! holds once this listener is
     * attached. If the clicked view is not a CheckBox, checked is false and the unchecked branch
     * runs. The analytics event is sent on every click.
     */
    class OnClickListenerImpl4 : View.OnClickListener {
        var value: NewCardViewModel? = null

        override fun onClick(view: View) {
            val value = this.value!!
            val button: CompoundButton? = if (view is CheckBox) view else null
            val checked = button?.isChecked ?: false
            value.analytics.trackEventWithData("add_card", "set_billing_address", emptyMap())
            if (checked) {
                // Set before opening the address picker, so the view model can tell this selection
                // came from the checkbox.
                value.pendingAddressSelection = true
                value.openBillingAddress()
            } else {
                // Unchecking hides installments and falls back to the delivery address as the
                // billing address.
                value.installmentsVisible.setValue(false)
                value.updateAddress(value.deliveryAddress)
            }
        }
    }

    /**
     * Runs a NewCardFragmentInitViewsClosure1x1x1 built from the bound view model on each click.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        var value: NewCardViewModel? = null

        override fun onClick(view: View) {
            NewCardFragmentInitViewsClosure1x1x1(value!!).invoke()
        }
    }

    class OnClickListenerImpl2 : View.OnClickListener {
        var value: NewCardViewModel? = null

        override fun onClick(view: View) {
            value!!.openBillingAddress()
        }
    }

    /**
     * Sends "finalize" when the box ends checked and "not_save_card" otherwise, then stores the
     * state in initialized. executeBindings reads that flag back into isChecked.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        var value: NewCardViewModel? = null

        override fun onClick(view: View) {
            val value = this.value!!
            val button: CompoundButton? = if (view is CheckBox) view else null
            val checked = button?.isChecked ?: false
            if (checked) {
                value.analytics.trackEventWithData("add_card", "finalize", emptyMap())
            }
            if (!checked) {
                value.analytics.trackEventWithData("add_card", "not_save_card", emptyMap())
            }
            value.initialized = checked
        }
    }

    /**
     * Advances the view model with nextStep on each click.
     */
    class OnClickListenerImpl : View.OnClickListener {
        var value: NewCardViewModel? = null

        override fun onClick(view: View) {
            value!!.nextStep()
        }
    }

    companion object {
        /**
         * Describes includes across the same 31 slots that mapBindings fills.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(31)

        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // The select_installment layout included under slot 11 has its binding placed in slot
            // 18, which the init block reads as containingBinding0.
            sIncludes.setIncludes(11, arrayOf("select_installment"), intArrayOf(18),
                    intArrayOf(R.layout.select_installment))
            // Views found by resource id are mapped to slots 15 to 30, which the constructor then
            // reads by index.
            sViewsWithIds.put(R.id.cardPreviewBack, 15)
            sViewsWithIds.put(R.id.cardPreview, 16)
            sViewsWithIds.put(R.id.phonyForm, 17)
            sViewsWithIds.put(R.id.toolbar, 19)
            sViewsWithIds.put(R.id.securityInfo, 20)
            sViewsWithIds.put(R.id.cardScrollView, 21)
            sViewsWithIds.put(R.id.viewpager, 22)
            sViewsWithIds.put(R.id.fieldError, 23)
            sViewsWithIds.put(R.id.billingAddressTitle, 24)
            sViewsWithIds.put(R.id.finishOrder, 25)
            sViewsWithIds.put(R.id.rightButton, 26)
            sViewsWithIds.put(R.id.leftButton, 27)
            sViewsWithIds.put(R.id.optionsContainer, 28)
            sViewsWithIds.put(R.id.optionsBackground, 29)
            sViewsWithIds.put(R.id.transitionContainer, 30)
        }

        /**
         * Returns null when the slot is empty and otherwise delegates to CardPreviewBinding.bind.
         */
        private fun bindCardPreview(bound: Any?): CardPreviewBinding? {
            return if (bound != null) CardPreviewBinding.bind(bound as View) else null
        }

        // Mirrors the view binding's required-view checks for the card back include
        private fun bindCardPreviewBack(bound: Any?): CardPreviewBackBinding? {
            // Children are checked in a fixed order: black_strip, card_back_background, card_cvv,
            // imageView3. missingId tracks the first absent child, so if the first two exist but
            // card_cvv is absent, the exception names card_cvv. Only the background and cvv views
            // are kept, and casting the root to CardView fails if it has another type.
            if (bound == null) {
                return null
            }
            val root = bound as View
            var missingId = R.id.black_strip
            if (ViewBindings.findChildViewById<ImageView>(root, R.id.black_strip) != null) {
                missingId = R.id.card_back_background
                val background = ViewBindings.findChildViewById<RoundCornersImageView>(root, R.id.card_back_background)
                if (background != null) {
                    val cvv = ViewBindings.findChildViewById<TextView>(root, R.id.card_cvv)
                    if (cvv != null) {
                        if (ViewBindings.findChildViewById<ImageView>(root, R.id.imageView3) != null) {
                            return CardPreviewBackBinding(root as CardView, background, cvv)
                        }
                        missingId = R.id.imageView3
                    } else {
                        missingId = R.id.card_cvv
                    }
                }
            }
            val resourceName = root.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // Mirrors the view binding's required-view checks for the hidden card form include
        private fun bindCardPhonyForm(bound: Any?): CardPhonyFormBinding? {
            // Children are checked in the order credit_card_expiration, credit_card_holder_name,
            // credit_card_number, credit_card_security_code, and the first one absent is named in
            // the exception. Only the number field is kept, and the root must be a LinearLayout.
            if (bound == null) {
                return null
            }
            val root = bound as View
            var missingId = R.id.credit_card_expiration
            if (ViewBindings.findChildViewById<EditText>(root, R.id.credit_card_expiration) != null) {
                missingId = R.id.credit_card_holder_name
                if (ViewBindings.findChildViewById<EditText>(root, R.id.credit_card_holder_name) != null) {
                    val number = ViewBindings.findChildViewById<EditText>(root, R.id.credit_card_number)
                    if (number != null) {
                        if (ViewBindings.findChildViewById<EditText>(root, R.id.credit_card_security_code) != null) {
                            return CardPhonyFormBinding(root as LinearLayout, number)
                        }
                        missingId = R.id.credit_card_security_code
                    } else {
                        missingId = R.id.credit_card_number
                    }
                }
            }
            val resourceName = root.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
