/*
 * Binds an order screen layout to an OrderViewModel and to the static AppSettings.colorLiveData.
 * The bound views are the back and repeat-order buttons, the progress and content groups, a
 * progress bar and a RecyclerView. LiveData changes and view-model swaps set bits in mDirtyFlags
 * and schedule a rebind. executeBindings then clears the bits, re-reads the matching LiveData,
 * re-registers observers and applies visibility, color, height and the click handler through
 * BindingAdapterKt. A nested listener forwards repeat-order clicks to whichever view model was
 * bound last.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.direto.utils.AppSettings;
import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.direto.viewmodel.OrderViewModel;
import com.ellenia.direto.BR;
import com.ellenia.hashtagAcai.R;
import com.google.android.material.appbar.MaterialToolbar;

public class OrderFragmentBindingImpl extends OrderFragmentBinding {

    /**
     * Gives slots 7–9 to the toolbar and the empty-view icon and text, which have ids but no
     * expressions; slots 0–6 hold the bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.emptyViewIcon, 8);
        sViewsWithIds.put(R.id.emptyViewText, 9);
    }
    /**
     * Created on the first pass that has a view model and reused afterwards; only its value field
     * is updated when the model changes.
     */
    public OnClickListenerImpl mViewModelRepeatOrderAndroidViewViewOnClickListener;

    public OrderFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fills a 10-slot array (0–9) from the inflated tree for the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private OrderFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout in slot 0 is not passed to the superclass; only its tag is
        // cleared below.
        super(bindingComponent, root
            , (Button) bindings[1]
            , (Group) bindings[5]
            , (Group) bindings[6]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[4]
            , (Button) bindings[2]
            , (MaterialToolbar) bindings[7]
            );
        this.back.setTag(null);
        this.progressGroup.setTag(null);
        this.contentGroup.setTag(null);
        this.progressBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.repeatOrder.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves only the invalidateAll bit (0x100) set after construction, which every mask below
        // includes, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under lock, matching the handlers that OR bits in, so changes during
        // a pass are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Integer> viewModelRecyclerViewHeightPostValue = null;
        MutableLiveData<Integer> viewModelErrorVisibility = null;
        MutableLiveData<Integer> viewModelRepeatOrderVisibility = null;
        MutableLiveData<Integer> viewModelBackButtonVisibility = null;
        Integer viewModelRecyclerViewHeightPostValueValue = null;
        MutableLiveData<Integer> viewModelContentVisibility = null;
        Integer viewModelProgressVisibilityValue = null;
        OrderViewModel viewModel = mViewModel;
        MutableLiveData<Integer> viewModelProgressVisibility = null;
        Integer viewModelErrorVisibilityValue = null;
        Integer viewModelContentVisibilityValue = null;
        MutableLiveData<Integer> appSettingsColor = null;
        Integer viewModelBackButtonVisibilityValue = null;
        Integer appSettingsColorValue = null;
        OnClickListenerImpl viewModelRepeatOrderAndroidViewViewOnClickListener = null;
        Integer viewModelRepeatOrderVisibilityValue = null;

        // The color comes from static AppSettings and not from the view model, so its mask 0x101
        // omits the view-model bit 0x80: swapping models does not re-read it, but a color change
        // or invalidateAll does.
        if ((dirtyFlags & 0x101L) != 0) {
                // read AppSettings.colorLiveData
                appSettingsColor = AppSettings.colorLiveData;
                updateLiveDataRegistration(0, appSettingsColor);

                if (appSettingsColor != null) {
                    // read AppSettings.colorLiveData.getValue()
                    appSettingsColorValue = appSettingsColor.getValue();
                }
        }
        // 0x1fe covers bits 1–8, every flag except the color bit.
        if ((dirtyFlags & 0x1feL) != 0) {
            // Each view-model field mask is its own bit plus 0x80 and 0x100; for example, 0x182 =
            // 0x100 | 0x80 | 0x2 for the RecyclerView height.
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.recyclerViewHeightPostValue
                        viewModelRecyclerViewHeightPostValue = viewModel.recyclerViewHeightPostValue;
                    }
                    updateLiveDataRegistration(1, viewModelRecyclerViewHeightPostValue);

                    if (viewModelRecyclerViewHeightPostValue != null) {
                        // read viewModel.recyclerViewHeightPostValue.getValue()
                        viewModelRecyclerViewHeightPostValueValue = viewModelRecyclerViewHeightPostValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorVisibility
                        viewModelErrorVisibility = viewModel.errorVisibility;
                    }
                    updateLiveDataRegistration(2, viewModelErrorVisibility);

                    if (viewModelErrorVisibility != null) {
                        // read viewModel.errorVisibility.getValue()
                        viewModelErrorVisibilityValue = viewModelErrorVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.repeatOrderVisibility
                        viewModelRepeatOrderVisibility = viewModel.repeatOrderVisibility;
                    }
                    updateLiveDataRegistration(3, viewModelRepeatOrderVisibility);

                    if (viewModelRepeatOrderVisibility != null) {
                        // read viewModel.repeatOrderVisibility.getValue()
                        viewModelRepeatOrderVisibilityValue = viewModelRepeatOrderVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.backButtonVisibility
                        viewModelBackButtonVisibility = viewModel.backButtonVisibility;
                    }
                    updateLiveDataRegistration(4, viewModelBackButtonVisibility);

                    if (viewModelBackButtonVisibility != null) {
                        // read viewModel.backButtonVisibility.getValue()
                        viewModelBackButtonVisibilityValue = viewModelBackButtonVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.progressVisibility;
                    }
                    updateLiveDataRegistration(5, viewModelProgressVisibility);

                    if (viewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.getValue()
                        viewModelProgressVisibilityValue = viewModelProgressVisibility.getValue();
                    }
            }
            // When the view model is null, the listener local stays null and the write phase sets
            // a null click listener on repeatOrder, which removes any earlier handler.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                    // read viewModel::repeatOrder
                    viewModelRepeatOrderAndroidViewViewOnClickListener = mViewModelRepeatOrderAndroidViewViewOnClickListener;
                    if (viewModelRepeatOrderAndroidViewViewOnClickListener == null) {
                        viewModelRepeatOrderAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mViewModelRepeatOrderAndroidViewViewOnClickListener = viewModelRepeatOrderAndroidViewViewOnClickListener;
                    }
                    // Points the cached listener at the current model, so clicks go to the model
                    // bound in this pass and not to an older one.
                    viewModelRepeatOrderAndroidViewViewOnClickListener.value = viewModel;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.contentVisibility
                        viewModelContentVisibility = viewModel.contentVisibility;
                    }
                    updateLiveDataRegistration(6, viewModelContentVisibility);

                    if (viewModelContentVisibility != null) {
                        // read viewModel.contentVisibility.getValue()
                        viewModelContentVisibilityValue = viewModelContentVisibility.getValue();
                    }
            }
        }
        // Visibility values are Integer LiveData passed unchanged to bindVisibilityValue.
        if ((dirtyFlags & 0x190L) != 0) {
            BindingAdapterKt.bindVisibilityValue(this.back, viewModelBackButtonVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            BindingAdapterKt.bindVisibilityValue(this.progressGroup, viewModelProgressVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            BindingAdapterKt.bindVisibilityValue(this.contentGroup, viewModelContentVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            BindingAdapterKt.bindVisibilityValue(this.progressBar, viewModelErrorVisibility);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // The progress bar color comes from the app-wide color LiveData and is applied in any
            // pass where bit 0x1 or 0x100 is set.
            BindingAdapterKt.bindProgressColor(this.progressBar, appSettingsColor);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The RecyclerView height follows the recyclerViewHeightPostValue LiveData.
            BindingAdapterKt.bindHeight(this.recyclerView, viewModelRecyclerViewHeightPostValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            BindingAdapterKt.bindVisibilityValue(this.repeatOrder, viewModelRepeatOrderVisibility);
        }
        // Runs for both a model swap and invalidateAll; with no model it passes null, which clears
        // the click handler.
        if ((dirtyFlags & 0x180L) != 0) {
            this.repeatOrder.setOnClickListener(viewModelRepeatOrderAndroidViewViewOnClickListener);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the viewModel variable id; other ids return false without side effects.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OrderViewModel) variable);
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
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with 0x100 instead of ORing, because that bit alone matches
            // every mask.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0–6 match the updateLiveDataRegistration calls; slot 0 is the static color
        // LiveData, the others come from the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeAppSettingsColor((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRecyclerViewHeightPostValue((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorVisibility((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelRepeatOrderVisibility((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelBackButtonVisibility((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelProgressVisibility((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelContentVisibility((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppSettingsColor(MutableLiveData<Integer> AppSettingsColor, int fieldId) {
        // Because colorLiveData is static, each binding that registered it receives this callback
        // and sets its own bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecyclerViewHeightPostValue(MutableLiveData<Integer> ViewModelRecyclerViewHeightPostValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorVisibility(MutableLiveData<Integer> ViewModelErrorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepeatOrderVisibility(MutableLiveData<Integer> ViewModelRepeatOrderVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackButtonVisibility(MutableLiveData<Integer> ViewModelBackButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(MutableLiveData<Integer> ViewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibility(MutableLiveData<Integer> ViewModelContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setViewModel(OrderViewModel ViewModel) {
        // The model is stored before the flag, so the scheduled pass sees it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 sits in every view-model mask and in the listener mask 0x180, so a swap
            // re-reads all six model fields and re-attaches the click handler.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    /**
     * Holds the view model that clicks are forwarded to. It is only attached to repeatOrder after
     * value has been set from a non-null model; with no model a null listener is attached instead.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public OrderViewModel value;

        @Override
        public final void onClick(View arg0) {
            value.repeatOrder();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AppSettings.colorLiveData
        flag 1 (0x2L): viewModel.recyclerViewHeightPostValue
        flag 2 (0x4L): viewModel.errorVisibility
        flag 3 (0x8L): viewModel.repeatOrderVisibility
        flag 4 (0x10L): viewModel.backButtonVisibility
        flag 5 (0x20L): viewModel.progressVisibility
        flag 6 (0x40L): viewModel.contentVisibility
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
