/*
 * Binds an order-id layout's single text view to a LiveData taken from the orderNumber field of an
 * OrderIdViewModel. A LiveData change sets bit 0x1, a model swap sets 0x2 and invalidateAll sets
 * 0x4, and each one schedules a rebind. executeBindings clears the bits, re-registers that
 * LiveData in slot 0 and passes it to bindText.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.holders.viewmodel.OrderIdViewModel;
import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.direto.BR;
import com.ellenia.hashtagAcai.R;

public class OrderIdViewHolderBindingImpl extends OrderIdViewHolderBinding {

    /**
     * Gives slots 2–4 to the three guidelines, which have ids but no expressions; slot 1 holds the
     * bound text view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guidelineTop, 2);
        sViewsWithIds.put(R.id.guidelineLeft, 3);
        sViewsWithIds.put(R.id.guidelineRight, 4);
    }

    public OrderIdViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * Slot 0, the root ConstraintLayout, is not kept as a field; only its tag is cleared.
     */
    private OrderIdViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.orderIdText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> viewModelOrderIdText = null;
        String viewModelOrderIdTextValue = null;
        OrderIdViewModel viewModel = mViewModel;

        // 0x7 covers all three flags, so any change (value, model swap or invalidateAll) re-reads,
        // re-registers and rebinds the one text view.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.orderIdText
                    viewModelOrderIdText = viewModel.orderNumber;
                }
                // With a null model this registers null in slot 0, so the binding stops reacting
                // to the previous model's LiveData.
                updateLiveDataRegistration(0, viewModelOrderIdText);

                if (viewModelOrderIdText != null) {
                    // read viewModel.orderIdText.getValue()
                    viewModelOrderIdTextValue = viewModelOrderIdText.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapterKt.bindText(this.orderIdText, viewModelOrderIdText);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OrderIdViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // After construction only 0x4 is set, which 0x7 matches, so the first pass binds the
            // text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderIdText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderIdText(MutableLiveData<String> ViewModelOrderIdText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setViewModel(OrderIdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The model is stored before the flag so the scheduled pass reads the new instance.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderIdText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
