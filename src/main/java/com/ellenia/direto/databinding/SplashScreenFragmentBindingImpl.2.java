/*
 * Data binding for a splash layout with no variables. It tags its root for lookup and tracks a
 * single dirty flag under the instance lock. Executing bindings only clears that flag.
 */
package com.ellenia.direto.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellenia.hashtagAcai.R;

public class SplashScreenFragmentBindingImpl extends SplashScreenFragmentBinding {

    /**
     * Starts at -1, so hasPendingBindings reports true from construction. invalidateAll narrows it
     * to 1, and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public SplashScreenFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data binding library find it again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public final boolean onFieldChange(final int index, final Object body, final int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
