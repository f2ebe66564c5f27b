/*
 * Binds one option row of a list to an OptionViewModel: seven LiveData fields of the model control
 * whether the count group, checkbox and radio button are visible, and they set the title,
 * subtitle, price and quantity texts. Each LiveData is observed under its own local id, and a
 * change to it sets one bit in mDirtyFlags. executeBindings later takes and clears those bits and
 * updates only the views whose mask matches. Setting a new view model, or calling invalidateAll,
 * sets a bit that every mask contains, so all views are refreshed. Clicks on the add image are
 * forwarded to the current view model.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.viewmodel.OptionViewModel;
import com.ellenia.direto.BR;
import com.ellenia.hashtagAcai.R;

public class OptionViewHolderBindingImpl extends OptionViewHolderBinding  {

    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array.
     * mapBindings uses it to fill slots 8 to 15, after the root (0) and the bound views (1 to 7).
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topGuideline, 8);
        sViewsWithIds.put(R.id.bottomGuideline, 9);
        sViewsWithIds.put(R.id.leftGuideline, 10);
        sViewsWithIds.put(R.id.rightGuideline, 11);
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.subButton, 13);
        sViewsWithIds.put(R.id.addImage, 14);
        sViewsWithIds.put(R.id.removeImage, 15);
    }

    public OptionViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: 0 is the root ConstraintLayout, 1 to 7 are the bound views and 8 to 15
        // are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private OptionViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Of the id-only views, only slot 13 (subButton) is handed to the base class. The
        // guidelines in slots 8 to 12 and the view in slot 15 are not kept, and slot 14 only
        // receives the click listener below.
        super(bindingComponent, root
            , (Group) bindings[7]
            , (TextView) bindings[6]
            , (CheckBox) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (RadioButton) bindings[2]
            , (Button) bindings[13]
            , (TextView) bindings[1]
            );
        // Clears the layout tags that mapBindings used to locate the bound views.
        this.groupCounter.setTag(null);
        this.counterText.setTag(null);
        this.checkButton.setTag(null);
        this.subtitleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.priceText.setTag(null);
        this.selectButton.setTag(null);
        this.titleText.setTag(null);
        // the counter's "+" adds one more of the option, as far as its maximum allows
        ((View) bindings[14]).setOnClickListener(view -> { if (mViewModel != null) mViewModel.onOptionSelected(); });
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones start value with the invalidate bit, so the first pass binds every
        // view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. That loses nothing, because bit 0x100 is part of
                // every mask in executeBindings and so covers any bits it overwrites.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing; a value
        // of the wrong type for viewModel fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OptionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value before the constructor
            // runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(OptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every field mask (0x181 to 0x1c0), so the next pass re-reads all
            // seven LiveData fields from the new model and moves the observers to them.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding with property id 3 before scheduling the rebind.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateLiveDataRegistration, so
        // case n must stay in step with registration n there. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCheckbox((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelQuantityText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsMultiple((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPriceText((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsRadio((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelSubtitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCheckbox(MutableLiveData<Boolean> ViewModelIsCheckbox, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, sets the bit; any other id returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuantityText(MutableLiveData<String> ViewModelQuantityText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMultiple(MutableLiveData<Boolean> ViewModelIsMultiple, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceText(MutableLiveData<String> ViewModelPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRadio(MutableLiveData<Boolean> ViewModelIsRadio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(MutableLiveData<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives while the views are
        // being updated therefore sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OptionViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelIsCheckbox = null;
        MutableLiveData<String> viewModelQuantityText = null;
        MutableLiveData<Boolean> viewModelIsMultiple = null;
        MutableLiveData<String> viewModelPriceText = null;
        MutableLiveData<Boolean> viewModelIsRadio = null;
        MutableLiveData<String> viewModelTitle = null;
        MutableLiveData<String> viewModelSubtitle = null;

        // 0x1ff is the union of all nine bits. Each mask below is the field's own bit plus 0x80
        // (new view model) plus 0x100 (invalidate).
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Example: a quantityText change sets 0x2. Mask 0x182 matches but 0x181 does not, so
            // only the quantity LiveData is re-registered and only counterText is rebound.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isCheckbox
                    viewModelIsCheckbox = viewModel.isCheckbox;
                }
                // When no view model is set, this passes null and drops the observer of the
                // previous LiveData at id 0. The id routes later changes back through
                // onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelIsCheckbox);

                if (viewModelIsCheckbox != null) {
                    // read viewModel.isCheckbox.getValue()
                    viewModelIsCheckbox.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.quantityText
                    viewModelQuantityText = viewModel.quantityText;
                }
                updateLiveDataRegistration(1, viewModelQuantityText);

                if (viewModelQuantityText != null) {
                    // read viewModel.quantityText.getValue()
                    viewModelQuantityText.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isMultiple
                    viewModelIsMultiple = viewModel.isMultiple;
                }
                updateLiveDataRegistration(2, viewModelIsMultiple);

                if (viewModelIsMultiple != null) {
                    // read viewModel.isMultiple.getValue()
                    viewModelIsMultiple.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.priceText
                    viewModelPriceText = viewModel.priceText;
                }
                updateLiveDataRegistration(3, viewModelPriceText);

                if (viewModelPriceText != null) {
                    // read viewModel.priceText.getValue()
                    viewModelPriceText.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isRadio
                    viewModelIsRadio = viewModel.isRadio;
                }
                updateLiveDataRegistration(4, viewModelIsRadio);

                if (viewModelIsRadio != null) {
                    // read viewModel.isRadio.getValue()
                    viewModelIsRadio.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateLiveDataRegistration(5, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.subtitle;
                }
                updateLiveDataRegistration(6, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.getValue()
                    viewModelSubtitle.getValue();
                }
            }
        }
        // The adapters receive the LiveData objects themselves, which are null when no view model
        // is set. These calls run only after every registration above is done.
        if ((dirtyFlags & 0x184L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindVisibility(this.groupCounter, viewModelIsMultiple);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindText(this.counterText, viewModelQuantityText);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindVisibility(this.checkButton, viewModelIsCheckbox);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The subtitle goes through bindTextOrGone, while title, price and quantity use
            // bindText.
            com.ellenia.direto.utils.BindingAdapterKt.bindTextOrGone(this.subtitleText, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindText(this.priceText, viewModelPriceText);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindVisibility(this.selectButton, viewModelIsRadio);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindText(this.titleText, viewModelTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCheckbox
        flag 1 (0x2L): viewModel.quantityText
        flag 2 (0x4L): viewModel.isMultiple
        flag 3 (0x8L): viewModel.priceText
        flag 4 (0x10L): viewModel.isRadio
        flag 5 (0x20L): viewModel.title
        flag 6 (0x40L): viewModel.subtitle
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
