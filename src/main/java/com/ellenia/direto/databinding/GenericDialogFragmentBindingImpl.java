/*
 * Binds a generic dialog layout, with a title, a message and primary and secondary buttons, to a
 * GenericDialogViewModel. Each of the model's five LiveData fields is observed in its own slot, 0
 * to 4, and a change in slot n sets dirty bit 1 << n; setVm sets 0x20 and invalidateAll sets 0x40.
 * executeBindings takes and clears the flags, re-registers and rereads only the fields whose masks
 * match, then pushes text, icon, background and click listeners to the views. A click looks up a
 * callback by the model's dialogId, runs it if present, and posts true to the model's dismiss
 * LiveData.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.helpers.DrawableHelper;
import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.direto.utils.GenericBottomsheetBuilder;
import com.ellenia.direto.viewmodel.GenericDialogViewModel;
import com.ellenia.hashtagAcai.R;

import kotlin.jvm.functions.Function0;

public class GenericDialogFragmentBindingImpl extends GenericDialogFragmentBinding {

    /**
     * Listener objects are created once and reused across passes; only their value field is
     * changed when the model changes.
     */
    public OnClickListenerImpl mVmActionSheetActionPrimaryAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mVmActionSheetActionSecondaryAndroidViewViewOnClickListener;

    public GenericDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id map is passed: all five views are reached through their tags, in a 5-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private GenericDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Once mapping is done, each mapped view's tag is set back to null.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.messageText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 falls inside every mask in executeBindings, so a full invalidate rebinds
                // all text, icon, listeners and also the background, which uses 0x40 alone.
                mDirtyFlags = 0x40L;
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
    public final void setVm(GenericDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is in every mask except the background one, so a new model refreshes the texts,
            // icon and listeners but leaves the background as it is.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; each handler
        // turns its slot into bit 1 << slot.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((MutableLiveData<CharSequence>) object, fieldId);
            case 1 :
                return onChangeVmMessage((MutableLiveData<CharSequence>) object, fieldId);
            case 2 :
                return onChangeVmSecondaryText((MutableLiveData<CharSequence>) object, fieldId);
            case 3 :
                return onChangeVmPrimaryText((MutableLiveData<CharSequence>) object, fieldId);
            case 4 :
                return onChangeVmSecondaryButtonIcon((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the value changed, so the bit is set and true is returned to schedule a
     * rebind; the other handlers below follow the same rule with their own bits.
     */
    private boolean onChangeVmTitle(MutableLiveData<CharSequence> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMessage(MutableLiveData<CharSequence> VmMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecondaryText(MutableLiveData<CharSequence> VmSecondaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrimaryText(MutableLiveData<CharSequence> VmPrimaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecondaryButtonIcon(MutableLiveData<Integer> VmSecondaryButtonIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<CharSequence> vmTitle = null;
        GenericDialogViewModel vm = mVm;
        MutableLiveData<CharSequence> vmMessage = null;
        MutableLiveData<CharSequence> vmSecondaryText = null;
        MutableLiveData<CharSequence> vmPrimaryText = null;
        MutableLiveData<Integer> vmSecondaryButtonIcon = null;
        OnClickListenerImpl vmActionSheetActionPrimaryAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmActionSheetActionSecondaryAndroidViewViewOnClickListener = null;

        // 0x7f covers all seven bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

            // For example, a title change leaves flags at 0x1; 0x1 & 0x61 is non-zero, so the
            // title is reread, while 0x1 & 0x62 is zero, so the message is left alone.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        vmTitle = vm.titleText;
                    }
                    // Moves slot 0's observer onto the current model's LiveData; when the model or
                    // the field is null, the old observer is dropped.
                    updateLiveDataRegistration(0, vmTitle);

                    if (vmTitle != null) {
                        vmTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        vmMessage = vm.messageText;
                    }
                    updateLiveDataRegistration(1, vmMessage);

                    if (vmMessage != null) {
                        vmMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // The secondary button's text comes from the model's negativeButtonText.
                        vmSecondaryText = vm.negativeButtonText;
                    }
                    updateLiveDataRegistration(2, vmSecondaryText);

                    if (vmSecondaryText != null) {
                        vmSecondaryText.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // The primary button's text comes from the model's positiveButtonText.
                        vmPrimaryText = vm.positiveButtonText;
                    }
                    updateLiveDataRegistration(3, vmPrimaryText);

                    if (vmPrimaryText != null) {
                        vmPrimaryText.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        vmSecondaryButtonIcon = vm.secondaryButtonIcon;
                    }
                    updateLiveDataRegistration(4, vmSecondaryButtonIcon);

                    if (vmSecondaryButtonIcon != null) {
                        vmSecondaryButtonIcon.getValue();
                    }
            }

            // Listeners are rebuilt only on a model change or a full rebind; with a null model
            // both locals stay null.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (vm != null) {
                        if (mVmActionSheetActionPrimaryAndroidViewViewOnClickListener == null) {
                            mVmActionSheetActionPrimaryAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // Pointing the reused listener at the current model keeps clicks aimed at
                        // the latest model.
                        mVmActionSheetActionPrimaryAndroidViewViewOnClickListener.value = vm;
                        vmActionSheetActionPrimaryAndroidViewViewOnClickListener = mVmActionSheetActionPrimaryAndroidViewViewOnClickListener;
                        if (mVmActionSheetActionSecondaryAndroidViewViewOnClickListener == null) {
                            mVmActionSheetActionSecondaryAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        mVmActionSheetActionSecondaryAndroidViewViewOnClickListener.value = vm;
                        vmActionSheetActionSecondaryAndroidViewViewOnClickListener = mVmActionSheetActionSecondaryAndroidViewViewOnClickListener;
                    }
            }
        }
        // View updates reuse the same masks as the reads above, so a local is only used when its
        // read ran in this pass.
        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdapterKt.bindText(this.primaryButton, vmPrimaryText);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The background is applied only on a full rebind, using the drawable wrapped by
            // DrawableHelper.
            this.primaryButton.setBackground(DrawableHelper.wrap(AppCompatResources.getDrawable(this.primaryButton.getContext(), R.drawable.rounded_corners_with_ripple)));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // With a null model these are null, which leaves the buttons without click handling.
            this.primaryButton.setOnClickListener(vmActionSheetActionPrimaryAndroidViewViewOnClickListener);
            this.secondaryButton.setOnClickListener(vmActionSheetActionSecondaryAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdapterKt.bindText(this.secondaryButton, vmSecondaryText);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The icon is set from the Integer LiveData through the setButtonIcon adapter.
            BindingAdapterKt.setButtonIcon(this.secondaryButton, vmSecondaryButtonIcon);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            BindingAdapterKt.bindText(this.messageText, vmMessage);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapterKt.bindText(this.titleText, vmTitle);
        }
    }
    /**
     * Primary click: runs the callback stored in GenericBottomsheetBuilder.primaryActions under
     * the model's dialogId, if there is one, then sets dismiss to true in either case; value is
     * only assigned when the model is non-null.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public GenericDialogViewModel value;

        @Override
        public final void onClick(View view) {
            GenericDialogViewModel value = this.value;
            Function0 function = (Function0) GenericBottomsheetBuilder.primaryActions.get(value.dialogId);
            if (function != null) {
                function.invoke();
            }
            value.dismiss.setValue(Boolean.TRUE);
        }
    }
    /**
     * Secondary click, the same as the primary one but looking up
     * GenericBottomsheetBuilder.secondaryActions.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        public GenericDialogViewModel value;

        @Override
        public final void onClick(View view) {
            GenericDialogViewModel value = this.value;
            Function0 function = (Function0) GenericBottomsheetBuilder.secondaryActions.get(value.dialogId);
            if (function != null) {
                function.invoke();
            }
            value.dismiss.setValue(Boolean.TRUE);
        }
    }
    // bits 0x1-0x10: title, message, secondaryText, primaryText, secondaryButtonIcon; 0x20: vm; 0x40: first bind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.ellenia.direto.BR.vm == variableId) {
            setVm((com.ellenia.direto.viewmodel.GenericDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
