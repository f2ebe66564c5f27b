/*
 * Binds the notes row of an options list. It locates the notes text field and hands it to the base
 * class, but binds nothing from its OptionsNotesViewModel. Setting the view model only stores it,
 * and a binding pass only clears mDirtyFlags.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.ellenia.direto.viewmodel.OptionsNotesViewModel;
import com.ellenia.direto.BR;
import com.ellenia.hashtagAcai.R;
import com.google.android.material.textfield.TextInputEditText;

public class OptionsNotesViewHolderBindingImpl extends OptionsNotesViewHolderBinding  {

    /**
     * The wrapper takes slot 1 and the text field slot 2; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notesWrapper, 1);
        sViewsWithIds.put(R.id.notesText, 2);
    }

    public OptionsNotesViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private OptionsNotesViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the text field is passed on; the wrapper in slot 1 is not kept.
        super(bindingComponent, root
            , (TextInputEditText) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OptionsNotesViewModel) variable);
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
    public final void setViewModel(OptionsNotesViewModel ViewModel) {
        // The model is only stored: no dirty bit is set, nothing is notified and no rebind is
        // scheduled, so no view changes here.
        this.mViewModel = ViewModel;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; hasPendingBindings then reports false until
            // invalidateAll sets 0x2 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
