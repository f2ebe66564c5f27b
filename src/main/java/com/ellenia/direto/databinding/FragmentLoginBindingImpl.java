/*
 * Binds the login form: email and password fields with their wrappers, the login and reset
 * buttons, a loading bar, and two included layouts, facebook_button and google_button, held in
 * signUp and forgotPassword. The binding has no variables of its own. Its flags only record that a
 * pass is due, and each pass clears them and forwards to both included bindings so they apply
 * their own work. invalidateAll, hasPendingBindings and executeBindings each reach both included
 * bindings.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.widgets.RoundCornersButton;
import com.ellenia.hashtagAcai.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The container in slot 1 includes facebook_button, whose binding goes to slot 2, and
        // google_button, whose binding goes to slot 3, in an 11-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
            new String[] {"facebook_button", "google_button"},
            new int[] {2, 3},
            new int[] {R.layout.facebook_button, R.layout.google_button});
        // Views found by id fill slots 4 to 10; slot 0 is the scroll view root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email_wrapper, 4);
        sViewsWithIds.put(R.id.email, 5);
        sViewsWithIds.put(R.id.password_wrapper, 6);
        sViewsWithIds.put(R.id.password, 7);
        sViewsWithIds.put(R.id.login_button, 8);
        sViewsWithIds.put(R.id.reset_password, 9);
        sViewsWithIds.put(R.id.loading, 10);
    }

    public FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[1]
            , (TextInputEditText) bindings[5]
            , (TextInputLayout) bindings[4]
            , (FacebookButtonBinding) bindings[2]
            , (GoogleButtonBinding) bindings[3]
            , (ProgressBar) bindings[10]
            , (RoundCornersButton) bindings[8]
            , (TextInputEditText) bindings[7]
            , (TextInputLayout) bindings[6]
            , (AppCompatButton) bindings[9]
            );
        // Once mapping is done, the container's tag is set back to null.
        this.container.setTag(null);
        // the included layouts report to this binding as their container
        ViewDataBinding signUp = this.signUp;
        if (signUp != null) {
            setContainedBinding(signUp);
        }
        ViewDataBinding forgotPassword = this.forgotPassword;
        if (forgotPassword != null) {
            setContainedBinding(forgotPassword);
        }
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind; bits 0x1 and 0x2 come only from the two onChange
                // handlers.
                mDirtyFlags = 0x4L;
        }
        // Both included bindings are invalidated too, so their own first pass also runs.
        signUp.invalidateAll();
        forgotPassword.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either included binding is dirty.
        if (signUp.hasPendingBindings()) {
            return true;
        }
        if (forgotPassword.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is handled as the Google button binding and 1 as the Facebook button
        // binding; any other slot is declined.
        switch (localFieldId) {
            case 0 :
                return onChangeGoogleButton((GoogleButtonBinding) object, fieldId);
            case 1 :
                return onChangeFacebookButton((FacebookButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 for fieldId 0 and returns true so a rebind is scheduled; other field ids are
     * ignored.
     */
    private boolean onChangeGoogleButton(GoogleButtonBinding GoogleButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the Google handler, using bit 0x2.
     */
    private boolean onChangeFacebookButton(FacebookButtonBinding FacebookButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared without being checked, because this binding has nothing of its own
        // to apply; any dirty bit just leads to the forwarding below.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each included binding runs its own pending bindings here.
        executeBindingsOn(signUp);
        executeBindingsOn(forgotPassword);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id is accepted and true is returned.
        boolean variableSet = true;
        return variableSet;
    }
}
