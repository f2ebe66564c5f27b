/*
 * Keeps the views of a header row in step with five LiveData values on a
 * BrandSecondStepHeaderViewModel, and wires its address button to the brand view model's address
 * search. Changes to any of these LiveData, to the view model itself, or a call to invalidateAll
 * set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits
 * under the object's lock. It re-registers only the LiveData whose masks match and updates only
 * the matching views. A full rebind also tints two icons with AppSettings.primaryColor.
 */
package com.ellenia.direto.databinding

import android.content.res.ColorStateList
import android.os.Build
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.holders.viewmodel.BrandSecondStepHeaderViewModel
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.bindText
import com.ellenia.direto.utils.bindVisibility
import com.ellenia.direto.viewmodel.BrandViewModel
import com.ellenia.hashtagAcai.R

/**
 * The private constructor gets the array filled by mapBindings and hands slots 5, 1, 2, 3 and 6 to
 * the superclass as its named views. Slots 4 and 7 are kept in fields here, and slot 0 only has
 * its tag cleared.
 */
open class BrandSecondStepHeaderViewHolderBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : BrandSecondStepHeaderViewHolderBinding(
    bindingComponent,
    root,
    bindings[5] as TextView,
    bindings[1] as Button,
    bindings[2] as TextView,
    bindings[3] as ImageView,
    bindings[6] as TextView
) {
    /**
     * Created on the first pass that has a view model and reused after that; later passes only
     * swap its viewModel field.
     */
    @JvmField
    var viewModelOnClickListener: OnClickListenerImpl? = null

    // Bits 0x1-0x10 mark the observed LiveData, 0x20 the view model and 0x40 a full rebind.
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Pin-drop icon, kept here because the superclass is not given it; pinDropVisible drives its
     * visibility, and a full rebind tints it.
     */
    @JvmField
    val iconView: ImageView

    /**
     * Shown or hidden together with headerTitle, since both follow clearVisible.
     */
    @JvmField
    val titleView: TextView

    /**
     * mapBindings walks root and fills 9 slots: tagged views go in by tag index, and the divider
     * goes in through sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds)
    )

    /**
     * Clears the mapping tags, ties this binding to root, and ends with invalidateAll so the first
     * executeBindings is a full pass that includes the tint.
     */
    init {
        searchText.setTag(null)
        addressButton.setTag(null)
        descriptionText.setTag(null)
        primaryIcon.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        iconView = bindings[4] as ImageView
        iconView.setTag(null)
        titleView = bindings[7] as TextView
        titleView.setTag(null)
        headerTitle.setTag(null)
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
     * Replaces the flags with 0x40 alone rather than OR-ing. Every branch mask in executeBindings
     * contains 0x40, so the next pass re-reads every LiveData, the listener and the tint.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 64
        }
        requestRebind()
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0
     * clearVisible, 1 pinDropVisible, 2 searchVisible, 3 title, 4 description. Returning true asks
     * for a rebind, and an unknown id returns false.
     */
    public final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelClearVisible(`object` as MutableLiveData<Boolean?>?, fieldId)
            }
            1 -> {
                return onChangeViewModelPinDropVisible(`object` as MutableLiveData<Boolean?>?, fieldId)
            }
            2 -> {
                return onChangeViewModelSearchVisible(`object` as MutableLiveData<Boolean?>?, fieldId)
            }
            3 -> {
                return onChangeViewModelTitle(`object` as MutableLiveData<String?>?, fieldId)
            }
            4 -> {
                return onChangeViewModelDescription(`object` as MutableLiveData<String?>?, fieldId)
            }
        }
        return false
    }

    // fieldId 0 means the whole value changed.
    private fun onChangeViewModelClearVisible(
        viewModelClearVisible: MutableLiveData<Boolean?>?,
        fieldId: Int
    ): Boolean {
        // Only a whole-value change sets bit 0x1, which refreshes just the visibility of titleView
        // and headerTitle (mask 0x61).
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1}
            return true
        }
        return false
    }

    /**
     * Same pattern with bit 0x2, which drives iconView visibility.
     */
    private fun onChangeViewModelPinDropVisible(
        viewModelPinDropVisible: MutableLiveData<Boolean?>?,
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
     * Same pattern with bit 0x4, which drives searchText visibility.
     */
    private fun onChangeViewModelSearchVisible(
        viewModelSearchVisible: MutableLiveData<Boolean?>?,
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
     * Same pattern with bit 0x8, which rebinds headerTitle's text.
     */
    private fun onChangeViewModelTitle(
        viewModelTitle: MutableLiveData<String?>?,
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
     * Same pattern with bit 0x10, which rebinds descriptionText.
     */
    private fun onChangeViewModelDescription(
        viewModelDescription: MutableLiveData<String?>?,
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
     * Bit 0x20 is part of every LiveData mask and of the listener mask. The next pass therefore
     * re-reads all five LiveData from the new object, or passes null for each when the object is
     * null. The tint bit 0x40 is not set here.
     */
    final override fun setViewModel(
        viewModel: BrandSecondStepHeaderViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20}
        // 3 is the binding id of the viewModel variable
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    /**
     * Reads the LiveData and updates the views in two phases. A worked case: after setViewModel
     * the flags are 0x20, which passes 0x61, 0x62, 0x64, 0x68, 0x70 and 0x60 but not 0x40. All
     * five LiveData and the listener are rebound while the tint is left as it was.
     */
    public final override fun executeBindings() {
        var viewModelClearVisible: MutableLiveData<Boolean>?
        var viewModelDescription: MutableLiveData<String?>?
        var viewModelTitle: MutableLiveData<String>?
        var viewModelPinDropVisible: MutableLiveData<Boolean>?
        var viewModelSearchVisible: MutableLiveData<Boolean>?
        var iconViewAndroidViewViewTagR_iddrawableTintAppSettingsPrimaryColorInt0: Int = 0
        var dirtyFlags: Long = 0
        var viewModel: BrandSecondStepHeaderViewModel? = null
        var viewModelOnClickListener: OnClickListenerImpl?
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        viewModel = this.viewModel
        // 0x7f is every bit. With none set, all locals become null, and no view is touched because
        // every later check tests the same clear bits.
        if (dirtyFlags and 0x7f != 0L) {
            // Each mask is one LiveData bit plus 0x20 and 0x40. For example, a title change alone
            // leaves 0x08: it fails 0x61 but passes 0x68, so only the title is re-registered and
            // only headerTitle's text is rebound.
            if (dirtyFlags and 0x61 != 0L) {
                viewModelClearVisible = if (viewModel != null) viewModel.clearVisible else null
                updateLiveDataRegistration(
                    0,
                    viewModelClearVisible
                )
                val viewModelClearVisibleGet =
                    viewModelClearVisible?.value ?: false
            } else {
                viewModelClearVisible = null
            }
            if (dirtyFlags and 0x62 != 0L) {
                viewModelPinDropVisible =
                    if (viewModel != null) viewModel.pinDropVisible else null
                updateLiveDataRegistration(
                    1,
                    viewModelPinDropVisible
                )
                val viewModelPinDropVisibleGet =
                    viewModelPinDropVisible?.value ?: false
            } else {
                viewModelPinDropVisible = null
            }
            // With a null view model, the listener local stays null and setOnClickListener below
            // clears the button's listener.
            if (dirtyFlags and 0x60 != 0L && viewModel != null) {
                viewModelOnClickListener = this.viewModelOnClickListener
                if (viewModelOnClickListener == null) {
                    viewModelOnClickListener = OnClickListenerImpl()
                    this.viewModelOnClickListener = viewModelOnClickListener
                }
                viewModelOnClickListener.viewModel = viewModel
            } else {
                viewModelOnClickListener = null
            }
            if (dirtyFlags and 0x64 != 0L) {
                viewModelSearchVisible =
                    if (viewModel != null) viewModel.searchVisible else null
                updateLiveDataRegistration(
                    2,
                    viewModelSearchVisible
                )
                val viewModelSearchVisibleGet =
                    viewModelSearchVisible?.value ?: false
            } else {
                viewModelSearchVisible = null
            }
            if (dirtyFlags and 0x68 != 0L) {
                viewModelTitle = if (viewModel != null) viewModel.title else null
                updateLiveDataRegistration(
                    3,
                    viewModelTitle
                )
                val viewModelTitleGet = viewModelTitle?.value
            } else {
                viewModelTitle = null
            }
            if (dirtyFlags and 0x70 != 0L) {
                viewModelDescription =
                    if (viewModel != null) viewModel.description else null
                updateLiveDataRegistration(
                    4,
                    viewModelDescription
                )
                val viewModelDescriptionGet = viewModelDescription?.value
            } else {
                viewModelDescription = null
            }
        } else {
            viewModelSearchVisible = null
            viewModelDescription = null
            viewModelTitle = null
            viewModelPinDropVisible = null
            viewModelClearVisible = null
            viewModelOnClickListener = null
        }
        if (dirtyFlags and 0x64 != 0L) {
            searchText.bindVisibility(viewModelSearchVisible
            )
        }
        if (dirtyFlags and 0x60 != 0L) {
            addressButton.setOnClickListener(viewModelOnClickListener)
        }
        if (dirtyFlags and 0x70 != 0L) {
            descriptionText.bindText(viewModelDescription
            )
        }
        // The color is read only on a full rebind, so a later change to AppSettings.primaryColor
        // reaches the icons only after another invalidateAll, not after setViewModel.
        if (dirtyFlags and 0x40 != 0L) {
            iconViewAndroidViewViewTagR_iddrawableTintAppSettingsPrimaryColorInt0 =
                AppSettings.primaryColor
        }
        if (dirtyFlags and 0x40 != 0L) {
            // imageTintList exists only from API 21; on older devices both icons keep their
            // untinted drawables.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                primaryIcon.imageTintList =
                    ColorStateList.valueOf(iconViewAndroidViewViewTagR_iddrawableTintAppSettingsPrimaryColorInt0)
                iconView.imageTintList =
                    ColorStateList.valueOf(iconViewAndroidViewViewTagR_iddrawableTintAppSettingsPrimaryColorInt0)
            }
        }
        if (dirtyFlags and 0x62 != 0L) {
            iconView.bindVisibility(viewModelPinDropVisible
            )
        }
        if (dirtyFlags and 0x61 != 0L) {
            titleView.bindVisibility(viewModelClearVisible
            )
            headerTitle.bindVisibility(viewModelClearVisible
            )
        }
        // Text and visibility of headerTitle come from different LiveData with separate masks, so
        // a title change does not touch its visibility.
        if (dirtyFlags and 0x68 != 0L) {
            headerTitle.bindText(viewModelTitle
            )
        }
    }

    /**
     * Attached to addressButton after executeBindings has set its viewModel. A click asks the
     * brand view model to open address search, and nothing happens when brandViewModel is null.
     */
    open class OnClickListenerImpl : View.OnClickListener {
        @JvmField
        var viewModel: BrandSecondStepHeaderViewModel? = null

        final override fun onClick(view: View) {
            val brandViewModel: BrandViewModel? = viewModel!!.brandViewModel
            brandViewModel?.openAddressSearch()
        }
    }

    /**
     * Maps views that have an id but no binding tag to their slot in the bindings array; here the
     * only one is the divider, at slot 8.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.divider, 8)
        }
    }

    /**
     * Only BR.viewModel is accepted. Returning false for any other id tells the caller the
     * variable was not set on this binding.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (com.ellenia.direto.BR.viewModel == variableId) {
            setViewModel(variable as com.ellenia.direto.holders.viewmodel.BrandSecondStepHeaderViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
