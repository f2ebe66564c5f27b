/*
 * Binds an options screen to a PizzaOptionsViewModel and nests an included actions_wrapper
 * binding, bottomBar, which receives the same view model. The model's itemName LiveData drives the
 * toolbar title. A full rebind tints the item image and paints the accent view with
 * AppSettings.getPrimaryColor(). Dirty bits in mDirtyFlags record what changed. executeBindings
 * refreshes the selected views and then always runs the nested binding's pending work, and
 * invalidateAll and hasPendingBindings also reach into bottomBar so parent and child stay in step.
 */
package com.ellenia.direto.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.direto.utils.AppSettings;
import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.direto.viewmodel.OptionsViewModel;
import com.ellenia.direto.viewmodel.PizzaOptionsViewModel;
import com.ellenia.direto.BR;
import com.ellenia.hashtagAcai.R;
import com.google.android.material.appbar.MaterialToolbar;

public class PizzaOptionsFragmentBindingImpl extends PizzaOptionsFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        // 9 is the bindings array size, matching the count passed to mapBindings. The include sits
        // on the root (index 0) and lands at index 4.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[]{"actions_wrapper"}, new int[]{4}, new int[]{R.layout.actions_wrapper});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.header, 5);
        viewsWithIds.put(R.id.flavorsTab, 6);
        viewsWithIds.put(R.id.extrasTab, 7);
        viewsWithIds.put(R.id.pizzaOptionsRecyclerView, 8);
    }
    /**
     * Bits: 0x1 means the actions binding changed, 0x2 itemName, 0x4 a new view model and 0x8 a
     * full rebind.
     */
    public long mDirtyFlags = -1L;

    public PizzaOptionsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }
    private PizzaOptionsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 already holds an ActionsWrapperBinding created by mapBindings from
        // includedLayouts.
        super(bindingComponent, root
            , (ActionsWrapperBinding) bindings[4]
            , (TextView) bindings[6]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[8]
            , (View) bindings[3]
            , (MaterialToolbar) bindings[1]
            );
        // Registers bottomBar as a child of this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.bottomBar);
        this.itemImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.accentView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full rebind also redraws the bottom bar.
        bottomBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PizzaOptionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as well, so callers see the pair as one unit.
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeActions((ActionsWrapperBinding) object, fieldId);
        case 1 :
            return onChangeViewModelItemName((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActions(ActionsWrapperBinding Actions, int fieldId) {
        // Sets bit 0x1, which keeps hasPendingBindings true until the next executeBindings clears
        // it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemName(MutableLiveData<java.lang.String> ViewModelItemName, int fieldId) {
        // fieldId 0 marks an itemName value change with bit 0x2, which mask 0xe selects.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PizzaOptionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of property id 3, then schedules the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelColorAccentInvokeGetValue = 0;
        MutableLiveData<java.lang.String> viewModelItemName = null;
        // The stored model is read through its OptionsViewModel type, and only itemName is taken
        // from it.
        OptionsViewModel viewModel = mViewModel;
        java.lang.String viewModelItemNameGetValue = null;

        // The primary color is fetched only on a full rebind (0x8), so a later change in
        // AppSettings shows only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

                viewModelColorAccentInvokeGetValue = AppSettings.getPrimaryColor();
        }
        // Mask 0xe = 0x8 | 0x4 | 0x2, meaning a full rebind, a new view model or an itemName
        // change. The LiveData is registered in slot 1, matching onFieldChange case 1.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemName
                    viewModelItemName = viewModel.itemName;
                }
                updateLiveDataRegistration(1, viewModelItemName);


                if (viewModelItemName != null) {
                    // read viewModel.itemName.getValue()
                    viewModelItemNameGetValue = viewModelItemName.getValue();
                }
        }
        // Mask 0xc passes the model to bottomBar on a full rebind or a new model, but not on an
        // itemName change alone (0x2 & 0xc = 0).
        if ((dirtyFlags & 0xcL) != 0) {

                bottomBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                BindingAdapterKt.tintImage(this.itemImage, ViewDataBinding.getColorFromResource(this.itemImage, R.color.shimmer_color));
                // The int color from AppSettings becomes a solid ColorDrawable background.
                this.accentView.setBackground(new ColorDrawable(viewModelColorAccentInvokeGetValue));
        }
        if ((dirtyFlags & 0xeL) != 0) {

                BindingAdapterKt.bindTitle(this.toolbar, viewModelItemName);
        }
        // Runs the nested binding's pending updates on every pass, after this binding's own views,
        // whatever bits were set.
        ViewDataBinding.executeBindingsOn(bottomBar);
    }
}
