/*
 * Binds the address map screen: the finish button's click handler, the visibility of a progress
 * bar and a loading overlay, and the progress bar's colour. The colour comes from the app-wide
 * AppSettings.colorLiveData, so it binds even without a view model. Visibility and the click
 * handler come from the view model. LiveData changes and setViewModel set bits in mDirtyFlags;
 * executeBindings takes and clears them under the lock and updates only the views whose mask
 * matches.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.utils.AppSettings;
import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.direto.viewmodel.AddressMapViewModel;
import com.ellenia.hashtagAcai.R;
import com.google.android.material.appbar.MaterialToolbar;

import app.callbacks2.ViewClickHandler;

public class AddressMapFragmentBindingImpl extends AddressMapFragmentBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is the colour LiveData, bit 2 the view model's visibility, bit 4 a new view model and
     * bit 8 a full invalidation.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 4);
        sparseIntArray.put(R.id.map, 5);
        sparseIntArray.put(R.id.pin, 6);
    }

    public AddressMapFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private AddressMapFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 1 is the finish button, 2 the loading overlay and 3 the progress bar; the toolbar
        // (4) and pin (6) come through sViewsWithIds.
        super(dataBindingComponent, view, (AppCompatButton) bindings[1], (ProgressBar) bindings[3], (View) bindings[2], (ImageView) bindings[6], (MaterialToolbar) bindings[4]);
        this.mDirtyFlags = -1L;
        this.finishButton.setTag(null);
        this.progressBar.setTag(null);
        this.loadingOverlay.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AddressMapViewModel viewModel = this.viewModel;
        ViewClickHandler onClickListener = null;
        // Mask 9 is the colour bit or a full invalidation, so a view-model change alone never
        // rebinds the colour.
        long primaryColorDirty = 9L & dirtyFlags;
        MutableLiveData<Integer> primaryColor;
        if (primaryColorDirty != 0L) {
            primaryColor = AppSettings.colorLiveData;
            // Slot 0 routes colour changes to onFieldChange with localFieldId 0, which sets bit 1.
            this.updateLiveDataRegistration(0, primaryColor);
            if (primaryColor != null) {
                primaryColor.getValue();
            }
        } else {
            primaryColor = null;
        }
        // Mask 14 covers visibility, view model and invalidation; for example a visibility change
        // gives flags 2, so only the two visibility bindings run below.
        long viewModelDirty = 14L & dirtyFlags;
        MutableLiveData<Integer> loadingVisibility;
        if (viewModelDirty != 0L) {
            if (viewModel != null) {
                loadingVisibility = viewModel.visibility;
            } else {
                loadingVisibility = null;
            }
            this.updateLiveDataRegistration(1, loadingVisibility);
            if (loadingVisibility != null) {
                loadingVisibility.getValue();
            }
            // The handler is read only under mask 12; when only bit 2 is dirty it stays null, but
            // it is not applied, because the button update also needs mask 12.
            if ((dirtyFlags & 12L) != 0L && viewModel != null) {
                onClickListener = viewModel.callback;
            }
        } else {
            loadingVisibility = null;
        }
        if ((dirtyFlags & 12L) != 0L) {
            this.finishButton.setOnClickListener(onClickListener);
        }
        if (viewModelDirty != 0L) {
            BindingAdapterKt.bindVisibilityValue(this.progressBar, loadingVisibility);
            // The progress bar and the overlay always get the same visibility value.
            BindingAdapterKt.bindVisibilityValue(this.loadingOverlay, loadingVisibility);
        }
        if (primaryColorDirty != 0L) {
            BindingAdapterKt.bindProgressColor(this.progressBar, primaryColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            boolean pending = false;
            if (dirtyFlags != 0L) {
                pending = true;
            }
            return pending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 8 passes masks 9, 12 and 14, so one pass rebinds every view.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setViewModel(AddressMapViewModel addressMapViewModel) {
        this.viewModel = addressMapViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.ellenia.direto.BR.viewModel == variableId) {
            setViewModel((com.ellenia.direto.viewmodel.AddressMapViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
