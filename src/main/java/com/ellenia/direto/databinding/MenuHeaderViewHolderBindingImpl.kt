/*
 * Binds a MenuHeaderViewModel's LiveData fields and the app primary color onto the menu header
 * views, and wires four click handlers back to the view model. A 19-bit dirty mask drives it: bits
 * 0–16 each stand for one observed LiveData, bit 17 (0x20000) for a newly set view model and bit
 * 18 (0x40000) for a full invalidation. Change callbacks, setViewModel and invalidateAll only set
 * bits and request a rebind. executeBindings later takes and clears the mask under the object
 * lock, re-registers observers on the LiveData it needs and pushes values into the views. Each
 * LiveData block also matches bits 17 and 18, so a new view model or invalidateAll refreshes all
 * of them, while a single LiveData change touches only its own views.
 */
package com.ellenia.direto.databinding

import com.ellenia.direto.utils.bindInverseVisibility
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.model.entity.PromotionsCallout
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.bindBackgroundColor
import com.ellenia.direto.utils.bindDrawable
import com.ellenia.direto.utils.bindImageResource
import com.ellenia.direto.utils.bindImageTint
import com.ellenia.direto.utils.bindText
import com.ellenia.direto.utils.bindTextColor
import com.ellenia.direto.utils.bindVisibility
import com.ellenia.direto.viewmodel.MenuHeaderViewModel
import com.ellenia.direto.viewmodel.MenuViewModel
import com.ellenia.direto.widgets.RoundCornersImageView
import com.ellenia.direto.BR
import com.ellenia.hashtagAcai.R

/**
 * Receives the array filled by mapBindings and hands 18 of its 20 slots to the base class as
 * typed, nullable views; slots 7 and 9 are kept here as contentLayout and progressBar instead.
 * Each slot number must match the position mapBindings gives that view, so changing one cast
 * without the rest would bind the wrong view or fail the cast.
 */
class MenuHeaderViewHolderBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : MenuHeaderViewHolderBinding(
    bindingComponent, root,
    bindings[12] as TextView?, bindings[11] as TextView?, bindings[18] as ImageView?,
    bindings[14] as ConstraintLayout?, bindings[16] as ImageView?, bindings[15] as TextView?,
    bindings[13] as ImageView?, bindings[17] as ImageView?, bindings[3] as ImageView?,
    bindings[0] as ConstraintLayout?, bindings[5] as AppCompatButton?, bindings[4] as ConstraintLayout?,
    bindings[19] as RoundCornersImageView?, bindings[1] as TextView?, bindings[8] as ConstraintLayout?,
    bindings[10] as ImageView?, bindings[6] as AppCompatButton?, bindings[2] as TextView?
) {

    /**
     * The four listener objects are cached across passes, and only their view model reference is
     * replaced, so setting a new view model reuses the same instances instead of allocating new
     * ones.
     */
    var clickListenerImpl: OnClickListenerImpl? = null
    var clickListenerImpl1: OnClickListenerImpl1? = null
    var clickListenerImpl2: OnClickListenerImpl2? = null
    var clickListenerImpl3: OnClickListenerImpl3? = null
    /**
     * Starts with every bit set, but init replaces it at once through invalidateAll; a value of 0
     * means no binding work is pending.
     */
    var mDirtyFlags: Long = -1

    /**
     * Taken from slot 7, which the base constructor is not given; its background is set to the
     * white color resource on each full invalidation.
     */
    val contentLayout: androidx.constraintlayout.widget.ConstraintLayout

    /**
     * Taken from slot 9; shown or hidden from the loading LiveData, and its indeterminate drawable
     * is tinted with the primary color.
     */
    val progressBar: android.widget.ProgressBar

    /**
     * Public entry point: mapBindings walks the views under root into a 20-slot array, placing the
     * two IDs listed in sViewsWithIds at indices 18 and 19, and the private constructor then reads
     * the views out of that array.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds))

    /**
     * Clears the tags that mapBindings used to find each view, so those layout tags are not left
     * on the views once they are mapped.
     */
    init {
        this.addressTextView.setTag(null)
        this.deliveryInfoTextView.setTag(null)
        this.calloutLayout.setTag(null)
        this.calloutIcon.setTag(null)
        this.calloutTextView.setTag(null)
        this.chevronImage.setTag(null)
        this.calloutEndIcon.setTag(null)
        this.statusIcon.setTag(null)
        this.rootLayout.setTag(null)
        this.deliveryButton.setTag(null)
        this.storeOpenLayout.setTag(null)
        contentLayout = bindings[7] as androidx.constraintlayout.widget.ConstraintLayout
        contentLayout.setTag(null)
        progressBar = bindings[9] as android.widget.ProgressBar
        progressBar.setTag(null)
        this.storeNameTextView.setTag(null)
        this.orderTypeLayout.setTag(null)
        this.orderTypeIcon.setTag(null)
        this.takeoutButton.setTag(null)
        this.statusTextView.setTag(null)
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the root later.
        root.setTag(R.id.dataBinding, this)
        // Sets the mask to 0x40000 so the first pass fills every view, attaches the listeners and
        // reads AppSettings.primaryColor.
        invalidateAll()
    }
    /**
     * Accepts only the viewModel variable; any other id returns false and leaves the binding
     * untouched, and a non-null value that is not a MenuHeaderViewModel fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.viewModel == variableId) {
            setViewModel(variable as MenuHeaderViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }


    /**
     * Reports pending work whenever any dirty bit is set; the check uses the same lock that
     * executeBindings takes to clear the mask.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces the mask with bit 18 alone rather than OR-ing it in. Every block mask in
     * executeBindings includes bit 18, so this still refreshes all views and listeners, and it is
     * the only path that re-reads the primary color.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40000L
        }
        // Called outside the lock; it asks for the pass that will consume the mask.
        requestRebind()
    }

    /**
     * Called when a LiveData registered through updateLiveDataRegistration changes. localFieldId
     * is the slot number given at registration, 0 to 16, and picks the handler that marks bit 1
     * shl localFieldId. Unknown slots return false, so no rebind is scheduled for them.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 ->
                return onChangeStoreOpen(`object` as MutableLiveData<Boolean>?, fieldId)
            1 ->
                return onChangeLeadingIconRes(`object` as MutableLiveData<Int>?, fieldId)
            2 ->
                return onChangeLoading2(`object` as MutableLiveData<Boolean>?, fieldId)
            3 ->
                return onChangeStatusText(`object` as MutableLiveData<String>?, fieldId)
            4 ->
                return onChangeChevronIcon(`object` as MutableLiveData<Int>?, fieldId)
            5 ->
                return onChangeDeliveryInfo(`object` as MutableLiveData<String>?, fieldId)
            6 ->
                return onChangeCalloutText(`object` as MutableLiveData<CharSequence>?, fieldId)
            7 ->
                return onChangeStatusColor(`object` as MutableLiveData<Int>?, fieldId)
            8 ->
                return onChangeAddressText(`object` as MutableLiveData<String>?, fieldId)
            9 ->
                return onChangeLeadingIcon(`object` as MutableLiveData<Drawable>?, fieldId)
            10 ->
                return onChangeCalloutVisible(`object` as MutableLiveData<Boolean>?, fieldId)
            11 ->
                return onChangeTrailingIcon(`object` as MutableLiveData<Drawable>?, fieldId)
            12 ->
                return onChangeCalloutBadgeCount(`object` as MutableLiveData<Int>?, fieldId)
            13 ->
                return onChangeAddressTextColor(`object` as MutableLiveData<Int>?, fieldId)
            14 ->
                return onChangeBackgroundImageRes(`object` as MutableLiveData<Int>?, fieldId)
            15 ->
                return onChangeStoreName(`object` as MutableLiveData<String>?, fieldId)
            16 ->
                return onChangeIconTint(`object` as MutableLiveData<Int>?, fieldId)
        }
        return false
    }
    /**
     * Slot 0 handler. Like the other sixteen handlers below, it sets its bit and returns true only
     * for fieldId 0; any other fieldId is ignored and returns false.
     */
    private fun onChangeStoreOpen(vmStoreOpen: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    // Bit 0x1 selects the storeOpenLayout visibility block. OR keeps bits already
                    // set by other changes until executeBindings consumes them.
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeLeadingIconRes(vmLeadingIconRes: MutableLiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    /**
     * Bit 0x4 is the loading flag; one change here toggles five views plus the progress bar in the
     * next pass.
     */
    private fun onChangeLoading2(vmLoading: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeStatusText(vmStatusText: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeChevronIcon(vmChevronIcon: MutableLiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeDeliveryInfo(vmDeliveryInfo: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeCalloutText(vmCalloutText: MutableLiveData<CharSequence>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }
    /**
     * Bit 0x80 drives two views at once, the status icon tint and the status text color.
     */
    private fun onChangeStatusColor(vmStatusColor: MutableLiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeAddressText(vmAddressText: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeLeadingIcon(vmLeadingIcon: MutableLiveData<Drawable>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x200L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeCalloutVisible(vmCalloutVisible: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x400L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeTrailingIcon(vmTrailingIcon: MutableLiveData<Drawable>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x800L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeCalloutBadgeCount(vmCalloutBadgeCount: MutableLiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1000L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeAddressTextColor(vmAddressTextColor: MutableLiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2000L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeBackgroundImageRes(vmBackgroundImageRes: MutableLiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4000L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeStoreName(vmStoreName: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8000L
                }
                return true
            }
        }
        return false
    }
    /**
     * Bit 0x10000 is the last LiveData bit; bit 17 belongs to setViewModel and bit 18 to
     * invalidateAll, so a new LiveData field would collide with them unless those bits move.
     */
    private fun onChangeIconTint(vmIconTint: MutableLiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10000L
                }
                return true
            }
        }
        return false
    }

    /**
     * The mask is snapshotted and zeroed inside the lock, and views are updated outside it, so a
     * change arriving mid-pass sets a fresh bit for the next pass instead of being lost.
     */
    public override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // vm may be null. Then every LiveData local stays null, each registration slot that is
        // visited is cleared, and the click listeners are removed from their views.
        val vm: MenuHeaderViewModel? = mViewModel
        val primaryColorDirty = 0x40000L and dirtyFlags
        // The primary color is read only when bit 18 is set, that is after invalidateAll;
        // setViewModel alone does not recolor the callout or spinner.
        val appSettingsPrimaryColor: Int = if (primaryColorDirty != 0L) AppSettings.primaryColor else 0
        var vmStoreOpenGetValue: MutableLiveData<Boolean>? = null
        var vmLeadingIconResGetValue: MutableLiveData<Int>? = null
        var vmLoadingGetValue: MutableLiveData<Boolean>? = null
        var vmStatusTextGetValue: MutableLiveData<String>? = null
        var vmChevronIconGetValue: MutableLiveData<Int>? = null
        var vmDeliveryInfoGetValue: MutableLiveData<String>? = null
        var vmCalloutTextGetValue: MutableLiveData<CharSequence?>? = null
        var vmStatusColorGetValue: MutableLiveData<Int>? = null
        var vmAddressTextGetValue: MutableLiveData<String>? = null
        var vmLeadingIconGetValue: MutableLiveData<Drawable>? = null
        var vmCalloutVisibleGetValue: MutableLiveData<Boolean>? = null
        var vmTrailingIconGetValue: MutableLiveData<Drawable>? = null
        var vmCalloutBadgeCountGetValue: MutableLiveData<Int>? = null
        var vmAddressTextColorGetValue: MutableLiveData<Int>? = null
        var clickListenerImplSetViewModel: OnClickListenerImpl? = null
        var clickListenerImpl1SetViewModel: OnClickListenerImpl1? = null
        var clickListenerImpl2SetViewModel: OnClickListenerImpl2? = null
        var clickListenerImpl3SetViewModel: OnClickListenerImpl3? = null
        var vmBackgroundImageResGetValue: MutableLiveData<Int>? = null
        var vmStoreNameGetValue: MutableLiveData<String>? = null
        var vmIconTintGetValue: MutableLiveData<Int>? = null

        // 0x7ffff covers all 19 bits. Each inner mask joins one LiveData bit with 0x60000, for
        // example 0x60008 is the statusText bit 0x8 plus bits 17 and 18.
        if ((dirtyFlags and 0x7ffffL) != 0L) {

            // For each needed LiveData, it is fetched from the current view model and the observer
            // in slot N is moved to it, or the slot is cleared when it is null, so later changes
            // come back through onFieldChange with localFieldId N.
            if ((dirtyFlags and 0x60001L) != 0L) {
                if (vm != null) {
                    vmStoreOpenGetValue = vm.storeOpen
                }
                // Slot 0 here must equal case 0 in onFieldChange, which routes to
                // onChangeStoreOpen; renumbering one without the other would mark the wrong bit.
                updateLiveDataRegistration(0, vmStoreOpenGetValue)
                vmStoreOpenGetValue?.value
            }
            if ((dirtyFlags and 0x60002L) != 0L) {
                if (vm != null) {
                    vmLeadingIconResGetValue = vm.leadingIconRes
                }
                updateLiveDataRegistration(1, vmLeadingIconResGetValue)
                vmLeadingIconResGetValue?.value
            }
            if ((dirtyFlags and 0x60004L) != 0L) {
                if (vm != null) {
                    vmLoadingGetValue = vm.loading2
                }
                updateLiveDataRegistration(2, vmLoadingGetValue)
                vmLoadingGetValue?.value
            }
            // Listeners are created once and pointed at the current view model. When vm is null
            // the locals stay null, and the listener block below passes null to each view.
            if ((dirtyFlags and 0x60000L) != 0L && vm != null) {
                clickListenerImplSetViewModel = clickListenerImpl
                if (clickListenerImplSetViewModel == null) {
                    clickListenerImplSetViewModel = OnClickListenerImpl()
                    clickListenerImpl = clickListenerImplSetViewModel
                }
                clickListenerImplSetViewModel.value = vm
                clickListenerImpl1SetViewModel = clickListenerImpl1
                if (clickListenerImpl1SetViewModel == null) {
                    clickListenerImpl1SetViewModel = OnClickListenerImpl1()
                    clickListenerImpl1 = clickListenerImpl1SetViewModel
                }
                clickListenerImpl1SetViewModel.value = vm
                clickListenerImpl2SetViewModel = clickListenerImpl2
                if (clickListenerImpl2SetViewModel == null) {
                    clickListenerImpl2SetViewModel = OnClickListenerImpl2()
                    clickListenerImpl2 = clickListenerImpl2SetViewModel
                }
                clickListenerImpl2SetViewModel.value = vm
                clickListenerImpl3SetViewModel = clickListenerImpl3
                if (clickListenerImpl3SetViewModel == null) {
                    clickListenerImpl3SetViewModel = OnClickListenerImpl3()
                    clickListenerImpl3 = clickListenerImpl3SetViewModel
                }
                clickListenerImpl3SetViewModel.value = vm
            }
            if ((dirtyFlags and 0x60008L) != 0L) {
                if (vm != null) {
                    vmStatusTextGetValue = vm.statusText
                }
                updateLiveDataRegistration(3, vmStatusTextGetValue)
                vmStatusTextGetValue?.value
            }
            if ((dirtyFlags and 0x60010L) != 0L) {
                if (vm != null) {
                    vmChevronIconGetValue = vm.chevronIcon
                }
                updateLiveDataRegistration(4, vmChevronIconGetValue)
                vmChevronIconGetValue?.value
            }
            if ((dirtyFlags and 0x60020L) != 0L) {
                if (vm != null) {
                    vmDeliveryInfoGetValue = vm.deliveryInfo
                }
                updateLiveDataRegistration(5, vmDeliveryInfoGetValue)
                vmDeliveryInfoGetValue?.value
            }
            if ((dirtyFlags and 0x60040L) != 0L) {
                if (vm != null) {
                    vmCalloutTextGetValue = vm.calloutText
                }
                updateLiveDataRegistration(6, vmCalloutTextGetValue)
                vmCalloutTextGetValue?.value
            }
            if ((dirtyFlags and 0x60080L) != 0L) {
                if (vm != null) {
                    vmStatusColorGetValue = vm.statusColor
                }
                updateLiveDataRegistration(7, vmStatusColorGetValue)
                vmStatusColorGetValue?.value
            }
            if ((dirtyFlags and 0x60100L) != 0L) {
                if (vm != null) {
                    vmAddressTextGetValue = vm.addressText
                }
                updateLiveDataRegistration(8, vmAddressTextGetValue)
                vmAddressTextGetValue?.value
            }
            if ((dirtyFlags and 0x60200L) != 0L) {
                if (vm != null) {
                    vmLeadingIconGetValue = vm.leadingIcon
                }
                updateLiveDataRegistration(9, vmLeadingIconGetValue)
                vmLeadingIconGetValue?.value
            }
            if ((dirtyFlags and 0x60400L) != 0L) {
                if (vm != null) {
                    vmCalloutVisibleGetValue = vm.calloutVisible
                }
                updateLiveDataRegistration(10, vmCalloutVisibleGetValue)
                vmCalloutVisibleGetValue?.value
            }
            if ((dirtyFlags and 0x60800L) != 0L) {
                if (vm != null) {
                    vmTrailingIconGetValue = vm.trailingIcon
                }
                updateLiveDataRegistration(11, vmTrailingIconGetValue)
                vmTrailingIconGetValue?.value
            }
            if ((dirtyFlags and 0x61000L) != 0L) {
                if (vm != null) {
                    vmCalloutBadgeCountGetValue = vm.calloutBadgeCount
                }
                updateLiveDataRegistration(12, vmCalloutBadgeCountGetValue)
                vmCalloutBadgeCountGetValue?.value
            }
            if ((dirtyFlags and 0x62000L) != 0L) {
                if (vm != null) {
                    vmAddressTextColorGetValue = vm.addressTextColor
                }
                updateLiveDataRegistration(13, vmAddressTextColorGetValue)
                vmAddressTextColorGetValue?.value
            }
            if ((dirtyFlags and 0x64000L) != 0L) {
                if (vm != null) {
                    vmBackgroundImageResGetValue = vm.backgroundImageRes
                }
                updateLiveDataRegistration(14, vmBackgroundImageResGetValue)
                vmBackgroundImageResGetValue?.value
            }
            if ((dirtyFlags and 0x68000L) != 0L) {
                if (vm != null) {
                    vmStoreNameGetValue = vm.storeName
                }
                updateLiveDataRegistration(15, vmStoreNameGetValue)
                vmStoreNameGetValue?.value
            }
            if ((dirtyFlags and 0x70000L) != 0L) {
                if (vm != null) {
                    vmIconTintGetValue = vm.iconTint
                }
                updateLiveDataRegistration(16, vmIconTintGetValue)
                vmIconTintGetValue?.value
            }
        }
        // Worked example: a statusText change sets 0x8; 0x8 and 0x60004 gives 0, so this loading
        // block is skipped, and only the 0x60008 block at the end rebinds statusTextView. When
        // loading does change, the progress bar gets bindVisibility and the address, delivery
        // info, chevron and order-type icon get bindInverseVisibility.
        if ((dirtyFlags and 0x60004L) != 0L) {
            this.addressTextView.bindInverseVisibility(vmLoadingGetValue)
            this.deliveryInfoTextView.bindInverseVisibility(vmLoadingGetValue)
            this.chevronImage.bindInverseVisibility(vmLoadingGetValue)
            this.progressBar.bindVisibility(vmLoadingGetValue)
            this.orderTypeIcon.bindInverseVisibility(vmLoadingGetValue)
        }
        if ((dirtyFlags and 0x60100L) != 0L) {
            this.addressTextView.bindText(vmAddressTextGetValue)
        }
        if ((dirtyFlags and 0x62000L) != 0L) {
            this.addressTextView.bindTextColor(vmAddressTextColorGetValue)
        }
        if ((dirtyFlags and 0x60020L) != 0L) {
            this.deliveryInfoTextView.bindText(vmDeliveryInfoGetValue)
        }
        // Full invalidation only: the callout background and the spinner tint take the primary
        // color, and contentLayout gets the white color resource.
        if (primaryColorDirty != 0L) {
            this.calloutLayout.setBackgroundColor(appSettingsPrimaryColor)
            contentLayout.setBackgroundColor(ViewDataBinding.getColorFromResource(contentLayout, R.color.white))
            DrawableCompat.setTint(progressBar.indeterminateDrawable, appSettingsPrimaryColor)
            // setImageTintList needs API 21, so on older builds the two callout icons are not
            // tinted.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.calloutIcon.setImageTintList(ColorStateList.valueOf(appSettingsPrimaryColor))
                this.calloutEndIcon.setImageTintList(ColorStateList.valueOf(appSettingsPrimaryColor))
            }
        }
        if ((dirtyFlags and 0x60400L) != 0L) {
            this.calloutLayout.bindVisibility(vmCalloutVisibleGetValue)
        }
        // Runs on a new view model or on full invalidation. calloutLayout gets the callout
        // handler, deliveryButton the delivery filter, orderTypeLayout the order-type change and
        // takeoutButton the takeout filter; null locals detach the listeners.
        if ((dirtyFlags and 0x60000L) != 0L) {
            this.calloutLayout.setOnClickListener(clickListenerImpl1SetViewModel)
            this.deliveryButton.setOnClickListener(clickListenerImpl2SetViewModel)
            this.orderTypeLayout.setOnClickListener(clickListenerImpl3SetViewModel)
            this.takeoutButton.setOnClickListener(clickListenerImplSetViewModel)
        }
        if ((dirtyFlags and 0x61000L) != 0L) {
            this.calloutIcon.bindImageResource(vmCalloutBadgeCountGetValue)
        }
        if ((dirtyFlags and 0x60040L) != 0L) {
            this.calloutTextView.bindText(vmCalloutTextGetValue)
        }
        if ((dirtyFlags and 0x60010L) != 0L) {
            this.chevronImage.bindImageResource(vmChevronIconGetValue)
        }
        // One LiveData feeds two views, so a statusColor change (bit 0x80) updates both in the
        // same pass.
        if ((dirtyFlags and 0x60080L) != 0L) {
            this.statusIcon.bindImageTint(vmStatusColorGetValue)
            this.statusTextView.bindTextColor(vmStatusColorGetValue)
        }
        if ((dirtyFlags and 0x60200L) != 0L) {
            this.deliveryButton.bindDrawable(vmLeadingIconGetValue)
        }
        if ((dirtyFlags and 0x60002L) != 0L) {
            this.deliveryButton.bindTextColor(vmLeadingIconResGetValue)
        }
        // storeOpenLayout follows storeOpen, slot 0, bit 0x1.
        if ((dirtyFlags and 0x60001L) != 0L) {
            this.storeOpenLayout.bindVisibility(vmStoreOpenGetValue)
        }
        if ((dirtyFlags and 0x68000L) != 0L) {
            this.storeNameTextView.bindText(vmStoreNameGetValue)
        }
        if ((dirtyFlags and 0x64000L) != 0L) {
            this.orderTypeIcon.bindImageResource(vmBackgroundImageResGetValue)
        }
        if ((dirtyFlags and 0x60800L) != 0L) {
            this.takeoutButton.bindDrawable(vmTrailingIconGetValue)
        }
        // 0x70000 is the iconTint bit 0x10000 plus bits 17 and 18, and it feeds takeoutButton's
        // text color.
        if ((dirtyFlags and 0x70000L) != 0L) {
            this.takeoutButton.bindTextColor(vmIconTintGetValue)
        }
        // Last block; statusTextView's text and its color (bound above) come from separate
        // LiveData and refresh independently.
        if ((dirtyFlags and 0x60008L) != 0L) {
            this.statusTextView.bindText(vmStatusTextGetValue)
        }
    }
    // Listener Stub Implementations
    class OnClickListenerImpl : android.view.View.OnClickListener {
        /**
         * Always assigned in executeBindings before this listener is attached to a view, so
         * onClick does not reach it uninitialized.
         */
        lateinit var value: MenuHeaderViewModel
        override fun onClick(arg0: android.view.View) {
            value.onFilterByTakeout()
        }
    }
    /**
     * Attached to calloutLayout; it turns a callout tap into one of three events on the parent
     * MenuViewModel, chosen by the view model's callout type.
     */
    class OnClickListenerImpl1 : android.view.View.OnClickListener {
        lateinit var value: MenuHeaderViewModel
        override fun onClick(arg0: android.view.View) {
            val viewModel = value
            val androidXDatabindingViewDataBindingSafeUnboxValue: MenuViewModel? = viewModel.menuViewModel
            // A tap does nothing when the header has no parent MenuViewModel.
            if (androidXDatabindingViewDataBindingSafeUnboxValue != null) {
                val viewModelCalloutType: PromotionsCallout.CalloutType = viewModel.calloutType
                // callout types are told apart by declaration order
                val ordinal = viewModelCalloutType.ordinal
                // Ordinal 0 fires cartEmptyEvent. Ordinal 1 fires searchEvent for a logged-in user
                // only when showPromotions is true, with false or null doing nothing, or
                // scheduleEvent when no user is logged in. Every other ordinal is ignored.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        if (UserRepository.isLogged) {
                            if (androidXDatabindingViewDataBindingSafeUnboxValue.showPromotions == true) {
                                // setValue is used because click callbacks arrive on the main
                                // thread, where LiveData.setValue is allowed.
                                androidXDatabindingViewDataBindingSafeUnboxValue.searchEvent.setValue(true)
                            }
                        } else {
                            androidXDatabindingViewDataBindingSafeUnboxValue.scheduleEvent.setValue(true)
                        }
                    }
                } else {
                    androidXDatabindingViewDataBindingSafeUnboxValue.cartEmptyEvent.setValue(true)
                }
            }
        }
    }
    /**
     * Attached to deliveryButton; forwards the tap to onFilterByDelivery.
     */
    class OnClickListenerImpl2 : android.view.View.OnClickListener {
        lateinit var value: MenuHeaderViewModel
        override fun onClick(arg0: android.view.View) {
            value.onFilterByDelivery()
        }
    }
    /**
     * Attached to orderTypeLayout; forwards the tap to changeOrderType.
     */
    class OnClickListenerImpl3 : android.view.View.OnClickListener {
        lateinit var value: MenuHeaderViewModel
        override fun onClick(arg0: android.view.View) {
            value.changeOrderType()
        }
    }
    /**
     * Maps view IDs to slots in the bindings array for views found by ID rather than by layout
     * tag. Slot 18 is cast to ImageView and slot 19 to RoundCornersImageView in the constructor,
     * and neither has its tag cleared in init.
     */
    companion object {
        @JvmField
        val sViewsWithIds: android.util.SparseIntArray = android.util.SparseIntArray()
        init {
            sViewsWithIds.put(R.id.backgroundImage, 18)
            sViewsWithIds.put(R.id.logoImage, 19)
        }
    }
    /**
     * Stores the view model and marks bit 17. That bit matches every LiveData block and the
     * listener block, so the next pass re-fetches all 17 LiveData from the new model and re-points
     * the listeners, but skips the primary-color block.
     */
    override fun setViewModel(viewModel: MenuHeaderViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20000L
        }
        // Notifies observers of property id 3 before requesting the rebind that will run
        // executeBindings with the new mask.
        notifyPropertyChanged(3)
        super.requestRebind()
    }
}
