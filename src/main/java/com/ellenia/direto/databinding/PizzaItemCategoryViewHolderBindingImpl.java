/*
 * Binds a pizza category view model's text, a LiveData of String, to one TextView in a
 * ConstraintLayout. The constructor maps two slots, the root and the category view, and tags the
 * root with this binding. It then calls invalidateAll to schedule a first pass. Setting the model
 * sets bit 0x2, and a text change sets bit 0x1. executeBindings clears the flags under the lock,
 * re-registers the observer on the current text LiveData and passes it to bindText.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.direto.viewmodel.PizzaItemCategoryViewModel;
import com.ellenia.direto.BR;
import com.ellenia.hashtagAcai.R;

public class PizzaItemCategoryViewHolderBindingImpl extends PizzaItemCategoryViewHolderBinding {

    public PizzaItemCategoryViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id table is needed; the two slots are the root layout and the category TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private PizzaItemCategoryViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.categoryView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the everything bit, covered by the 0x7 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is taken; other ids return false and leave the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((PizzaItemCategoryViewModel) variable);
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
        // Slot 0 holds the observer on viewModel.text, the only LiveData this binding watches.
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
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(PizzaItemCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read text from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen under one lock, so a change reported during binding
            // survives to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> viewModelText = null;
        PizzaItemCategoryViewModel viewModel = mViewModel;
        String viewModelTextGetValue = null;

        // With a single field, 0x7 matches any of the three bits, and every case re-reads the same
        // LiveData.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    viewModelText = viewModel.text;
                }
                // Moves the slot 0 observer to the current text LiveData, or removes it when the
                // model is null.
                updateLiveDataRegistration(0, viewModelText);

                if (viewModelText != null) {
                    viewModelTextGetValue = viewModelText.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // bindText receives the LiveData, which is null while no model is set.
                BindingAdapterKt.bindText(this.categoryView, viewModelText);
        }
    }
    /**
     * Every bit starts set, so work is pending until the first executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): everything, set by invalidateAll
    */
}
