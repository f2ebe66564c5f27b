/*
 * Binds a layout whose root is a single button and, on a full bind pass, applies the white color
 * resource to it through applyColor. invalidateAll sets bit 0x1, the only flag this class uses,
 * and executeBindings takes and clears the flags before applying the color.
 */
package com.ellenia.direto.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.hashtagAcai.R;

public class GoogleButtonBindingImpl extends GoogleButtonBinding  {

    /**
     * -1L sets every bit until the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public GoogleButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A one-slot mapping with no includes and no id map: slot 0 is the root, which is the
        // button itself.
        super(bindingComponent, root,
              (AppCompatButton) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit 0x1 leads here; the color is resolved from the button's own
        // resources each time.
        if ((dirtyFlags & 0x1L) != 0) {
            com.ellenia.direto.extensions.ViewExtensionsKt.applyColor(this.button, ViewDataBinding.getColorFromResource(this.button, R.color.white));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id is accepted and true is returned.
        boolean variableSet = true;
        return variableSet;
    }
}
