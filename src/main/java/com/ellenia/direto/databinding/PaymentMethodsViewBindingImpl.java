/*
 * Gives the payment methods layout typed references to two brand icons, two brand labels and a
 * group, with no bindable variable or observed data. The constructor maps seven slots through
 * sViewsWithIds, passes five views to the base class, tags the root with this binding and requests
 * a rebind. That rebind only clears the dirty flag.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.ellenia.hashtagAcai.R;

public class PaymentMethodsViewBindingImpl extends PaymentMethodsViewBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The views take slots 1 to 6; slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brandIcon1, 1);
        sViewsWithIds.put(R.id.brand1, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.secondBrand, 4);
        sViewsWithIds.put(R.id.brandIcon2, 5);
        sViewsWithIds.put(R.id.brand2, 6);
    }

    public PaymentMethodsViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private PaymentMethodsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (Group) bindings[4]
            );
        // the divider is looked up but not kept by the base class
        View divider = (View) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored, because the layout reads no variables.
        boolean variableSet = true;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the single flag is the whole pass; hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
