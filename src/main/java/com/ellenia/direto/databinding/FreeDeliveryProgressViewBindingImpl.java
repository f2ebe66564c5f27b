/*
 * Maps the free-delivery progress layout onto its views: a root, three text views, a progress bar,
 * a check image and a helper view. It declares no variables and registers no observers. Its single
 * dirty bit only records that a bind pass is due, and executeBindings just clears it, so this
 * class sets no content on the views.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellenia.hashtagAcai.R;

public class FreeDeliveryProgressViewBindingImpl extends FreeDeliveryProgressViewBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 are found by id and slot 0 is the root, giving the 7 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.free_delivery_progress, 1);
        sViewsWithIds.put(R.id.free_delivery_value, 2);
        sViewsWithIds.put(R.id.free_delivery_progressbar, 3);
        sViewsWithIds.put(R.id.free_delivery_minimum_value, 4);
        sViewsWithIds.put(R.id.check_outline, 5);
        sViewsWithIds.put(R.id.helperView, 6);
    }

    public FreeDeliveryProgressViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FreeDeliveryProgressViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[2]
            );
        // Once mapping is done, the root's tag is set back to null.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use; hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // Nothing is observed, so every field change is declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind, clearing the flags is the whole pass, and hasPendingBindings
        // returns false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and true is returned without storing anything.
        boolean variableSet = true;
        return variableSet;
    }
}
