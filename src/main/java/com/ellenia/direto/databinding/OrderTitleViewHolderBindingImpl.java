/*
 * Binds a title view model's text, a LiveData of String, to a single TextView inside a
 * ConstraintLayout that also holds four guidelines. The constructor maps six slots, gives the text
 * view to the base class and requests a first rebind. setViewModel stores the model and sets bit
 * 0x2. A change to the text LiveData sets bit 0x1 through onFieldChange. executeBindings clears
 * the flags under the lock, moves the observer to the current text LiveData and passes it to
 * bindText.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.holders.viewmodel.OrderTitleViewModel;
import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.direto.BR;
import com.ellenia.hashtagAcai.R;

public class OrderTitleViewHolderBindingImpl extends OrderTitleViewHolderBinding {

    /**
     * The guidelines take slots 2 to 5; slot 0 is the root and slot 1 the title view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineTop, 2);
        sViewsWithIds.put(R.id.guidelineLeft, 3);
        sViewsWithIds.put(R.id.guidelineBottom, 4);
        sViewsWithIds.put(R.id.guidelineRight, 5);
    }

    public OrderTitleViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, the title view and four guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private OrderTitleViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        // the guidelines are looked up but not kept by the base class
        Guideline guidelineBottom = (Guideline) bindings[4];
        Guideline guidelineLeft = (Guideline) bindings[3];
        Guideline guidelineRight = (Guideline) bindings[5];
        Guideline guidelineTop = (Guideline) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the everything bit, which the 0x7 mask in executeBindings includes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is stored; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((OrderTitleViewModel) variable);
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
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered LiveData, viewModel.text; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(MutableLiveData<String> ViewModelText, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks a change in the text value, which is enough to rebind the title view.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(OrderTitleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model, so the next pass re-reads text from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under one lock, so a bit set during binding waits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> viewModelText = null;
        OrderTitleViewModel viewModel = mViewModel;
        String viewModelTextGetValue = null;

        // 0x7 covers the text, model and everything bits. There is only one field, so any set flag
        // leads to the same re-read and rebind.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    viewModelText = viewModel.text;
                }
                // Moves the slot 0 observer to the current model's text, or drops it when no model
                // is set, so updates from a replaced model stop arriving.
                updateLiveDataRegistration(0, viewModelText);

                if (viewModelText != null) {
                    viewModelTextGetValue = viewModelText.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // bindText gets the LiveData itself, null when there is no model.
                BindingAdapterKt.bindText(this.titleView, viewModelText);
        }
    }
    /**
     * Starting with every bit set keeps hasPendingBindings true until the first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): everything, set by invalidateAll
    */
}
