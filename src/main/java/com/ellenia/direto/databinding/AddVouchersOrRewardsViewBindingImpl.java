/*
 * Binds a vouchers-or-rewards layout that has no variables: the binding only exposes its views and
 * keeps a dirty flag, which executeBindings clears without touching any view.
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

public class AddVouchersOrRewardsViewBindingImpl extends AddVouchersOrRewardsViewBinding {

    /**
     * All nine non-root views are found by id and fill slots 1 to 9; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.addVoucherOrRewardsWrapper, 1);
        sparseIntArray.put(R.id.rewardsIcon, 2);
        sparseIntArray.put(R.id.vouchersOrRewardsWrapper, 3);
        sparseIntArray.put(R.id.vouchersOrRewards, 4);
        sparseIntArray.put(R.id.appliedBenefit, 5);
        sparseIntArray.put(R.id.actionText, 6);
        sparseIntArray.put(R.id.addOrRemove, 7);
        sparseIntArray.put(R.id.loadingBenefit, 8);
        sparseIntArray.put(R.id.benefitWarning, 9);
    }

    public AddVouchersOrRewardsViewBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    private AddVouchersOrRewardsViewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[7], (ConstraintLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[9], (ProgressBar) bindings[8], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[6]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables or LiveData, a pass only resets the flag, so hasPendingBindings is
            // false afterwards.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 only records that a pass is owed; nothing reads it except hasPendingBindings.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
