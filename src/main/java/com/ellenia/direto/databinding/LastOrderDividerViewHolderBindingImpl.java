/*
 * Binds a divider row's text view to the dividerLabel LiveData of a LastOrderDividerViewModel.
 * Setting the model or a label change marks the binding dirty. executeBindings then re-observes
 * the label and hands it to the text adapter.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.holders.viewmodel.LastOrderDividerViewModel;
import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.hashtagAcai.R;

public class LastOrderDividerViewHolderBindingImpl extends LastOrderDividerViewHolderBinding {

    /**
     * Bit 0x1 means the label changed, 0x2 means a new view model, and 0x4 means a full
     * invalidate.
     */
    public long dirtyFlags = -1L;

    public LastOrderDividerViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root and 1 is the divider text. No id map is needed because both
        // views are located from the layout's bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private LastOrderDividerViewHolderBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_
            , (TextView) bindings[1]
            );
        dividerText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root_.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment drops earlier bits, which is harmless because 0x4 alone passes the
                // 0x7 mask in executeBindings.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(LastOrderDividerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Marks the model as changed; the observer moves to the new model's label on the next
            // executeBindings.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDividerLabel((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDividerLabel(MutableLiveData<String> ViewModelDividerLabel, int fieldId) {
        // Only a whole-object change, fieldId 0, of the observed label sets bit 0x1 and asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The snapshot and clear happen under one lock, so a label change during binding is kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LastOrderDividerViewModel viewModel = this.viewModel;
        String viewModelDividerLabelGetValue = null;
        MutableLiveData<String> viewModelDividerLabel = null;

        // 0x7 covers all three bits, so any pending flag re-reads and re-registers the label. A
        // null view model registers null, which stops observing the old label.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dividerLabel
                    viewModelDividerLabel = viewModel.dividerLabel;
                }
                updateLiveDataRegistration(0, viewModelDividerLabel);

                if (viewModelDividerLabel != null) {
                    // read viewModel.dividerLabel.getValue()
                    viewModelDividerLabelGetValue = viewModelDividerLabel.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The LiveData is passed rather than its value, so the adapter decides what a null
            // label or a null LiveData shows.
            BindingAdapterKt.bindText(this.dividerText, viewModelDividerLabel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.ellenia.direto.BR.viewModel == variableId) {
            setViewModel((com.ellenia.direto.holders.viewmodel.LastOrderDividerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
