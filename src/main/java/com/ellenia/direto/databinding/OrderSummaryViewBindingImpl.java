/*
 * Gives the order summary layout typed references to its views and does nothing else. It declares
 * no bindable variable and observes no LiveData, so a binding pass only clears the dirty flag. The
 * constructor maps 22 view slots using sViewsWithIds, passes seventeen of them to the base class
 * and tags the root with this binding. It then calls invalidateAll, which requests a single
 * rebind.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ellenia.hashtagAcai.R;

public class OrderSummaryViewBindingImpl extends OrderSummaryViewBinding {

    /**
     * Layout ids map to bindings slots 1 to 21; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orderSummaryLabel, 1);
        sViewsWithIds.put(R.id.orderSummary, 2);
        sViewsWithIds.put(R.id.editOrder, 3);
        sViewsWithIds.put(R.id.addMoreItems, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.orderValuesWrapper, 6);
        sViewsWithIds.put(R.id.subtotal, 7);
        sViewsWithIds.put(R.id.subtotalValue, 8);
        sViewsWithIds.put(R.id.promotion, 9);
        sViewsWithIds.put(R.id.promotionValue, 10);
        sViewsWithIds.put(R.id.deliveryFee, 11);
        sViewsWithIds.put(R.id.deliveryFeeValue, 12);
        sViewsWithIds.put(R.id.total, 13);
        sViewsWithIds.put(R.id.totalValue, 14);
        sViewsWithIds.put(R.id.splitting, 15);
        sViewsWithIds.put(R.id.splittingLoading, 16);
        sViewsWithIds.put(R.id.splittingText, 17);
        sViewsWithIds.put(R.id.splittingChevron, 18);
        sViewsWithIds.put(R.id.setScheduleButton, 19);
        sViewsWithIds.put(R.id.splittingDivider, 20);
        sViewsWithIds.put(R.id.storeHoursButton, 21);
    }

    public OrderSummaryViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 slots hold the root and the 21 ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private OrderSummaryViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[15]
            , (ImageView) bindings[18]
            , (ProgressBar) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (Button) bindings[19]
            , (View) bindings[20]
            , (Button) bindings[21]
            );
        // views that are looked up but not kept by the base class
        View divider = (View) bindings[5];
        TextView orderSummaryLabel = (TextView) bindings[1];
        ConstraintLayout orderValuesWrapper = (ConstraintLayout) bindings[6];
        TextView subtotal = (TextView) bindings[7];
        TextView total = (TextView) bindings[13];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and it means "rebind once".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and its value is ignored, since the layout reads no
        // variables.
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
        // No LiveData is ever registered here, so no field change can request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Zeroing the flags is the whole pass; afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts fully set, so the binding reports pending work until the first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
