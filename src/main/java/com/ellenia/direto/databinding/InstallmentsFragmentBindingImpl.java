/*
 * Keeps the installments screen's views in step with live values. The toolbar title and the
 * visibility of the list, empty view and progress bar come from the view model's LiveData fields,
 * and the progress bar tint comes from the shared AppSettings color LiveData. Each observed
 * LiveData has a slot number, and a change reaches onFieldChange under that slot, sets the
 * matching bit in mDirtyFlags and asks for a rebind. executeBindings takes and clears the bits
 * under the object lock, re-reads only the LiveData whose bits are set and pushes the values
 * through BindingAdapterKt. setViewModel and invalidateAll set broader bits so that every
 * dependent view is refreshed.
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
import com.ellenia.direto.viewmodel.InstallmentsViewModel;
import com.ellenia.hashtagAcai.R;
import com.google.android.material.appbar.MaterialToolbar;

public class InstallmentsFragmentBindingImpl extends InstallmentsFragmentBinding {

    /**
     * Maps views that have ids but no bound expressions to their slots in the bindings array;
     * slots 5 and 6 are filled by mapBindings but are not handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.emptyBackground, 5);
        sViewsWithIds.put(R.id.emptyViewText, 6);
    }

    public InstallmentsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings sizes the array at 7, indexes 0 to 6: the root at 0, the four bound views at
        // 1 to 4 and the two id-only views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private InstallmentsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[4]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[2]
            , (MaterialToolbar) bindings[1]
            );
        // Clearing these tags removes the markers mapBindings used to locate the views, so the
        // views keep no leftover tags.
        this.emptyView.setTag(null);
        this.progressBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be looked up again from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        // Sets the all-bindings bit, so the first executeBindings fills every view; the all-ones
        // value from the field initializer is replaced here.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x41, 0x7e, 0x62, 0x64,
                // 0x68, 0x70), so every view is refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // these cases must stay in step with those calls; an unknown slot returns false, so
        // nothing is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeAppSettingsColor((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowButton((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelHasError((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is BR._all
    private boolean onChangeAppSettingsColor(MutableLiveData<Integer> AppSettingsColor, int fieldId) {
        // Returning true tells the base class the binding changed, which leads to a rebind; any
        // other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 is matched only by the 0x41 masks, so a color change re-reads the color
                // and retints the progress bar without touching the other views.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Example: a new title sets 0x2. In executeBindings, 0x2 & 0x62 is nonzero, so the
                // title is re-read and the toolbar updated, while 0x2 & 0x64, 0x68 and 0x70 are
                // all zero, so the other views are left alone.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowButton(MutableLiveData<Boolean> ViewModelShowButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasError(MutableLiveData<Boolean> ViewModelHasError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(InstallmentsViewModel ViewModel) {
        // The reference is stored before the bit is set, so a pass that sees 0x20 already reads
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in the 0x62, 0x64, 0x68 and 0x70 masks but not in 0x41, so a new view model
            // refreshes the four view-model-driven views and leaves the progress tint alone.
            mDirtyFlags |= 0x20L;
        }
        // 3 is BR.viewModel
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while this pass
        // runs sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Integer> appSettingsColor = null;
        MutableLiveData<String> viewModelTitle = null;
        MutableLiveData<Boolean> viewModelShowButton = null;
        MutableLiveData<Boolean> viewModelIsLoading = null;
        MutableLiveData<Boolean> viewModelHasError = null;
        Integer appSettingsColorGetValue = null;
        // Read once into a local so every branch below works on the same view model, even if
        // setViewModel runs meanwhile.
        InstallmentsViewModel viewModel = mViewModel;
        String viewModelTitleGetValue = null;
        Boolean viewModelShowButtonGetValue = null;
        Boolean viewModelIsLoadingGetValue = null;
        Boolean viewModelHasErrorGetValue = null;

        if ((dirtyFlags & 0x41L) != 0) {
            // read AppSettings.colorLiveData
            appSettingsColor = AppSettings.colorLiveData;
            // Ties slot 0 to this LiveData, so its later changes come back through onFieldChange
            // as localFieldId 0.
            updateLiveDataRegistration(0, appSettingsColor);

            if (appSettingsColor != null) {
                // read AppSettings.colorLiveData.getValue()
                appSettingsColorGetValue = appSettingsColor.getValue();
            }
        }
        // 0x7e is the union of the four view-model masks; when only the color bit is set, this
        // check skips every view-model read.
        if ((dirtyFlags & 0x7eL) != 0) {

            if ((dirtyFlags & 0x62L) != 0) {

                    // With no view model the LiveData local stays null, the slot is registered
                    // with null and a null value reaches the adapter below.
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                updateLiveDataRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showButton
                        viewModelShowButton = viewModel.showButton;
                    }
                updateLiveDataRegistration(2, viewModelShowButton);


                    if (viewModelShowButton != null) {
                        // read viewModel.showButton.getValue()
                        viewModelShowButtonGetValue = viewModelShowButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                updateLiveDataRegistration(3, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasError
                        viewModelHasError = viewModel.hasError;
                    }
                updateLiveDataRegistration(4, viewModelHasError);


                    if (viewModelHasError != null) {
                        // read viewModel.hasError.getValue()
                        viewModelHasErrorGetValue = viewModelHasError.getValue();
                    }
            }
        }
        // Each view is written under the same mask its value was read under, so a view is only set
        // in a pass that re-read its value: the empty view follows hasError, the list follows
        // showButton and the progress bar follows isLoading.
        if ((dirtyFlags & 0x70L) != 0) {

            BindingAdapterKt.setVisibleOrGone(this.emptyView, viewModelHasErrorGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            BindingAdapterKt.setVisibleOrGone(this.recyclerView, viewModelShowButtonGetValue);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            BindingAdapterKt.setProgressColor(this.progressBar, appSettingsColorGetValue);
        }
        // Tint and visibility of the progress bar use separate masks, so a loading change does not
        // reapply the color and a color change does not touch visibility.
        if ((dirtyFlags & 0x68L) != 0) {

            BindingAdapterKt.setVisibleOrGone(this.progressBar, viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            BindingAdapterKt.setToolbarTitle(this.toolbar, viewModelTitleGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AppSettings.colorLiveData
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.showButton
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel.hasError
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): all bindings
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and the cast throws ClassCastException for an object of
        // another type; any other id returns false, so the caller knows the variable was not used.
        if (com.ellenia.direto.BR.viewModel == variableId) {
            setViewModel((com.ellenia.direto.viewmodel.InstallmentsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
