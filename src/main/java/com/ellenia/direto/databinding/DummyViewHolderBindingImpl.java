/*
 * Binds a layout whose only mapped view is its root ConstraintLayout. No ids are looked up and
 * nothing is bound, and the dirty flag only records that a pass is pending.
 */
package com.ellenia.direto.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellenia.hashtagAcai.R;

public class DummyViewHolderBindingImpl extends DummyViewHolderBinding  {

    public long mDirtyFlags = -1L;

    public DummyViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A one-entry bindings array with no id map, so only the root is mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private DummyViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root view so it can be found from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Bit 0x1 marks the pending first pass; executeBindings resets it to 0.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
