/*
 * Binds one installment row: the text shows the view model's installment text, the icon is tinted
 * from the shared app color, and a tap on the container marks the view model as selected. Each
 * source has a dirty bit, and setViewModel and changes in observed live data set those bits.
 * executeBindings takes and clears the bits in one locked step, then refreshes only the views
 * whose masks match. Live data are observed through updateLiveDataRegistration, and its local
 * field ids 0 and 1 are the ones onFieldChange dispatches on.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.utils.AppSettings;
import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.direto.viewmodel.SelectInstallmentViewModel;
import com.ellenia.direto.BR;
import com.ellenia.hashtagAcai.R;

@SuppressWarnings("unchecked")
public class SelectInstallmentBindingImpl extends SelectInstallmentBinding {

    /**
     * Only the title is found by id, in slot 4. Slots 1 to 3 are reached through layout tags,
     * which the constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.installmentTitle, 4);
    }
    // views
    public final TextView installmentText;
    public final ImageView installmentIcon;
    // listeners
    public OnClickListenerImpl mInstallmentClickListener;

    public SelectInstallmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SelectInstallmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.installmentText = (TextView) bindings[2];
        this.installmentText.setTag(null);
        this.installmentIcon = (ImageView) bindings[3];
        this.installmentIcon.setTag(null);
        this.installmentContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches every mask in executeBindings (0x9, 0xe and 0xc), so all three
                // views refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SelectInstallmentViewModel) variable);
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
    public final void setViewModel(SelectInstallmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches the text and click masks (0xe and 0xc) but not the color mask 0x9, so
            // the icon tint is left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColorLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelAutoInstallmentLiveData((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColorLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ColorLiveData, int fieldId) {
        // fieldId 0 is a change of the whole live data value. Any other id is ignored and reported
        // as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoInstallmentLiveData(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelAutoInstallmentLiveData, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are read and cleared under the lock, a change flagged while the
            // views update sets a fresh bit that stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectInstallmentViewModel ViewModel = mViewModel;
        MutableLiveData<Integer> ColorLiveData = null;
        MutableLiveData<CharSequence> ViewModelAutoInstallmentLiveData = null;
        OnClickListenerImpl ViewModelOnClickListener = null;

        // Example: a color change alone sets 0x1. 0x1 & 0x9 is nonzero while 0x1 & 0xe is zero, so
        // only the icon tint is updated.
        if ((dirtyFlags & 0x9L) != 0) {
            // read AppSettings.colorLiveData
            ColorLiveData = AppSettings.colorLiveData;
            // Registering under local id 0 routes later changes of the shared color to
            // onChangeColorLiveData.
            updateLiveDataRegistration(0, ColorLiveData);


            if (ColorLiveData != null) {
                // read AppSettings.colorLiveData.getValue()
                ColorLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // With no view model the listener stays null. The container then loses its click
                // handler, and onClick never runs with a null view model.
                if ((dirtyFlags & 0xcL) != 0 && ViewModel != null) {
                    // reuse the cached listener, pointed at the current view model
                    ViewModelOnClickListener = mInstallmentClickListener;
                    if (ViewModelOnClickListener == null) {
                        ViewModelOnClickListener = new OnClickListenerImpl();
                        mInstallmentClickListener = ViewModelOnClickListener;
                    }
                    ViewModelOnClickListener.viewModel = ViewModel;
                }


                if (ViewModel != null) {
                    // read ViewModel.autoInstallmentLiveData
                    ViewModelAutoInstallmentLiveData = ViewModel.installmentText;
                }
                // Called even when the view model is null, so a previous view model's live data
                // stops being observed.
                updateLiveDataRegistration(1, ViewModelAutoInstallmentLiveData);


                if (ViewModelAutoInstallmentLiveData != null) {
                    // read ViewModel.autoInstallmentLiveData.getValue()
                    ViewModelAutoInstallmentLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapterKt.bindText(this.installmentText, ViewModelAutoInstallmentLiveData);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapterKt.bindImageTint(this.installmentIcon, ColorLiveData);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.installmentContainer.setOnClickListener(ViewModelOnClickListener);
        }
    }
    // dirty flags: 0x1 colorLiveData, 0x2 autoInstallmentLiveData, 0x4 viewModel, 0x8 everything
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public static class OnClickListenerImpl implements View.OnClickListener {
        public SelectInstallmentViewModel viewModel;

        @Override
        public final void onClick(View view) {
            // Sets the view model's selected flag to true. This runs on the UI thread from a
            // click, as LiveData.setValue requires.
            viewModel.selected.setValue(Boolean.TRUE);
        }
    }
}
