/*
 * Binds a view-holder layout that has only a root view. It keeps a
 * PromotionPeriodSixHoursViewModel reference but binds no view to it, so each pass of
 * executeBindings only clears the dirty bits.
 */
package com.ellenia.direto.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.BR;
import com.ellenia.direto.viewmodel.PromotionPeriodSixHoursViewModel;

public class PromotionPeriodSixHoursViewHolderBindingImpl extends PromotionPeriodSixHoursViewHolderBinding {

    /**
     * Starts all set; the constructor's invalidateAll reduces it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public PromotionPeriodSixHoursViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A single binding slot is enough, since index 0 is the root and no other view is looked
        // up.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private PromotionPeriodSixHoursViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PromotionPeriodSixHoursViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is ever registered, so there is no field change to handle.
        return false;
    }

    @Override
    public void setViewModel(PromotionPeriodSixHoursViewModel ViewModel) {
        // Stores the model only: no dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
