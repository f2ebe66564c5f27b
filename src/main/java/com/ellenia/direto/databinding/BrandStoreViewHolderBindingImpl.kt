/*
 * Binds one store row to a BrandStoreViewModel: eight LiveData values drive the row's labels, the
 * delivery badge and the status chip, and a tap on the row selects the store. Each LiveData has
 * its own bit in mDirtyFlags. Bit 0x100 marks a new view model and 0x200 a full rebind, and both
 * are part of every mask. onFieldChange, setViewModel and invalidateAll only set bits and ask for
 * a rebind. executeBindings clears them under the lock, re-registers the LiveData whose masks
 * match and updates the matching views. A full rebind also tints the info icon with
 * AppSettings.primaryColor.
 */
package com.ellenia.direto.databinding

import com.ellenia.direto.utils.bindBackgroundTint
import android.content.res.ColorStateList
import android.os.Build
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.holders.viewmodel.BrandStoreViewModel
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.bindCharSequence
import com.ellenia.direto.utils.bindText
import com.ellenia.direto.utils.bindVisibility
import com.ellenia.direto.viewmodel.BrandViewModel
import com.ellenia.direto.widgets.RoundCornersImageView
import com.ellenia.hashtagAcai.R

/**
 * Slots 6, 2, 4, 3, 7, 1 and 5 go to the superclass as its named views. Slot 7, the logo, comes
 * from the logo_image id through sViewsWithIds rather than a tag.
 */
