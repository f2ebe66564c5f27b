/*
 * Binds the menu screen's views to a MenuViewModel and to app-wide colors from AppSettings, using
 * the same dirty-bit scheme as the row bindings. Seven observed LiveData fields, the view model
 * slot and a full-rebind bit each set flags, and executeBindings clears them and refreshes only
 * the views whose masks match. Six fields come from the view model, while the tint color comes
 * from AppSettings.colorLiveData and is refreshed only on its own change or a full rebind.
 * AppSettings.primaryColor is read only on a full rebind. Three reused click listeners forward to
 * the view model, and the companion maps view ids to array slots and builds the nested alert and
 * loading bindings, failing fast when an expected child view is absent.
 */
package com.ellenia.direto.databinding

import com.ellenia.direto.utils.bindBackgroundTint
import com.ellenia.direto.utils.bindInverseVisibility
import com.ellenia.direto.utils.bindText
import com.ellenia.direto.utils.bindTextColor
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.bindBackgroundColor
import com.ellenia.direto.utils.bindVisibility
import com.ellenia.direto.viewmodel.MenuViewModel
import com.ellenia.direto.BR
import com.ellenia.hashtagAcai.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import io.supercharge.shimmerlayout.ShimmerLayout

/**
 * The 24-slot array from mapBindings supplies the base class's views in a fixed order. Slots 10
 * and 9 hold the included alert and loading layouts, which bindAlert and bindLoading wrap,
 * returning null when those views are absent.
 */
class MenuFragmentBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>,
) : MenuFragmentBinding(
    component,
    view,
    bindAlert(os[10] as View?),
    os[14] as AppBarLayout,
    os[13] as TabLayout,
    os[12] as LinearLayout,
    os[3] as CoordinatorLayout,
    os[4] as ConstraintLayout,
    os[5] as TextView,
    os[8] as ConstraintLayout,
    os[20] as ImageView,
    bindLoading(os[9] as View?),
    os[11] as RecyclerView,
    os[2] as ImageView,
    os[15] as MaterialToolbar,
    os[1] as CoordinatorLayout,
    os[21] as View,
    os[22] as View,
    os[23] as View
) {
    // Bits 0x01-0x40: observed LiveData fields, 0x80: view model, 0x100: full rebind
    var dirtyFlags: Long = -1

    /**
     * Slot 6. Clicks on it raise the address event, and its visibility follows loadingState.
     */
    val primaryIcon: ImageView = os[6] as ImageView
    /**
     * Slot 7. It takes the inverse of loadingState's visibility through bindInverseVisibility.
     */
    val secondaryIcon: ImageView = os[7] as ImageView

    /**
     * All three listeners are created on the first bind that has a view model and reused
     * afterwards; only their viewModel is replaced.
     */
    var menuClickListener: OnClickListenerImpl? = null
    var bottomSheetClickListener: OnClickListenerImpl1? = null
    var searchClickListener: OnClickListenerImpl2? = null

    /**
     * viewsWithIds lets mapBindings place views found by id, rather than by tag, into the listed
     * slots of the 24-entry array.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 24, null, viewsWithIds)
    )

    /**
     * Clears the lookup tags on bound views, attaches this binding to the root under
     * R.id.dataBinding and schedules the first full bind.
     */
    init {
        appbar.setTag(null)
        itemCountView.setTag(null)
        cartCountView.setTag(null)
        toolbarContainer.setTag(null)
        (os[0] as FrameLayout).setTag(null)
        (os[1] as CoordinatorLayout).setTag(null)
        primaryIcon.setTag(null)
        secondaryIcon.setTag(null)
        searchButton.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun setViewModel(viewModel: MenuViewModel?) {
        this.mViewModel = viewModel
        // Bit 0x80 reaches the six view-model fields and the listeners. It does not reach the tint
        // color (mask 0x102) or primaryColor (0x100), since neither depends on the view model.
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x00000000_00000080L
        }
        notifyPropertyChanged(3)
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x100 alone refreshes everything, including primaryColor, which no other bit causes
            // to be re-read.
            dirtyFlags = 0x00000000_00000100L
        }
        requestRebind()
    }
    /**
     * Only BR.viewModel is handled; other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.viewModel == variableId) {
            setViewModel(variable as MenuViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }


    /**
     * True until executeBindings consumes the flags; it starts true because dirtyFlags begins at
     * -1.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L)
                return true
        }
        return false
    }

    /**
     * Ids match those passed to updateLiveDataRegistration. Id 1 is the AppSettings color LiveData
     * rather than a view model field.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelCartCountColor(observable as MutableLiveData<Int>?, fieldId)
            1 -> onChangeAppSettingsTintColor(observable as MutableLiveData<Int>?, fieldId)
            2 -> onChangeViewModelInsertAddressVisible(observable as MutableLiveData<Boolean>?, fieldId)
            3 -> onChangeViewModelAddressIconVisible(observable as MutableLiveData<Boolean>?, fieldId)
            4 -> onChangeViewModelCartCountText(observable as MutableLiveData<CharSequence>?, fieldId)
            5 -> onChangeViewModelItemCountVisible(observable as MutableLiveData<Boolean>?, fieldId)
            6 -> onChangeViewModelItemCountBackground(observable as MutableLiveData<Int>?, fieldId)
            else -> false
        }
    }

    // Field id 0 means every property of the observed object changed
    private fun onChangeViewModelCartCountColor(cartCountColor: MutableLiveData<Int>?, fieldId: Int): Boolean {
        return if (fieldId != 0) false else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x00000001L
            }
            true
        }
    }

    private fun onChangeAppSettingsTintColor(tintColor: MutableLiveData<Int>?, fieldId: Int): Boolean {
        // Sets 0x02, which only the tint block checks; the 0x1fd gate in executeBindings leaves
        // this bit out.
        return if (fieldId != 0) false else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x00000002L
            }
            true
        }
    }

    private fun onChangeViewModelInsertAddressVisible(insertAddressVisible: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        return if (fieldId != 0) false else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x00000004L
            }
            true
        }
    }

    private fun onChangeViewModelAddressIconVisible(addressIconVisible: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        return if (fieldId != 0) false else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x00000008L
            }
            true
        }
    }

    private fun onChangeViewModelCartCountText(cartCountText: MutableLiveData<CharSequence>?, fieldId: Int): Boolean {
        return if (fieldId != 0) false else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x00000010L
            }
            true
        }
    }

    private fun onChangeViewModelItemCountVisible(itemCountVisible: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        return if (fieldId != 0) false else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x00000020L
            }
            true
        }
    }

    private fun onChangeViewModelItemCountBackground(itemCountBackground: MutableLiveData<Int>?, fieldId: Int): Boolean {
        return if (fieldId != 0) false else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x00000040L
            }
            true
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Flags are taken and zeroed under the lock, so a change during this pass schedules
            // another rather than being dropped.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = this.viewModel
        // Tint is handled outside the view-model gate because its source is global. For example, a
        // color change alone gives flags 0x02; 0x02 and 0x102 is nonzero, so only the toolbar tint
        // is updated.
        val tintColorFlags = dirtyFlags and 0x00000102L
        var tintColor: MutableLiveData<Int>? = null
        if (tintColorFlags != 0L) {
            tintColor = AppSettings.colorLiveData
            // Registered under id 1 even when no view model is set, so the toolbar tint keeps
            // following app-wide color changes.
            updateLiveDataRegistration(1, tintColor)
            tintColor?.value
        }
        val primaryColorFlags = dirtyFlags and 0x00000100L
        var primaryColor = 0
        // primaryColor is a plain value that is not observed here. It is read only when 0x100 is
        // set, so views pick up a new value only after invalidateAll.
        if (primaryColorFlags != 0L) {
            primaryColor = AppSettings.primaryColor
        }
        var cartCountColor: MutableLiveData<Int>? = null
        var insertAddressVisible: MutableLiveData<Boolean>? = null
        var addressIconVisible: MutableLiveData<Boolean>? = null
        var cartCountText: MutableLiveData<CharSequence>? = null
        var itemCountVisible: MutableLiveData<Boolean>? = null
        var itemCountBackground: MutableLiveData<Int>? = null
        var menuListener: OnClickListenerImpl? = null
        var bottomSheetListener: OnClickListenerImpl1? = null
        var searchListener: OnClickListenerImpl2? = null
        // 0x1fd is 0x1ff without 0x02, so a tint-only change skips every view-model read.
        if (dirtyFlags and 0x000001fdL != 0L) {
            if (dirtyFlags and 0x00000181L != 0L) {
                // The view model's cartCount field is bound below as the text color of
                // cartCountView.
                cartCountColor = viewModel?.cartCount
                updateLiveDataRegistration(0, cartCountColor)
                cartCountColor?.value
            }
            if (dirtyFlags and 0x00000184L != 0L) {
                // deliveryFeeAvailable drives the visibility of toolbarContainer.
                insertAddressVisible = viewModel?.deliveryFeeAvailable
                updateLiveDataRegistration(2, insertAddressVisible)
                insertAddressVisible?.value
            }
            if (dirtyFlags and 0x00000188L != 0L) {
                // loadingState is bound to primaryIcon's visibility and, through
                // bindInverseVisibility, to secondaryIcon's.
                addressIconVisible = viewModel?.loadingState
                updateLiveDataRegistration(3, addressIconVisible)
                addressIconVisible?.value
            }
            // With no view model the three listener locals stay null, so the 0x180 block below
            // sets null listeners and clears the handlers.
            if (dirtyFlags and 0x00000180L != 0L && viewModel != null) {
                menuListener = menuClickListener
                if (menuListener == null) {
                    menuListener = OnClickListenerImpl()
                    menuClickListener = menuListener
                }
                menuListener.viewModel = viewModel
                bottomSheetListener = bottomSheetClickListener
                if (bottomSheetListener == null) {
                    bottomSheetListener = OnClickListenerImpl1()
                    bottomSheetClickListener = bottomSheetListener
                }
                bottomSheetListener.viewModel = viewModel
                searchListener = searchClickListener
                if (searchListener == null) {
                    searchListener = OnClickListenerImpl2()
                    searchClickListener = searchListener
                }
                searchListener.viewModel = viewModel
            }
            if (dirtyFlags and 0x00000190L != 0L) {
                // The view model's titleText becomes the text of cartCountView.
                cartCountText = viewModel?.titleText
                updateLiveDataRegistration(4, cartCountText)
                cartCountText?.value
            }
            if (dirtyFlags and 0x000001a0L != 0L) {
                itemCountVisible = viewModel?.itemCountVisible
                updateLiveDataRegistration(5, itemCountVisible)
                itemCountVisible?.value
            }
            if (dirtyFlags and 0x000001c0L != 0L) {
                // The view model's itemCount is used as the background color of itemCountView.
                itemCountBackground = viewModel?.itemCount
                updateLiveDataRegistration(6, itemCountBackground)
                itemCountBackground?.value
            }
        }
        if (dirtyFlags and 0x000001c0L != 0L) {
            itemCountView.bindBackgroundColor(itemCountBackground)
        }
        if (dirtyFlags and 0x000001a0L != 0L) {
            itemCountView.bindVisibility(itemCountVisible)
        }
        if (dirtyFlags and 0x00000190L != 0L) {
            cartCountView.bindText(cartCountText)
        }
        if (dirtyFlags and 0x00000181L != 0L) {
            cartCountView.bindTextColor(cartCountColor)
        }
        if (tintColorFlags != 0L) {
            toolbarContainer.bindBackgroundTint(tintColor)
        }
        if (dirtyFlags and 0x00000180L != 0L) {
            toolbarContainer.setOnClickListener(menuListener)
            primaryIcon.setOnClickListener(bottomSheetListener)
            searchButton.setOnClickListener(searchListener)
        }
        if (primaryColorFlags != 0L) {
            // On each full rebind the toolbar container's background is replaced by a flat
            // drawable of primaryColor.
            toolbarContainer.background = ColorDrawable(primaryColor)
            // imageTintList exists only from API 21. On older builds the search button keeps its
            // own tint, while the toolbar background still changes.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                searchButton.imageTintList = ColorStateList.valueOf(primaryColor)
            }
        }
        if (dirtyFlags and 0x00000184L != 0L) {
            toolbarContainer.bindVisibility(insertAddressVisible)
        }
        if (dirtyFlags and 0x00000188L != 0L) {
            primaryIcon.bindVisibility(addressIconVisible)
            secondaryIcon.bindInverseVisibility(addressIconVisible)
        }
    }

    companion object {
        /**
         * Maps each view found by id to its slot. The slot numbers must agree with the indices
         * read in the constructor and init.
         */
        @JvmField
        val viewsWithIds = SparseIntArray().apply {
            put(R.id.appbar, 14)
            put(R.id.toolbar, 15)
            put(R.id.loading, 9)
            put(R.id.alert, 10)
            put(R.id.categoryScrollWrapper, 12)
            put(R.id.categoryScroll, 13)
            put(R.id.menuRecyclerView, 11)
            put(R.id.insertAddressCircle, 16)
            put(R.id.insertAddressClose, 20)
            put(R.id.insertAddressIcon, 17)
            put(R.id.insertAddressText, 18)
            put(R.id.insertAddressAction, 19)
            put(R.id.freeDeliveryFooter, 21)
            put(R.id.placeholderView, 22)
            put(R.id.footerContainer, 23)
        }

        /**
         * Builds the exception for a missing child view, naming it by its resource name.
         */
        private fun missingView(view: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        private fun bindAlert(view: View?): AlertBinding? {
            // A null view yields a null AlertBinding rather than an error. A present view must be
            // a ConstraintLayout with both text children, or a NullPointerException names the
            // first one missing.
            if (view == null) return null
            val layout = view as ConstraintLayout
            val subtitleText = ViewBindings.findChildViewById<TextView>(view, R.id.subtitleText)
                ?: throw missingView(view, R.id.subtitleText)
            val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.titleText)
                ?: throw missingView(view, R.id.titleText)
            return AlertBinding(layout, subtitleText, titleText)
        }

        private fun bindLoading(view: View?): MenuLoadingBinding? {
            if (view == null) return null
            // The seven shimmer placeholders are only checked for presence and none is kept; the
            // first missing one aborts with its resource name.
            for (id in intArrayOf(
                R.id.loadingCategory1,
                R.id.loadingCategory2,
                R.id.loadingHeader,
                R.id.loadingItem1,
                R.id.loadingItem2,
                R.id.loadingItem3,
                R.id.loadingItem4
            )) {
                if (ViewBindings.findChildViewById<ShimmerLayout>(view, id) == null)
                    throw missingView(view, id)
            }
            val layout = view as LinearLayout
            val three = ViewBindings.findChildViewById<View>(view, R.id.three)
                ?: throw missingView(view, R.id.three)
            com.ellenia.direto.databinding.MenuItemSkeletonBinding.bind(three)
            val two = ViewBindings.findChildViewById<View>(view, R.id.two)
                ?: throw missingView(view, R.id.two)
            com.ellenia.direto.databinding.MenuItemSkeletonBinding.bind(two)
            // The loading binding receives only the root layout; the children checked above are
            // not passed on.
            return MenuLoadingBinding(layout)
        }
    }

    /**
     * Attached to toolbarContainer; forwards the click to openAddress with a fixed source name and
     * code.
     */
    class OnClickListenerImpl : View.OnClickListener {
        lateinit var viewModel: MenuViewModel

        override fun onClick(view: View) {
            viewModel.openAddress("insert_address_bottom_sheet", 102)
        }
    }

    /**
     * Attached to primaryIcon.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        lateinit var viewModel: MenuViewModel

        override fun onClick(view: View) {
            val viewModel = this.viewModel
            val observer = viewModel.cartObserver
            // The cart observer is removed only if one is set, and before addressEvent is raised.
            if (observer != null) {
                viewModel.cartLiveData.removeObserver(observer)
            }
            // setValue dispatches synchronously and must run on the main thread, which holds for
            // click callbacks.
            viewModel.addressEvent.setValue(true)
        }
    }

    /**
     * Attached to searchButton; it routes the click through onMenuItemSelected with R.id.search.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        lateinit var viewModel: MenuViewModel

        override fun onClick(view: View) {
            viewModel.onMenuItemSelected(R.id.search)
        }
    }
}
