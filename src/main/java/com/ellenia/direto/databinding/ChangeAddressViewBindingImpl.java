/*
 * Binds the change-address view, which has no data expressions. The constructor maps eight slots
 * and passes address, addressLabel, changeAddress, the root ConstraintLayout (as container) and
 * takeoutOrDeliveryIcon to the superclass. executeBindings, invalidateAll and hasPendingBindings
 * only keep a one-bit dirty state.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellenia.hashtagAcai.R;

public class ChangeAddressViewBindingImpl extends ChangeAddressViewBinding  {

    /**
     * Slots 1–7 are found by id, and the root sits at slot 0. addressWrapper, delivery_method and
     * imageView2 are mapped but not passed on.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.addressWrapper, 1);
        sViewsWithIds.put(R.id.delivery_method, 2);
        sViewsWithIds.put(R.id.takeoutOrDeliveryIcon, 3);
        sViewsWithIds.put(R.id.addressLabel, 4);
        sViewsWithIds.put(R.id.address, 5);
        sViewsWithIds.put(R.id.changeAddress, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
    }
    public long mDirtyFlags = -1L;

    public ChangeAddressViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ChangeAddressViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            );
        // The root is untagged through container, the name under which the superclass holds it.
        this.container.setTag(null);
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
     * Setting bit 0x1 makes hasPendingBindings true until the scheduled executeBindings clears it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nothing is observed here, so every change notification is declined.
     */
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
