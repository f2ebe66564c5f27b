/*
 * Holds typed references to a snackbar-style layout's constraint root, status text, chevron and
 * status icon, with no variables or observed fields. Its dirty bit exists only to satisfy the
 * binding lifecycle, and executeBindings just clears it.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ellenia.hashtagAcai.R;

public class LastOrderSnackbarBindingImpl extends LastOrderSnackbarBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The status text, chevron and status icon have ids only and map to slots 1–3. The
        // snackbar root is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusText, 1);
        sViewsWithIds.put(R.id.chevronUp, 2);
        sViewsWithIds.put(R.id.statusIcon, 3);
    }
    public long dirtyFlags = -1L;

    public LastOrderSnackbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LastOrderSnackbarBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        snackbar.setTag(null);
        root_.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The only bit this binding uses, so after the first executeBindings,
                // hasPendingBindings stays false until the next invalidate.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so binding only resets the flags.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
