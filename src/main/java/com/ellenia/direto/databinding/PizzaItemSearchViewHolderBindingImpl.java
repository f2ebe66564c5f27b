/*
 * Binds a search header view to a PizzaItemSearchViewModel. The model's hasQuery LiveData is
 * passed to the categories layout's inverse-visibility adapter, and a full rebind sets tinted
 * icons on the back, search and clear buttons and the icon image. Setting the view model or a
 * LiveData change sets a bit in mDirtyFlags and requests a rebind. executeBindings snapshots and
 * clears the bits and updates only what they select.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.helpers.DrawableHelper;
import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.direto.viewmodel.PizzaItemSearchViewModel;
import com.ellenia.direto.BR;
import com.ellenia.hashtagAcai.R;

public class PizzaItemSearchViewHolderBindingImpl extends PizzaItemSearchViewHolderBinding {

    /**
     * Views without binding expressions, indexed after the root and bound views at 0 to 5.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.categoriesSpinner, 6);
        viewsWithIds.put(R.id.categoriesGroup, 7);
        viewsWithIds.put(R.id.searchGroup, 8);
        viewsWithIds.put(R.id.search, 9);
    }
    /**
     * Bits: 0x1 means hasQuery changed, 0x2 a new view model and 0x4 a full rebind. All bits stay
     * set until invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public PizzaItemSearchViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewsWithIds));
    }
    private PizzaItemSearchViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[4]
            , (Group) bindings[7]
            , (ImageView) bindings[2]
            , (Spinner) bindings[6]
            , (Button) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (EditText) bindings[9]
            , (ConstraintLayout) bindings[8]
            , (Button) bindings[3]
            );
        this.backButton.setTag(null);
        this.iconImage.setTag(null);
        this.clearButton.setTag(null);
        this.categoriesLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.searchButton.setTag(null);
        setRootTag(root);
        // Needed so the icon backgrounds and tints, which run only on bit 0x4, are applied at
        // least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((PizzaItemSearchViewModel) variable);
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelEnableSearch((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableSearch(MutableLiveData<java.lang.Boolean> ViewModelEnableSearch, int fieldId) {
        // Slot 0 holds the hasQuery LiveData registered in executeBindings. A value change sets
        // bit 0x1, and returning true triggers a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PizzaItemSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside mask 0x7, so a new model causes its hasQuery LiveData to be read
            // and registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so concurrent changes land in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelEnableSearchGetValue = null;
        PizzaItemSearchViewModel viewModel = mViewModel;
        MutableLiveData<java.lang.Boolean> viewModelEnableSearch = null;

        // Mask 0x7 covers every bit, so any pending change re-reads the model's hasQuery LiveData
        // and re-registers slot 0 against it.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enableSearch
                    viewModelEnableSearch = viewModel.hasQuery;
                }
                updateLiveDataRegistration(0, viewModelEnableSearch);


                if (viewModelEnableSearch != null) {
                    // read viewModel.enableSearch.getValue()
                    viewModelEnableSearchGetValue = viewModelEnableSearch.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The back and search button backgrounds are set only when the build SDK level is 16
            // or higher; the clear button below is set at any level.
            if(getBuildSdkInt() >= 16) {
                this.backButton.setBackground(DrawableHelper.tint(AppCompatResources.getDrawable(this.backButton.getContext(), R.drawable.ic_arrow_back)));
                this.searchButton.setBackground(DrawableHelper.tint(AppCompatResources.getDrawable(this.searchButton.getContext(), R.drawable.ic_search)));
            }
            BindingAdapterKt.tintImage(this.iconImage, ViewDataBinding.getColorFromResource(this.iconImage, R.color.darkGray));
            // Only the clear icon is tinted with an explicit color, the pinkishGrey resource; the
            // other two tint calls pass none.
            this.clearButton.setBackground(DrawableHelper.tint(AppCompatResources.getDrawable(this.clearButton.getContext(), R.drawable.ic_clear_circle), ViewDataBinding.getColorFromResource(this.clearButton, R.color.pinkishGrey)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any set bit, passing the LiveData itself rather than its read value.
            BindingAdapterKt.bindInverseVisibility(this.categoriesLayout, viewModelEnableSearch);
        }
    }
}
