/*
 * Binds the camera fragment layout. It hands the superclass the FrameLayout in slot 1 and stores a
 * CameraViewModel, but executeBindings only clears the dirty flags, so no view is updated from the
 * model here.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ellenia.direto.viewmodel.CameraViewModel;

import com.ellenia.hashtagAcai.R;

public class CameraFragmentBindingImpl extends CameraFragmentBinding  {

    /**
     * Maps ids to slots in the five-entry bindings array; only camera_preview (slot 1) is passed
     * to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.camera_preview, 1);
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.top_view, 3);
        sViewsWithIds.put(R.id.bottom_view, 4);
    }
    public long mDirtyFlags = -1L;

    public CameraFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private CameraFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * There is nothing to bind. Clearing the flags under the lock makes hasPendingBindings report
     * false afterwards.
     */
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
     * Called from the constructor, so bit 0x2 leaves one pass pending and a rebind scheduled from
     * the start.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(CameraViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Only the viewModel id is accepted and stored through setViewModel; any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.ellenia.direto.BR.viewModel == variableId) {
            setViewModel((com.ellenia.direto.viewmodel.CameraViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
