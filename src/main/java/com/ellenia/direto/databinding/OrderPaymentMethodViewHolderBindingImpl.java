/*
 * Binds a payment-method view model to one ImageView and three TextViews. It takes an icon
 * resource as LiveData of Integer, plus method, installments and payment status text as LiveData
 * of String. The constructor maps five view slots, hands the views to the base class, tags the
 * root with this binding and requests a first rebind. Field changes reported through onFieldChange
 * set one bit each in mDirtyFlags, and a new model sets its own bit. executeBindings swaps the
 * flags out under the lock, re-registers the four observers as needed and passes each dirty
 * LiveData to bindImageResource or bindText.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.holders.viewmodel.OrderPaymentMethodViewModel;
import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.direto.BR;
import com.ellenia.hashtagAcai.R;

public class OrderPaymentMethodViewHolderBindingImpl extends OrderPaymentMethodViewHolderBinding {

    public OrderPaymentMethodViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id table is passed; the five slots are the root layout and the four views handed to
        // the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private OrderPaymentMethodViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.iconView.setTag(null);
        this.installmentsView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.methodView.setTag(null);
        this.paymentStatusView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is the everything bit, and each field mask (0x31, 0x32, 0x34, 0x38)
                // contains it, so assigning it alone still rebinds every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; for any other id this returns false and nothing is
        // stored.
        if (BR.viewModel == variableId) {
            setViewModel((OrderPaymentMethodViewModel) variable);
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
        // Slots follow the registration order in executeBindings: 0 iconRes, 1 methodText, 2
        // installmentsText, 3 paymentStatus.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconRes((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMethodText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelInstallmentsText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPaymentStatus((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconRes(MutableLiveData<Integer> ViewModelIconRes, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the icon, so a new icon resource does not touch the three text
                    // views.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMethodText(MutableLiveData<String> ViewModelMethodText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstallmentsText(MutableLiveData<String> ViewModelInstallmentsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentStatus(MutableLiveData<String> ViewModelPaymentStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is matched only by mask 0x38, so a status change rebinds the payment
                    // status view alone.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(OrderPaymentMethodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks a new model; all four field masks include it, so a model swap re-reads
            // every LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a change reported during
            // binding is not wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Integer> viewModelIconRes = null;
        MutableLiveData<String> viewModelInstallmentsText = null;
        String viewModelInstallmentsTextGetValue = null;
        MutableLiveData<String> viewModelPaymentStatus = null;
        String viewModelPaymentStatusGetValue = null;
        OrderPaymentMethodViewModel viewModel = mViewModel;
        String viewModelMethodTextGetValue = null;
        MutableLiveData<String> viewModelMethodText = null;
        Integer viewModelIconResGetValue = null;

        // 0x3f covers all six bits; with none set, no LiveData is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is icon 0x1, model 0x10 and everything 0x20. For example, a methodText change
            // sets 0x2; 0x2 & 0x31 is 0, so the icon block is skipped and only the 0x32 block
            // runs.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelIconRes = viewModel.iconRes;
                }
                // Registering under slot 0 moves the observer to the current model's iconRes, or
                // removes it when the model or the LiveData is null.
                updateLiveDataRegistration(0, viewModelIconRes);

                if (viewModelIconRes != null) {
                    viewModelIconResGetValue = viewModelIconRes.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelMethodText = viewModel.methodText;
                }
                updateLiveDataRegistration(1, viewModelMethodText);

                if (viewModelMethodText != null) {
                    viewModelMethodTextGetValue = viewModelMethodText.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelInstallmentsText = viewModel.installmentsText;
                }
                updateLiveDataRegistration(2, viewModelInstallmentsText);

                if (viewModelInstallmentsText != null) {
                    viewModelInstallmentsTextGetValue = viewModelInstallmentsText.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelPaymentStatus = viewModel.paymentStatus;
                }
                updateLiveDataRegistration(3, viewModelPaymentStatus);

                if (viewModelPaymentStatus != null) {
                    viewModelPaymentStatusGetValue = viewModelPaymentStatus.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // bindImageResource receives the Integer LiveData, not the resolved value, and it
                // may be null when no model is set.
                BindingAdapterKt.bindImageResource(this.iconView, viewModelIconRes);
        }
        // Each view update checks its own mask independently, so the order of these blocks does
        // not affect the result.
        if ((dirtyFlags & 0x34L) != 0) {
                BindingAdapterKt.bindText(this.installmentsView, viewModelInstallmentsText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                BindingAdapterKt.bindText(this.methodView, viewModelMethodText);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                BindingAdapterKt.bindText(this.paymentStatusView, viewModelPaymentStatus);
        }
    }
    /**
     * Every bit starts set, so the binding counts as pending until executeBindings first clears
     * it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.iconRes
        flag 1 (0x2L): viewModel.methodText
        flag 2 (0x4L): viewModel.installmentsText
        flag 3 (0x8L): viewModel.paymentStatus
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): everything, set by invalidateAll
    */
}
