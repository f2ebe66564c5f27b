/*
 * Binds a promotions screen layout to a PromotionsViewModel and to the shared
 * AppSettings.colorLiveData. Each observed source owns one bit in mDirtyFlags, which is set by
 * setViewModel, invalidateAll or an onFieldChange callback. executeBindings snapshots and clears
 * those bits, re-registers observers only for dirty sources, and then passes the LiveData objects
 * to BindingAdapterKt helpers. These helpers set the visibility of the background, the progress
 * bar and the list, and the progress bar's colour.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.direto.utils.AppSettings;
import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.direto.viewmodel.PromotionsViewModel;
import com.ellenia.direto.BR;
import com.ellenia.hashtagAcai.R;
import com.google.android.material.appbar.MaterialToolbar;

@SuppressWarnings("unchecked")
public class PromotionsFragmentBindingImpl extends PromotionsFragmentBinding  {

    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array that mapBindings
     * fills; slots 0 to 3 come from tagged views in the layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.coordinatorLayout, 5);
        sViewsWithIds.put(R.id.emptyBackground, 6);
        sViewsWithIds.put(R.id.emptyViewText, 7);
    }

    public PromotionsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover the four tagged views plus the four ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private PromotionsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[3]
            , (ProgressBar) bindings[2]
            , (RecyclerView) bindings[1]
            , (MaterialToolbar) bindings[4]
            );
        // Tags are cleared after mapping, presumably because the binding tags are only needed to
        // locate the views.
        this.progressBar.setTag(null);
        this.promotionsList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.promotionsBackground.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        root.setTag(R.id.dataBinding, this);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x20, so the first
        // executeBindings refreshes every target.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((PromotionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(PromotionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings, so
        // cases 0 to 3 must stay in step with those indices and flag bits.
        switch (localFieldId) {
            case 0 :
                return onChangeColorLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPromotionEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsNetworkLost((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColorLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ColorLiveData, int fieldId) {
        // Only a change with fieldId 0 marks the colour bit dirty; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPromotionEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPromotionEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNetworkLost(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNetworkLost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Integer> ColorLiveData = null;
        PromotionsViewModel ViewModel = mViewModel;
        MutableLiveData<Boolean> ViewModelIsPromotionEmpty = null;
        MutableLiveData<Boolean> ViewModelIsNetworkLost = null;
        MutableLiveData<Boolean> ViewModelIsLoading = null;

        // 0x21 is the colour bit plus the invalidate-all bit. For example, invalidateAll leaves
        // 0x20, which passes every mask in this method.
        if ((dirtyFlags & 0x21L) != 0) {
            // read AppSettings.colorLiveData
            ColorLiveData = AppSettings.colorLiveData;
            // Swaps the observer at index 0 to the current object, so a replaced LiveData stops
            // triggering rebinds.
            updateLiveDataRegistration(0, ColorLiveData);


            if (ColorLiveData != null) {
                // read AppSettings.colorLiveData.getValue()
                ColorLiveData.getValue();
            }
        }
        // 0x3e covers every view-model-dependent bit; the inner masks each add 0x10 and 0x20, so a
        // new view model re-reads all three fields.
        if ((dirtyFlags & 0x3eL) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.isLoading
                    ViewModelIsLoading = ViewModel.isLoading;
                }
                // Runs even when ViewModel is null, which registers null at index 1 and drops any
                // earlier observer.
                updateLiveDataRegistration(1, ViewModelIsLoading);


                if (ViewModelIsLoading != null) {
                    // read ViewModel.isLoading.getValue()
                    ViewModelIsLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.isPromotionEmpty
                        ViewModelIsPromotionEmpty = ViewModel.showEmptyState;
                    }
                    updateLiveDataRegistration(2, ViewModelIsPromotionEmpty);


                    if (ViewModelIsPromotionEmpty != null) {
                        // read ViewModel.isPromotionEmpty.getValue()
                        ViewModelIsPromotionEmpty.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.isNetworkLost
                        ViewModelIsNetworkLost = ViewModel.showError;
                    }
                    updateLiveDataRegistration(3, ViewModelIsNetworkLost);


                    if (ViewModelIsNetworkLost != null) {
                        // read ViewModel.isNetworkLost.getValue()
                        ViewModelIsNetworkLost.getValue();
                    }
            }
        }
        // Each adapter call repeats its read mask, so a local that was never read here is never
        // passed. For example, with flags 0x2 only the progress bar's visibility is rebound.
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapterKt.bindVisibility(this.promotionsBackground, ViewModelIsNetworkLost);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The adapter receives the LiveData object itself, not the value read above, so it can
            // be null when there is no view model.
            BindingAdapterKt.bindVisibility(this.progressBar, ViewModelIsLoading);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            BindingAdapterKt.bindProgressColor(this.progressBar, ColorLiveData);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdapterKt.bindInverseVisibility(this.promotionsList, ViewModelIsPromotionEmpty);
        }
    }
    // dirty flags: 0x1 colorLiveData, 0x2 isLoading, 0x4 isPromotionEmpty,
    // 0x8 isNetworkLost, 0x10 viewModel, 0x20 everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
