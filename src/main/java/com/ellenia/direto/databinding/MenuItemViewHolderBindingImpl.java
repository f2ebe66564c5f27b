/*
 * Binds one menu item row to a MenuItemViewModel: ten LiveData fields of the view model set the
 * row's alpha, image, text, visibility and background, and a tap on the container passes the item
 * to the menu view model. setViewModel and the LiveData change callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes those bits, moves the observers to
 * the current LiveData and pushes their values through BindingAdapterKt. Each LiveData owns one
 * bit and one observer slot, and onFieldChange maps a slot back to its bit, so slot numbers in
 * both methods must stay aligned.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.model.entity.Item;
import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.direto.viewmodel.MenuItemViewModel;
import com.ellenia.direto.viewmodel.MenuViewModel;
import com.ellenia.direto.widgets.RoundCornersImageView;
import com.ellenia.direto.BR;
import com.ellenia.hashtagAcai.R;

public class MenuItemViewHolderBindingImpl extends MenuItemViewHolderBinding {

    // A map that associates view ids (R.id.idName) with their positions
    // in the array returned by mapBindings
    public static final SparseIntArray viewIdIndices;

    static {
        // The four guidelines are found by id into slots 8 to 11 of the bindings array. They are
        // not passed to super, so the binding keeps no field for them.
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.guidelineLeft, 8);
        viewIdIndices.put(R.id.guidelineTop, 9);
        viewIdIndices.put(R.id.guidelineRight, 10);
        viewIdIndices.put(R.id.guidelineBottom, 11);
    }

    // Click listener, created once and reused on every rebind
    public OnClickListenerImpl clickListener;

    // One bit for every binding that still has to be executed
    public long dirtyFlags;

    public MenuItemViewHolderBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated view tree into a 12-slot array. Slots 0 to 7 are the
        // views handed to super, and slots 8 to 11 come from viewIdIndices.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, viewIdIndices));
    }

    private MenuItemViewHolderBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The casts follow the super constructor's parameter order, not slot order. For example,
        // slot 3 goes first and slot 0, the ConstraintLayout root, goes fourth.
        super(
            dataBindingComponent,
            view,
            ((TextView) bindings[3]),
            ((View) bindings[7]),
            ((RoundCornersImageView) bindings[1]),
            ((ConstraintLayout) bindings[0]),
            ((TextView) bindings[2]),
            ((TextView) bindings[4]),
            ((TextView) bindings[6]),
            ((FrameLayout) bindings[5])
        );
        // Setting -1 marks every bit dirty. invalidateAll below replaces it with 0x800, so the
        // first pass still runs every section.
        dirtyFlags = -1;
        // Resets each bound view's tag to null now that mapBindings has matched the views.
        this.image.setTag(null);
        this.badge.setTag(null);
        this.availabilityView.setTag(null);
        this.container.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.countView.setTag(null);
        this.areaView.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets
        // DataBindingUtil.getBinding(view) return this instance later.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first full bind. Nothing reaches the views until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        // Reading and clearing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit and causes another pass, so it is not lost.
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        OnClickListenerImpl onClickeditemClickedandroidViewViewonClickAndroidViewView = null;
        // This local holds the current view model despite its name. When it is null, every
        // LiveData local below stays null and the adapters receive null.
        MenuItemViewModel menuItemViewModelImageUrl = this.mViewModel;
        MutableLiveData<Integer> mutableLiveDataFavoriteFlag = null;
        MutableLiveData<String> mutableLiveDataImageUrl = null;
        MutableLiveData<Boolean> mutableLiveDataAvailable = null;
        MutableLiveData<String> mutableLiveDataName = null;
        MutableLiveData<Boolean> menuItemViewModelIsAvailableToInt = null;
        MutableLiveData<CharSequence> mutableLiveDataSelectedCount = null;
        MutableLiveData<Boolean> menuItemViewModelAreaAlpha = null;
        MutableLiveData<String> mutableLiveDataCountString = null;
        MutableLiveData<Integer> mutableLiveDataItemDrawableResource = null;
        MutableLiveData<Float> menuItemViewModelOpacity = null;

        // 0xfff covers all twelve bits, and each inner mask is one LiveData bit plus 0xc00 (new
        // view model or invalidateAll). Example: a new price value sets 0x1. Since 0x1 & 0xc01 is
        // nonzero the price section runs, while 0x1 & 0xc02 is zero so the name section is
        // skipped.
        if ((localDirtyFlags & 0xfffL) != 0) {
            if ((localDirtyFlags & 0xc01L) != 0) {
                if (menuItemViewModelImageUrl != null) {
                    mutableLiveDataSelectedCount = menuItemViewModelImageUrl.formattedPrice;
                }
                // listen changes on live data
                updateLiveDataRegistration(0, mutableLiveDataSelectedCount);
                if (mutableLiveDataSelectedCount != null) {
                    CharSequence charSequence = mutableLiveDataSelectedCount.getValue();
                }
            }
            if ((localDirtyFlags & 0xc02L) != 0) {
                if (menuItemViewModelImageUrl != null) {
                    mutableLiveDataName = menuItemViewModelImageUrl.name;
                }
                // listen changes on live data
                updateLiveDataRegistration(1, mutableLiveDataName);
                if (mutableLiveDataName != null) {
                    String stringName = mutableLiveDataName.getValue();
                }
            }
            if ((localDirtyFlags & 0xc04L) != 0) {
                if (menuItemViewModelImageUrl != null) {
                    mutableLiveDataAvailable = menuItemViewModelImageUrl.available;
                }
                // listen changes on live data
                updateLiveDataRegistration(2, mutableLiveDataAvailable);
                if (mutableLiveDataAvailable != null) {
                    Boolean booleanAvailable = mutableLiveDataAvailable.getValue();
                }
            }
            if ((localDirtyFlags & 0xc08L) != 0) {
                if (menuItemViewModelImageUrl != null) {
                    mutableLiveDataImageUrl = menuItemViewModelImageUrl.coverPhoto;
                }
                // listen changes on live data
                updateLiveDataRegistration(3, mutableLiveDataImageUrl);
                if (mutableLiveDataImageUrl != null) {
                    String stringImageUrl = mutableLiveDataImageUrl.getValue();
                }
            }
            // 0xc10 pairs the alpha LiveData bit 0x10 with the two shared bits. Its value feeds
            // five views further down.
            if ((localDirtyFlags & 0xc10L) != 0) {
                if (menuItemViewModelImageUrl != null) {
                    menuItemViewModelOpacity = menuItemViewModelImageUrl.alpha;
                }
                // listen changes on live data
                updateLiveDataRegistration(4, menuItemViewModelOpacity);
                if (menuItemViewModelOpacity != null) {
                    Float floatOpacity = menuItemViewModelOpacity.getValue();
                }
            }
            // The listener object is created once and only its view model reference changes. With
            // a null view model the local stays null, so the container's listener is cleared
            // further down.
            if (((localDirtyFlags & 0xc00L) != 0) && (menuItemViewModelImageUrl != null)) {
                onClickeditemClickedandroidViewViewonClickAndroidViewView = clickListener;
                if (onClickeditemClickedandroidViewViewonClickAndroidViewView == null) {
                    onClickeditemClickedandroidViewViewonClickAndroidViewView = new OnClickListenerImpl();
                    clickListener = onClickeditemClickedandroidViewViewonClickAndroidViewView;
                }
                onClickeditemClickedandroidViewViewonClickAndroidViewView.OnClickeditemClickedandroidViewViewonClickAndroidViewViewValue = menuItemViewModelImageUrl;
            }
            if ((localDirtyFlags & 0xc20L) != 0) {
                if (menuItemViewModelImageUrl != null) {
                    mutableLiveDataItemDrawableResource = menuItemViewModelImageUrl.drawableResource;
                }
                // listen changes on live data
                updateLiveDataRegistration(5, mutableLiveDataItemDrawableResource);
                if (mutableLiveDataItemDrawableResource != null) {
                    Integer integerItemDrawableResource = mutableLiveDataItemDrawableResource.getValue();
                }
            }
            // The hasCoverPhoto LiveData is observed in slot 6 and later only drives the
            // visibility of areaView.
            if ((localDirtyFlags & 0xc40L) != 0) {
                if (menuItemViewModelImageUrl != null) {
                    menuItemViewModelAreaAlpha = menuItemViewModelImageUrl.hasCoverPhoto;
                }
                // listen changes on live data
                updateLiveDataRegistration(6, menuItemViewModelAreaAlpha);
                if (menuItemViewModelAreaAlpha != null) {
                    Boolean booleanAreaAlpha = menuItemViewModelAreaAlpha.getValue();
                }
            }
            if ((localDirtyFlags & 0xc80L) != 0) {
                if (menuItemViewModelImageUrl != null) {
                    mutableLiveDataCountString = menuItemViewModelImageUrl.badgeText;
                }
                // listen changes on live data
                updateLiveDataRegistration(7, mutableLiveDataCountString);
                if (mutableLiveDataCountString != null) {
                    String stringCountString = mutableLiveDataCountString.getValue();
                }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100 for badgeCount, and 0xe00 is 0x800 | 0x400 | 0x200
            // for badgeVisible.
            if ((localDirtyFlags & 0xd00L) != 0) {
                if (menuItemViewModelImageUrl != null) {
                    mutableLiveDataFavoriteFlag = menuItemViewModelImageUrl.badgeCount;
                }
                // listen changes on live data
                updateLiveDataRegistration(8, mutableLiveDataFavoriteFlag);
                if (mutableLiveDataFavoriteFlag != null) {
                    Integer integerFavoriteFlag = mutableLiveDataFavoriteFlag.getValue();
                }
            }
            if ((localDirtyFlags & 0xe00L) != 0) {
                if (menuItemViewModelImageUrl != null) {
                    menuItemViewModelIsAvailableToInt = menuItemViewModelImageUrl.badgeVisible;
                }
                // listen changes on live data
                updateLiveDataRegistration(9, menuItemViewModelIsAvailableToInt);
                if (menuItemViewModelIsAvailableToInt != null) {
                    Boolean booleanIsAvailableToInt = menuItemViewModelIsAvailableToInt.getValue();
                }
            }
        }
        // Opacity applies to five views but not to the badge or countView.
        if ((localDirtyFlags & 0xc10L) != 0) {
            BindingAdapterKt.bindAlpha(image, menuItemViewModelOpacity);
            BindingAdapterKt.bindAlpha(availabilityView, menuItemViewModelOpacity);
            BindingAdapterKt.bindAlpha(nameView, menuItemViewModelOpacity);
            BindingAdapterKt.bindAlpha(priceView, menuItemViewModelOpacity);
            BindingAdapterKt.bindAlpha(areaView, menuItemViewModelOpacity);
        }
        if ((localDirtyFlags & 0xc08L) != 0) {
            BindingAdapterKt.bindImageUrl(image, mutableLiveDataImageUrl);
        }
        // Both badgeCount and badgeVisible feed adapters on the badge. When both bits are dirty,
        // the badgeVisible adapter runs second.
        if ((localDirtyFlags & 0xd00L) != 0) {
            BindingAdapterKt.bindResourceVisibility(badge, mutableLiveDataFavoriteFlag);
        }
        if ((localDirtyFlags & 0xe00L) != 0) {
            BindingAdapterKt.bindVisibility(badge, menuItemViewModelIsAvailableToInt);
        }
        if ((localDirtyFlags & 0xc04L) != 0) {
            BindingAdapterKt.bindVisibility(availabilityView, mutableLiveDataAvailable);
        }
        // This runs only for a new view model or invalidateAll. It attaches the listener prepared
        // above, or null when there is no view model.
        if ((localDirtyFlags & 0xc00L) != 0) {
            container.setOnClickListener(onClickeditemClickedandroidViewViewonClickAndroidViewView);
        }
        if ((localDirtyFlags & 0xc02L) != 0) {
            BindingAdapterKt.bindTextOrGone(nameView, mutableLiveDataName);
        }
        if ((localDirtyFlags & 0xc01L) != 0) {
            BindingAdapterKt.bindText(priceView, mutableLiveDataSelectedCount);
        }
        // countView takes its background and a visibility from drawableResource, then its text
        // from badgeText. When 0x20 and 0x80 are dirty together, bindTextOrGone runs last.
        if ((localDirtyFlags & 0xc20L) != 0) {
            BindingAdapterKt.bindBackgroundResource(countView, mutableLiveDataItemDrawableResource);
            BindingAdapterKt.bindResourceVisibility(countView, mutableLiveDataItemDrawableResource);
        }
        if ((localDirtyFlags & 0xc80L) != 0) {
            BindingAdapterKt.bindTextOrGone(countView, mutableLiveDataCountString);
        }
        if ((localDirtyFlags & 0xc40L) != 0) {
            BindingAdapterKt.bindVisibility(areaView, menuItemViewModelAreaAlpha);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MenuItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public final boolean hasPendingBindings() {
        // This returns true while any bit is set, meaning a pending executeBindings would still
        // update views.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // All bindings are marked dirty
        synchronized (this) {
            // Only bit 0x800 is set. Because every mask in executeBindings includes it, this one
            // bit reruns every section.
            dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int valueIndicator) {
        // index is the observer slot chosen in executeBindings. Cases 0 to 9 follow those slots,
        // and an unknown slot returns false.
        switch (index) {
            case 0: {
                return this.onChangePriceText((MutableLiveData<CharSequence>) object, valueIndicator);
            }
            case 1: {
                return this.onChangeName((MutableLiveData<String>) object, valueIndicator);
            }
            case 2: {
                return this.onChangeAvailable((MutableLiveData<Boolean>) object, valueIndicator);
            }
            case 3: {
                return this.onChangeImageUrl((MutableLiveData<String>) object, valueIndicator);
            }
            case 4: {
                return this.onChangeOpacity((MutableLiveData<Float>) object, valueIndicator);
            }
            case 5: {
                return this.onChangeDrawableResource((MutableLiveData<Integer>) object, valueIndicator);
            }
            case 6: {
                return this.onChangeAreaVisible((MutableLiveData<Boolean>) object, valueIndicator);
            }
            case 7: {
                return this.onChangeCountText((MutableLiveData<String>) object, valueIndicator);
            }
            case 8: {
                return this.onChangeBadgeCount((MutableLiveData<Integer>) object, valueIndicator);
            }
            case 9: {
                return this.onChangeBadgeVisible((MutableLiveData<Boolean>) object, valueIndicator);
            }
            default: return false;
        }
    }

    /**
     * Any valueIndicator other than 0 returns false and leaves the flags alone. Returning true
     * makes the framework request a rebind for bit 0x1.
     */
    private boolean onChangePriceText(
        MutableLiveData<CharSequence> object,
        int valueIndicator
    ) {
        if (valueIndicator != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * This follows the same pattern as the price handler, for the name LiveData in slot 1 and bit
     * 0x2.
     */
    private boolean onChangeName(
        MutableLiveData<String> object,
        int valueIndicator
    ) {
        if (valueIndicator != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * This handles slot 2, the available LiveData. Bit 0x4 reruns its section and the visibility
     * of availabilityView.
     */
    private boolean onChangeAvailable(
        MutableLiveData<Boolean> object,
        int valueIndicator
    ) {
        if (valueIndicator != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeImageUrl(
        MutableLiveData<String> object,
        int valueIndicator
    ) {
        if (valueIndicator != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * This handles slot 4, the alpha LiveData. Bit 0x10 refreshes alpha on all five views that
     * share it.
     */
    private boolean onChangeOpacity(
        MutableLiveData<Float> object,
        int valueIndicator
    ) {
        if (valueIndicator != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeDrawableResource(
        MutableLiveData<Integer> object,
        int valueIndicator
    ) {
        if (valueIndicator != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeAreaVisible(
        MutableLiveData<Boolean> object,
        int valueIndicator
    ) {
        if (valueIndicator != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeCountText(
        MutableLiveData<String> object,
        int valueIndicator
    ) {
        if (valueIndicator != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * This handles slot 8, badgeCount, through bit 0x100. Together with 0xc00 that forms the 0xd00
     * mask.
     */
    private boolean onChangeBadgeCount(
        MutableLiveData<Integer> object,
        int valueIndicator
    ) {
        if (valueIndicator != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        return true;
    }

    /**
     * This handles slot 9, badgeVisible, through bit 0x200, matching the 0xe00 mask.
     */
    private boolean onChangeBadgeVisible(
        MutableLiveData<Boolean> object,
        int valueIndicator
    ) {
        if (valueIndicator != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        return true;
    }

    @Override
    public final void setViewModel(MenuItemViewModel viewModel) {
        // The reference is stored before the bit is set, so the next executeBindings reads the new
        // model. Bit 0x400 is in every mask, so all ten LiveData sections and the click listener
        // are redone.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    /**
     * Keeps the view model from the most recent bind that had one. A tap reads the item from its
     * menuItem and passes it to menuViewModel.openItem, and nothing happens when menuViewModel is
     * null.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {

        public MenuItemViewModel OnClickeditemClickedandroidViewViewonClickAndroidViewViewValue;

        @Override
        public final void onClick(View androidViewView) {
            // This listener is attached only while a non-null view model is bound, so this field
            // is set whenever a click can arrive.
            MenuItemViewModel viewModel = this.OnClickeditemClickedandroidViewViewonClickAndroidViewViewValue;
            Item item = viewModel.menuItem.getItem();
            MenuViewModel model = viewModel.menuViewModel;
            if (model != null) {
                model.openItem(item);
            }
        }
    }
}
