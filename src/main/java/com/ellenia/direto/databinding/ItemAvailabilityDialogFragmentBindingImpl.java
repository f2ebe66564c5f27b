/*
 * Colors the availability dialog's close button with the app's primary color. Nothing is observed
 * and no variable is stored, so the only work is done in the pass that follows invalidateAll,
 * which the constructor calls. The title and the availability table are looked up as id-only
 * views, and the table goes to the superclass along with the close button.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ellenia.direto.utils.AppSettings;

import com.ellenia.hashtagAcai.R;

public class ItemAvailabilityDialogFragmentBindingImpl extends ItemAvailabilityDialogFragmentBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(com.ellenia.hashtagAcai.R.id.availabilityTable, 3);
    }

    public ItemAvailabilityDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array of 4: the root at 0, the close button at 1 and the id-only title and table at 2
        // and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemAvailabilityDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TableLayout) bindings[3]
            , (TextView) bindings[1]
            );
        this.closeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.ellenia.hashtagAcai.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for all bindings and is the only bit executeBindings
                // checks.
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
        // No LiveData or observable is registered, so there is no field change to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The color is read when this pass runs, so a later change to the primary color shows
            // only after another invalidateAll.
            this.closeButton.setTextColor(AppSettings.getPrimaryColor());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
