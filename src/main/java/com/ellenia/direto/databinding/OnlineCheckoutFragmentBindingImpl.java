/*
 * Gives the online checkout screen a typed reference to its loading image and accepts an
 * OnlineCheckoutViewModel, but binds no expressions. executeBindings only clears the dirty flag,
 * and setViewModel stores the model without marking anything dirty or requesting a rebind. Of the
 * views found by id, only the one in slot 3 becomes a field. The others are located by mapBindings
 * and then left in the array.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.OnlineCheckoutViewModel;
import com.ellenia.direto.BR;
import com.ellenia.hashtagAcai.R;

public class OnlineCheckoutFragmentBindingImpl extends OnlineCheckoutFragmentBinding {

    // A map that associates view ids (R.id.idName) with their positions
    // in the array returned by mapBindings
    public static final SparseIntArray viewIdIndices;

    static {
        viewIdIndices = new SparseIntArray();
        // Five views are found by id into slots 1 to 5. Slot 3, cardLoading, is the only one cast
        // and passed to super.
        viewIdIndices.put(R.id.title, 1);
        viewIdIndices.put(com.ellenia.hashtagAcai.R.id.description, 2);
        viewIdIndices.put(com.ellenia.hashtagAcai.R.id.cardLoading, 3);
        viewIdIndices.put(com.ellenia.hashtagAcai.R.id.safePlace, 4);
        viewIdIndices.put(com.ellenia.hashtagAcai.R.id.lockIcon, 5);
    }

    // One bit for every binding that still has to be executed
    public long dirtyFlags;

    public OnlineCheckoutFragmentBindingImpl(
        DataBindingComponent dataBindingComponent,
        View view
    ) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIdIndices));
    }

    private OnlineCheckoutFragmentBindingImpl(
        DataBindingComponent dataBindingComponent,
        View view,
        Object[] bindings
    ) {
        super(
            dataBindingComponent,
            view,
            ((ImageView) bindings[3])
        );
        // Setting -1 is replaced by 0x2 when invalidateAll runs below.
        dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(com.ellenia.hashtagAcai.R.id.dataBinding, this);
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
        boolean variableSet = true;
        // BR.viewModel is routed to setViewModel, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((OnlineCheckoutViewModel) variable);
        } else {
            variableSet = false;
        }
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
            // Bit 0x2 is set only to report a pending pass, since executeBindings clears it
            // without reading it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int valueIndicator) {
        // No LiveData or observable fields are registered, so every change notice is declined.
        return false;
    }

    @Override
    public final void setViewModel(OnlineCheckoutViewModel ViewModel) {
        // The view model is only stored. No dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from it, so the views do not change.
        this.mViewModel = ViewModel;
    }
}
