/*
 * Shows or hides the installments title row from one Boolean LiveData of its view model, applying
 * the same value to the title layout and to the overlay. A change on that LiveData sets bit 0x1
 * through onFieldChange, setViewModel sets 0x2 and invalidateAll sets 0x4. executeBindings takes
 * and clears these bits under the lock and, if any of them is set, re-reads the value and applies
 * it to both views.
 */
package com.ellenia.direto.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.direto.viewmodel.InstallmentsTitleViewModel;
import com.ellenia.hashtagAcai.R;

public class InstallmentsTitleViewHolderBindingImpl extends InstallmentsTitleViewHolderBinding {

    // views
    public final ConstraintLayout titleLayout;
    public final View overlayView;

    public InstallmentsTitleViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private InstallmentsTitleViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The title layout and the overlay are the two views this binding writes to, so they are
        // kept as fields.
        this.titleLayout = (ConstraintLayout) bindings[1];
        this.titleLayout.setTag(null);
        this.overlayView = (View) bindings[2];
        this.overlayView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so the first pass after construction applies the
                // value to both views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered in executeBindings, so every other slot is
                // ignored.
                return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is BR._all
    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(InstallmentsTitleViewModel ViewModel) {
        // Stored before the bit is set, so a pass that sees 0x2 reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 3 is BR.viewModel
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps a bit set during this pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        MutableLiveData<Boolean> viewModelIsLoading = null;
        Boolean viewModelIsLoadingGetValue = null;
        InstallmentsTitleViewModel viewModel = mViewModel;

        // Every bit this class sets falls within 0x7, so any pending change re-reads the LiveData
        // and updates both views together.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isVisible;
                }
            updateLiveDataRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapterKt.setVisibleOrGone(this.titleLayout, viewModelIsLoadingGetValue);
            // Both views get the same value, which is null when there is no view model or the
            // LiveData holds none.
            BindingAdapterKt.setVisibleOrInvisible(this.overlayView, viewModelIsLoadingGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all bindings
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.ellenia.direto.BR.viewModel == variableId) {
            // Accepts only BR.viewModel; an object of another type makes the cast throw, and any
            // other id returns false.
            setViewModel((com.ellenia.direto.viewmodel.InstallmentsTitleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
