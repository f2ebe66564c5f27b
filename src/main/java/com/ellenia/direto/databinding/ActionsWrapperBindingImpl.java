/*
 * Binds the actions layout, tracking pending work in a bit mask guarded by the object's lock. Bit
 * 0x1 marks a new view model and bit 0x2 marks a full invalidation. requestRebind schedules
 * executeBindings, which takes the mask, clears it, and acts on what was set.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.helpers.DrawableHelper;
import com.ellenia.direto.viewmodel.OptionsViewModel;
import com.ellenia.hashtagAcai.R;

public class ActionsWrapperBindingImpl extends ActionsWrapperBinding {

    public long mDirtyFlags;

    public ActionsWrapperBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Finds the four tagged views of root: index 0 is the ConstraintLayout, and indices 1 to 3
        // are the buttons passed to the parent constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ActionsWrapperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1], (ImageButton) bindings[2], (ImageButton) bindings[3]);
        this.mDirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up
        // again from that view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 mask with 0x2 and schedules the first pass, which styles the
        // action button.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll or setViewModel until executeBindings clears the mask.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.ellenia.direto.BR.viewModel == variableId) {
            setViewModel((OptionsViewModel) variable);
        } else {
            // Any other variable id is reported as not declared by this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(OptionsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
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
        long dirtyFlags;
        // The mask is read and cleared together, so a setViewModel that arrives during binding
        // keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation styles the button: after setViewModel alone the mask is 0x1,
        // 0x1 & 0x2 is 0, and nothing changes.
        if ((dirtyFlags & 0x2L) != 0) {
            View button = this.actionButton;
            button.setBackground(DrawableHelper.tint(AppCompatResources.getDrawable(button.getContext(), R.drawable.rounded_corners_with_ripple)));
        }
    }
}
