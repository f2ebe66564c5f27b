/*
 * Binds the card-selected payment screen, including nested bindings for the billing address and
 * card preview, and an included select_installment layout whose binding receives a
 * SelectInstallmentViewModel. setVm stores the model, sets bit 0x1 and requests a rebind.
 * executeBindings then passes the model down to the included binding and runs that binding's own
 * pending work in the same pass. invalidateAll and hasPendingBindings also reach into the included
 * binding, so the pair's dirty state is handled as one.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.SelectInstallmentViewModel;
import com.ellenia.direto.widgets.DeliveryTextView;
import com.ellenia.hashtagAcai.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentCardSelectedBindingImpl extends FragmentCardSelectedBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout in slot 1 (installmentLayout) includes select_installment, and that include's
        // binding is placed in slot 4 of the 18-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1,
            new String[] {"select_installment"},
            new int[] {4},
            new int[] {R.layout.select_installment});
        // Views found by id take slots 2, 3 and 5 to 17; slots 0, 1 and 4 are the root,
        // installmentLayout and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardPreview, 2);
        sViewsWithIds.put(R.id.billingAddress, 3);
        sViewsWithIds.put(R.id.guidelineLeft, 5);
        sViewsWithIds.put(R.id.guidelineRight, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.securityInfo, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.cardSelectedText, 10);
        sViewsWithIds.put(R.id.billingAddressTitle, 11);
        sViewsWithIds.put(R.id.billingAddressCheckbox, 12);
        sViewsWithIds.put(R.id.cardCvvWrapper, 13);
        sViewsWithIds.put(R.id.cardCvv, 14);
        sViewsWithIds.put(R.id.addDocumentToInvoice, 15);
        sViewsWithIds.put(R.id.intallmentGroup, 16);
        sViewsWithIds.put(R.id.finishOrder, 17);
    }
    /**
     * Taken from slot 4 of the mapped array; invalidateAll, hasPendingBindings and executeBindings
     * call it directly, so they rely on it being non-null.
     */
    public final SelectInstallmentBinding mboundView4;

    public FragmentCardSelectedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCardSelectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For cardPreview and billingAddress, the base class gets bindings created over those
        // views rather than the raw views; a slot that was not found gives null.
        super(bindingComponent, root
            , (ComposeView) bindings[15]
            , bindings[3] != null ? ItemAddressesBinding.bind((View) bindings[3]) : null
            , (CheckBox) bindings[12]
            , (TextView) bindings[11]
            , (TextInputEditText) bindings[14]
            , (TextInputLayout) bindings[13]
            , bindings[2] != null ? CardPreviewBinding.bind((View) bindings[2]) : null
            , (ConstraintLayout) bindings[0]
            , (ComposeView) bindings[17]
            , (Group) bindings[16]
            , (ImageButton) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (DeliveryTextView) bindings[9]
            , (MaterialToolbar) bindings[7]
            );
        this.rootLayout.setTag(null);
        this.mboundView4 = (SelectInstallmentBinding) bindings[4];
        // the included layout reports to this binding as its container
        if (this.mboundView4 != null) {
            setContainedBinding(this.mboundView4);
        }
        this.installmentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind marker and falls inside executeBindings' 0x3 mask, so
                // the first pass hands mVm, possibly still null, to the included layout.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its own views rebind rather than only this
        // binding's.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one has dirty flags.
        if (mboundView4.hasPendingBindings()) {
                    return true;
        }
        return false;
    }

    @Override
    public final void setVm(SelectInstallmentViewModel Vm) {
        // The model is stored before the flag is set, so a pass triggered by the flag reads the
        // new value.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners on this binding are told of the change before the rebind is queued.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so every field change is declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectInstallmentViewModel vm = mVm;
        // Mask 0x3 joins the setVm bit 0x1 and the full-rebind bit 0x2; setVm after the first bind
        // leaves flags at 0x1, and 0x1 & 0x3 = 0x1, so the new model is forwarded.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView4.setViewModel(vm);
        }
        // Runs whatever the flags are, so the included binding applies its own pending changes in
        // this same pass.
        executeBindingsOn(this.mboundView4);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.ellenia.direto.BR.vm == variableId) {
            setVm((com.ellenia.direto.viewmodel.SelectInstallmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
