/*
 * Gives the offline payment screen typed references to its toolbar, list, Compose view and root
 * coordinator layout, without binding any variables or observed data. The dirty flag exists only
 * for the binding framework's bookkeeping. invalidateAll sets it, and executeBindings clears it
 * without touching any view.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.hashtagAcai.R;
import com.google.android.material.appbar.MaterialToolbar;

public class OfflinePaymentFragmentBindingImpl extends OfflinePaymentFragmentBinding {

    // A map that associates view ids (R.id.idName) with their positions
    // in the array returned by mapBindings
    public static final SparseIntArray viewIdIndices;

    static {
        viewIdIndices = new SparseIntArray();
        // The toolbar, recycler view and Compose view are found by id into slots 1 to 3, and slot
        // 0 holds the root.
        viewIdIndices.put(R.id.toolbar, 1);
        viewIdIndices.put(R.id.recyclerView, 2);
        viewIdIndices.put(R.id.finishOrder, 3);
    }

    // One bit for every binding that still has to be executed
    public long dirtyFlags;

    public OfflinePaymentFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIdIndices));
    }

    private OfflinePaymentFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(
            dataBindingComponent,
            view,
            ((ComposeView) bindings[3]),
            ((CoordinatorLayout) bindings[0]),
            ((RecyclerView) bindings[2]),
            ((MaterialToolbar) bindings[1])
        );
        // Setting -1 is replaced by 0x1 when invalidateAll runs below.
        dirtyFlags = -1;
        this.offlinePaymentLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to bind, only the dirty flags are cleared
            dirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything, because the layout declares no
        // variable to hold it.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // All bindings are marked dirty
        synchronized (this) {
            // A single bit is enough because executeBindings has nothing to select.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int valueIndicator) {
        // Nothing is observed, so every change notice is declined.
        return false;
    }
}
