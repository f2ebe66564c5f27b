/*
 * Binds the header of an options list to an OptionsHeaderViewModel: a section title, a pizza name,
 * and a flavors line whose visibility and text come from two separate LiveData fields. Each
 * LiveData is observed under a local id from 0 to 3, and a change sets its own bit in mDirtyFlags.
 * executeBindings takes and clears the bits and rebinds only the matching views. Bits 0x10 (new
 * view model) and 0x20 (invalidateAll) are part of every mask, so either one refreshes all four
 * fields.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.viewmodel.OptionsHeaderViewModel;
import com.ellenia.direto.BR;
import com.ellenia.hashtagAcai.R;

public class OptionsHeaderViewHolderBindingImpl extends OptionsHeaderViewHolderBinding  {

    /**
     * The id-only views take slots 4 to 8, after the root (0) and the three bound text views (1 to
     * 3).
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineTop, 4);
        sViewsWithIds.put(R.id.guidelineBottom, 5);
        sViewsWithIds.put(R.id.guidelineLeft, 6);
        sViewsWithIds.put(R.id.guidelineRight, 7);
        sViewsWithIds.put(R.id.description, 8);
    }

    public OptionsHeaderViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private OptionsHeaderViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 (description) goes to the base class, but no expression in this class writes to
        // it; the guidelines in slots 4 to 7 are not kept.
        super(bindingComponent, root
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.optionSection.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.flavorsText.setTag(null);
        this.pizzaNameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 lies in every mask below, so assigning it instead of ORing still
                // refreshes everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((OptionsHeaderViewModel) variable);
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
    public final void setViewModel(OptionsHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every field mask, so a new model re-reads and re-registers all four
            // LiveData fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id used in updateLiveDataRegistration. Case 0 holds a
        // MutableLiveData of CharSequence, not String.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((MutableLiveData<CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelPizzaName((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelHasFlavors((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFlavorsText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(MutableLiveData<CharSequence> ViewModelTitleText, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the title dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPizzaName(MutableLiveData<String> ViewModelPizzaName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasFlavors(MutableLiveData<Boolean> ViewModelHasFlavors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlavorsText(MutableLiveData<String> ViewModelFlavorsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes made during the pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OptionsHeaderViewModel viewModel = mViewModel;
        MutableLiveData<CharSequence> viewModelTitleText = null;
        MutableLiveData<String> viewModelPizzaName = null;
        MutableLiveData<Boolean> viewModelHasFlavors = null;
        MutableLiveData<String> viewModelFlavorsText = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: a hasFlavors change sets 0x4. Mask 0x34 matches and 0x38 does not, so only
            // the flavors line's visibility is redone and its text stays as it was.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.titleText;
                }
                // With no view model this registers null, which drops the observer of the previous
                // titleText.
                updateLiveDataRegistration(0, viewModelTitleText);

                if (viewModelTitleText != null) {
                    // read viewModel.titleText.getValue()
                    viewModelTitleText.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pizzaName
                    viewModelPizzaName = viewModel.pizzaName;
                }
                updateLiveDataRegistration(1, viewModelPizzaName);

                if (viewModelPizzaName != null) {
                    // read viewModel.pizzaName.getValue()
                    viewModelPizzaName.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasFlavors
                    viewModelHasFlavors = viewModel.hasFlavors;
                }
                updateLiveDataRegistration(2, viewModelHasFlavors);

                if (viewModelHasFlavors != null) {
                    // read viewModel.hasFlavors.getValue()
                    viewModelHasFlavors.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.flavorsText
                    viewModelFlavorsText = viewModel.flavorsText;
                }
                updateLiveDataRegistration(3, viewModelFlavorsText);

                if (viewModelFlavorsText != null) {
                    // read viewModel.flavorsText.getValue()
                    viewModelFlavorsText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindText(this.optionSection, viewModelTitleText);
        }
        // flavorsText is written twice, first its visibility from hasFlavors and then its text
        // from flavorsText. A change to either LiveData leaves the other binding untouched.
        if ((dirtyFlags & 0x34L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindVisibility(this.flavorsText, viewModelHasFlavors);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindText(this.flavorsText, viewModelFlavorsText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindText(this.pizzaNameText, viewModelPizzaName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.pizzaName
        flag 2 (0x4L): viewModel.hasFlavors
        flag 3 (0x8L): viewModel.flavorsText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