open class BrandStoreViewHolderBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : BrandStoreViewHolderBinding(
    bindingComponent,
    root,
    bindings[6] as ConstraintLayout,
    bindings[2] as TextView,
    bindings[4] as TextView,
    bindings[3] as ImageView,
    bindings[7] as RoundCornersImageView,
    bindings[1] as TextView,
    bindings[5] as TextView
) {
    /**
     * Created on the first pass that has a view model; later passes reuse it and only replace its
     * viewModel field.
     */
    @JvmField
    var viewModelOnClickListener: OnClickListenerImpl? = null

    // Bits 0x1-0x80 mark the observed LiveData, 0x100 the view model and 0x200 a full rebind.
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Slot 0, the whole row; it carries the click listener, so a tap anywhere on the row selects
     * the store.
     */
    @JvmField
    val rootLayout: ConstraintLayout

    /**
     * mapBindings fills 11 slots: tagged views by their tag index, and slots 7 to 10 from the ids
     * listed in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds)
    )

    /**
     * Clears the mapping tags, ties the binding to root, and ends with invalidateAll so the first
     * pass binds everything and tints the info icon.
     */
    init {
        deliveryBadge.setTag(null)
        categoriesText.setTag(null)
        infoText.setTag(null)
        infoIcon.setTag(null)
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        hoursText.setTag(null)
        statusLabel.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * True while any dirty bit is set; this is read under the same lock that executeBindings uses
     * to clear the bits.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * 512 is 0x200, the full-rebind bit. It replaces all other bits, and since every mask contains
     * it, the next pass rebinds every view.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 512
        }
        requestRebind()
    }

    /**
     * localFieldId matches the ids given to updateLiveDataRegistration: 0 statusColor, 1
     * infoVisible, 2 info, 3 categories, 4 statusVisible, 5 statusText, 6 hours, 7
     * deliveryBadgeVisible. An unknown id returns false and no rebind is requested.
     */
    public final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelStatusColor(`object` as MutableLiveData<Int?>?, fieldId)
            }
            1 -> {
                return onChangeViewModelInfoVisible(`object` as MutableLiveData<Boolean?>?, fieldId)
            }
            2 -> {
                return onChangeViewModelInfo(`object` as MutableLiveData<CharSequence?>?, fieldId)
            }
            3 -> {
                return onChangeViewModelCategories(`object` as MutableLiveData<String?>?, fieldId)
            }
            4 -> {
                return onChangeViewModelStatusVisible(`object` as MutableLiveData<Boolean?>?, fieldId)
            }
            5 -> {
                return onChangeViewModelStatusText(`object` as MutableLiveData<String?>?, fieldId)
            }
            6 -> {
                return onChangeViewModelHours(`object` as MutableLiveData<String?>?, fieldId)
            }
            7 -> {
                return onChangeViewModelDeliveryBadgeVisible(`object` as MutableLiveData<Boolean?>?, fieldId)
            }
        }
        return false
    }

    // fieldId 0 means the whole value changed.
    private fun onChangeViewModelStatusColor(
        viewModelStatusColor: MutableLiveData<Int?>?,
        fieldId: Int
    ): Boolean {
        // Only a whole-value change sets bit 0x1, which re-applies just the status label's
        // background tint (mask 0x301).
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1}
            return true
        }
        return false
    }

    /**
     * Bit 0x2 shows or hides infoText and infoIcon together.
     */
    private fun onChangeViewModelInfoVisible(
        viewModelInfoVisible: MutableLiveData<Boolean?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2}
            return true
        }
        return false
    }

    /**
     * Bit 0x4 rebinds infoText's content, which is handed over as a CharSequence rather than a
     * String.
     */
    private fun onChangeViewModelInfo(
        viewModelInfo: MutableLiveData<CharSequence?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4}
            return true
        }
        return false
    }

    /**
     * Bit 0x8 rebinds categoriesText.
     */
    private fun onChangeViewModelCategories(
        viewModelCategories: MutableLiveData<String?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8}
            return true
        }
        return false
    }

    /**
     * Bit 0x10 drives statusLabel visibility.
     */
    private fun onChangeViewModelStatusVisible(
        viewModelStatusVisible: MutableLiveData<Boolean?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10}
            return true
        }
        return false
    }

    /**
     * Bit 0x20 rebinds statusLabel's text.
     */
    private fun onChangeViewModelStatusText(
        viewModelStatusText: MutableLiveData<String?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20}
            return true
        }
        return false
    }

    /**
     * Bit 0x40 rebinds hoursText.
     */
    private fun onChangeViewModelHours(
        viewModelHours: MutableLiveData<String?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40}
            return true
        }
        return false
    }

    /**
     * Bit 0x80 drives deliveryBadge visibility.
     */
    private fun onChangeViewModelDeliveryBadgeVisible(
        viewModelDeliveryBadgeVisible: MutableLiveData<Boolean?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80}
            return true
        }
        return false
    }

    /**
     * Bit 0x100 passes all eight LiveData masks and the listener mask. A new or null view model
     * therefore re-registers every LiveData and rebinds the click listener, but the tint bit 0x200
     * stays clear.
     */
    final override fun setViewModel(
        viewModel: BrandStoreViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100}
        // 3 is the binding id of the viewModel variable
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    /**
     * Works in two phases: it first resolves and registers the LiveData under the dirty bits, then
     * applies them to views under the same masks. A worked case: an hours change alone leaves
     * 0x40, which only 0x340 matches, so only hoursText is rebound.
     */
    public final override fun executeBindings() {
        var viewModelStatusColor: MutableLiveData<Int>?
        var viewModelInfoVisible: MutableLiveData<Boolean>?
        var viewModelInfo: MutableLiveData<CharSequence>?
        var viewModelCategories: MutableLiveData<String>?
        var viewModelStatusVisible: MutableLiveData<Boolean>?
        var viewModelStatusText: MutableLiveData<String>?
        var viewModelHours: MutableLiveData<String>?
        var viewModelDeliveryBadgeVisible: MutableLiveData<Boolean>?
        var viewModelStatusColorGetInt0: Int = 0
        var xAndroidViewViewTagR_iddrawableTintAppSettingsPrimaryColorInt: Int = 0
        var dirtyFlags: Long = 0
        var viewModel: BrandStoreViewModel? = null
        var viewModelOnClickListener: OnClickListenerImpl?
        synchronized(this) {
            // Snapshot and clear under the lock; a change reported while this pass runs sets new
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        viewModel = this.viewModel
        // 0x3ff is every bit. With none set, every local is null, and the later checks, which test
        // the same bits, skip every view.
        if (dirtyFlags and 0x3ff != 0L) {
            // Each mask is one LiveData bit with 0x300. For example, a statusColor change alone
            // (0x1) passes 0x301 and fails all other LiveData masks.
            if (dirtyFlags and 0x301 != 0L) {
                viewModelStatusColor =
                    if (viewModel != null) viewModel.statusColor else null
                updateLiveDataRegistration(
                    0,
                    viewModelStatusColor
                )
                // A missing view model, a missing LiveData or a null value all give 0 here.
                viewModelStatusColorGetInt0 =
                    if (viewModelStatusColor != null) viewModelStatusColor.value ?: 0 else 0
            } else {
                viewModelStatusColor = null
            }
            if (dirtyFlags and 0x302 != 0L) {
                viewModelInfoVisible =
                    if (viewModel != null) viewModel.infoVisible else null
                updateLiveDataRegistration(
                    1,
                    viewModelInfoVisible
                )
                val viewModelInfoVisibleGet =
                    viewModelInfoVisible?.value ?: false
            } else {
                viewModelInfoVisible = null
            }
            if (dirtyFlags and 0x304 != 0L) {
                viewModelInfo = if (viewModel != null) viewModel.info else null
                updateLiveDataRegistration(
                    2,
                    viewModelInfo
                )
                val viewModelInfoGet = viewModelInfo?.value
            } else {
                viewModelInfo = null
            }
            if (dirtyFlags and 0x308 != 0L) {
                viewModelCategories =
                    if (viewModel != null) viewModel.categories else null
                updateLiveDataRegistration(
                    3,
                    viewModelCategories
                )
                val viewModelCategoriesGet = viewModelCategories?.value
            } else {
                viewModelCategories = null
            }
            // With no view model the listener stays null, so rootLayout's listener is cleared
            // below and the row stops reacting to taps.
            if (dirtyFlags and 0x300 != 0L && viewModel != null) {
                viewModelOnClickListener = this.viewModelOnClickListener
                if (viewModelOnClickListener == null) {
                    viewModelOnClickListener = OnClickListenerImpl()
                    this.viewModelOnClickListener = viewModelOnClickListener
                }
                viewModelOnClickListener.viewModel = viewModel
            } else {
                viewModelOnClickListener = null
            }
            if (dirtyFlags and 0x310 != 0L) {
                viewModelStatusVisible =
                    if (viewModel != null) viewModel.statusVisible else null
                updateLiveDataRegistration(
                    4,
                    viewModelStatusVisible
                )
                val viewModelStatusVisibleGet =
                    viewModelStatusVisible?.value ?: false
            } else {
                viewModelStatusVisible = null
            }
            if (dirtyFlags and 0x320 != 0L) {
                viewModelStatusText =
                    if (viewModel != null) viewModel.statusText else null
                updateLiveDataRegistration(
                    5,
                    viewModelStatusText
                )
                val viewModelStatusTextGet = viewModelStatusText?.value
            } else {
                viewModelStatusText = null
            }
            if (dirtyFlags and 0x340 != 0L) {
                viewModelHours =
                    if (viewModel != null) viewModel.hours else null
                updateLiveDataRegistration(
                    6,
                    viewModelHours
                )
                val viewModelHoursGet = viewModelHours?.value
            } else {
                viewModelHours = null
            }
            if (dirtyFlags and 0x380 != 0L) {
                viewModelDeliveryBadgeVisible =
                    if (viewModel != null) viewModel.deliveryBadgeVisible else null
                updateLiveDataRegistration(
                    7,
                    viewModelDeliveryBadgeVisible
                )
                val viewModelDeliveryBadgeVisibleGet =
                    viewModelDeliveryBadgeVisible?.value ?: false
            } else {
                viewModelDeliveryBadgeVisible = null
            }
        } else {
            viewModelCategories = null
            viewModelStatusText = null
            viewModelHours = null
            viewModelDeliveryBadgeVisible = null
            viewModelInfoVisible = null
            viewModelStatusColor = null
            viewModelInfo = null
            viewModelOnClickListener = null
            viewModelStatusVisible = null
        }
        if (dirtyFlags and 0x380 != 0L) {
            deliveryBadge.bindVisibility(viewModelDeliveryBadgeVisible
            )
        }
        if (dirtyFlags and 0x308 != 0L) {
            categoriesText.bindText(viewModelCategories
            )
        }
        if (dirtyFlags and 0x304 != 0L) {
            infoText.bindCharSequence(viewModelInfo
            )
        }
        if (dirtyFlags and 0x302 != 0L) {
            infoText.bindVisibility(viewModelInfoVisible
            )
            infoIcon.bindVisibility(viewModelInfoVisible
            )
        }
        // The primary color is read only on a full rebind, so a later change to
        // AppSettings.primaryColor shows only after another invalidateAll.
        if (dirtyFlags and 0x200 != 0L) {
            xAndroidViewViewTagR_iddrawableTintAppSettingsPrimaryColorInt =
                AppSettings.primaryColor
        }
        if (dirtyFlags and 0x200 != 0L) {
            // imageTintList exists only from API 21; below that, infoIcon keeps its own drawable
            // colors.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                infoIcon.imageTintList =
                    ColorStateList.valueOf(xAndroidViewViewTagR_iddrawableTintAppSettingsPrimaryColorInt)
            }
        }
        if (dirtyFlags and 0x300 != 0L) {
            rootLayout.setOnClickListener(viewModelOnClickListener)
        }
        if (dirtyFlags and 0x340 != 0L) {
            hoursText.bindText(viewModelHours
            )
        }
        // statusLabel gets its text, background tint and visibility from three LiveData under
        // separate masks, so a color change leaves the text and visibility untouched.
        if (dirtyFlags and 0x320 != 0L) {
            statusLabel.bindText(viewModelStatusText
            )
        }
        if (dirtyFlags and 0x301 != 0L) {
            statusLabel.bindBackgroundTint(viewModelStatusColor
            )
        }
        if (dirtyFlags and 0x310 != 0L) {
            statusLabel.bindVisibility(viewModelStatusVisible
            )
        }
    }

    /**
     * Attached to rootLayout after executeBindings has set its viewModel.
     */
    open class OnClickListenerImpl : View.OnClickListener {
        @JvmField
        var viewModel: BrandStoreViewModel? = null

        final override fun onClick(view: View) {
            // A row whose view model has no store, or no brand view model, ignores the tap: no
            // event is tracked and nothing is saved.
            val store: Store = viewModel!!.store ?: return
            val brandViewModel: BrandViewModel = viewModel!!.brandViewModel ?: return
            // Records the selection, then saves the store's encodedName under "last_store_encoded"
            // before selectStore runs.
            brandViewModel.analytics.trackEvent("brand", "list_select_store")
            AppPreferences.instance.putString("last_store_encoded", store.encodedName)
            brandViewModel.selectStore(store)
        }
    }

    /**
     * Views with an id but no binding tag, mapped to slots 7 to 10 of the bindings array.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.logo_image, 7)
            sViewsWithIds.put(R.id.distance_info, 8)
            sViewsWithIds.put(R.id.calendar_icon, 9)
            sViewsWithIds.put(R.id.divider, 10)
        }
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false, telling the caller the variable
     * was not set on this binding.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (com.ellenia.direto.BR.viewModel == variableId) {
            setViewModel(variable as com.ellenia.direto.holders.viewmodel.BrandStoreViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
