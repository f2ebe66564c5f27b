/*
 * Concrete binding for the brand screen. It maps the layout's views into slots, tracks pending
 * work in a dirty-flag bitmask and accepts only the viewModel variable. The constructor fills the
 * fields, tags the root and requests a first bind, and setViewModel marks bit 0x1 and requests
 * another. executeBindings only clears the flags, so no view is updated from the model.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.direto.viewmodel.BrandViewModel;
import com.ellenia.direto.widgets.RoundCornersImageView;
import com.ellenia.hashtagAcai.R;

public class BrandFragmentBindingImpl extends BrandFragmentBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout,
     * which is why there are 7 slots for six ids.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.askGpsTextView, 1);
        sViewsWithIds.put(R.id.brandNameTextView, 2);
        sViewsWithIds.put(R.id.findNearestStoreTextView, 3);
        sViewsWithIds.put(R.id.logoImageView, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.roundLogoImageView, 6);
    }

    public BrandFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private BrandFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (ImageView) bindings[4], (RecyclerView) bindings[5], (RoundCornersImageView) bindings[6]);
        // -1 sets every bit so the binding counts as pending until invalidateAll below replaces
        // the value with 0x2.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets it be found again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Every flag access holds the instance lock, so a set and a clear cannot interleave.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id is left alone and reported as false.
        if (com.ellenia.direto.BR.viewModel == variableId) {
            setViewModel((BrandViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(BrandViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR keeps earlier bits. After construction the flags are 0x2, so this makes them 0x3
            // until executeBindings resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellenia.direto.BR.viewModel);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
