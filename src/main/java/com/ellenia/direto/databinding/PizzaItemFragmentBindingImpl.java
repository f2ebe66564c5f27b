/*
 * Binds a pizza item screen's views to a PizzaItemsViewModel: six LiveData fields of the view
 * model drive the visibility of three view groups, the text of two text views and the toolbar
 * title. setViewModel and the LiveData change callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later reads and clears those bits and refreshes only the views whose
 * bits are set. Each LiveData has a fixed registration slot (0 to 5) that links onFieldChange back
 * to its dirty bit. The constructor must finish with invalidateAll so the first pass binds
 * everything.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.direto.viewmodel.PizzaItemsViewModel;
import com.ellenia.direto.BR;
import com.ellenia.hashtagAcai.R;
import com.google.android.material.appbar.MaterialToolbar;

public class PizzaItemFragmentBindingImpl extends PizzaItemFragmentBinding {

    /**
     * Maps layout ids of views that carry no binding expression to their index in the bindings
     * array; indices 0 to 7 are taken by the root and the bound views, so these start at 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The loading entry is an included layout, which the constructor wraps with
        // PizzaLoadingBinding.bind instead of casting to a plain view.
        sViewsWithIds.put(R.id.loading, 8);
        sViewsWithIds.put(R.id.flavorsTab, 9);
        sViewsWithIds.put(R.id.extrasTab, 10);
        sViewsWithIds.put(R.id.tabIndicator, 11);
        sViewsWithIds.put(R.id.nextStepButton, 12);
        sViewsWithIds.put(R.id.emptyBackground, 13);
        sViewsWithIds.put(R.id.imageEmptyView, 14);
        sViewsWithIds.put(R.id.emptyViewText, 15);
        sViewsWithIds.put(R.id.pizzaItemRecyclerView, 16);
        sViewsWithIds.put(R.id.statusLabel, 17);
        sViewsWithIds.put(R.id.statusBadge, 18);
        sViewsWithIds.put(R.id.secondaryButton, 19);
    }
    /**
     * Bit set of pending work: bits 0x1 to 0x20 mark the six LiveData fields, 0x40 a new view
     * model and 0x80 a full rebind. It starts with all bits set, so nothing reads as clean before
     * the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public PizzaItemFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 20-slot array, one slot for each index
        // from 0 to 19 read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private PizzaItemFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order; the optional loading
        // include becomes null when its view is absent.
        super(bindingComponent, root
            , (Group) bindings[6]
            , (TextView) bindings[4]
            , (Group) bindings[7]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            , bindings[8] != null ? PizzaLoadingBinding.bind((View) bindings[8]) : null
            , (Button) bindings[12]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[5]
            , (View) bindings[11]
            , (MaterialToolbar) bindings[1]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (Button) bindings[19]
            );
        // Clears the tags used to locate the bound views, now that the views are held in fields.
        this.contentGroup.setTag(null);
        this.flavorsHintText.setTag(null);
        this.emptyGroup.setTag(null);
        this.settingLayout.setTag(null);
        this.itemImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.toolbar.setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll then schedules the first
        // complete pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x80 is part of every mask in executeBindings, so older bits
        // add nothing: a pending 0x4 is replaced by 0x80, and the title still rebinds.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The view updates are deferred to executeBindings instead of running here.
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; any other id returns false and leaves state
        // unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PizzaItemsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the initial all-set value or the invalidateAll bit, means
            // executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so the
        // case numbers here must match those calls.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelSettingAvailable((MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelFlavorsHint((MutableLiveData<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewModelTitle((MutableLiveData<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeViewModelContentVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 4 :
            return onChangeViewModelEmptyVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 5 :
            return onChangeViewModelDescription((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSettingAvailable(MutableLiveData<java.lang.Boolean> ViewModelSettingAvailable, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Marking bit 0x1 and returning true
        // lets the base class schedule a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlavorsHint(MutableLiveData<java.lang.String> ViewModelFlavorsHint, int fieldId) {
        // Same pattern with bit 0x2, which selects the flavors hint block in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Bit 0x4 selects only the title block, because only mask 0xc4 contains it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisible(MutableLiveData<java.lang.Boolean> ViewModelContentVisible, int fieldId) {
        // Bit 0x8 drives the content group visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisible(MutableLiveData<java.lang.Boolean> ViewModelEmptyVisible, int fieldId) {
        // Bit 0x10 drives the empty group visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        // Bit 0x20 drives the toolbar title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PizzaItemsViewModel ViewModel) {
        // The field is written before the flag so the next pass reads the new model. 0x40 is in
        // every LiveData mask, so all six fields are re-read and re-registered against the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of property id 3 before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes arriving during this pass set new
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelContentVisibleGetValue = null;
        java.lang.Boolean viewModelSettingAvailableGetValue = null;
        java.lang.Boolean viewModelEmptyVisibleGetValue = null;
        java.lang.String viewModelFlavorsHintGetValue = null;
        MutableLiveData<java.lang.Boolean> viewModelSettingAvailable = null;
        java.lang.String viewModelDescriptionGetValue = null;
        MutableLiveData<java.lang.Boolean> viewModelContentVisible = null;
        PizzaItemsViewModel viewModel = mViewModel;
        MutableLiveData<java.lang.Boolean> viewModelEmptyVisible = null;
        MutableLiveData<java.lang.String> viewModelFlavorsHint = null;
        java.lang.String viewModelTitleGetValue = null;
        MutableLiveData<java.lang.String> viewModelDescription = null;
        MutableLiveData<java.lang.String> viewModelTitle = null;

        // 0xff covers all eight bits; when none is set, no LiveData is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 = 0x80 | 0x40 | 0x1, meaning a full rebind, a new view model or a
            // settingAvailable change. With a null view model the LiveData stays null, and
            // registering null drops slot 0's previous observer.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.settingAvailable
                        viewModelSettingAvailable = viewModel.settingAvailable;
                    }
                    // Registering the current LiveData in slot 0 is what makes onFieldChange case
                    // 0 fire on later changes.
                    updateLiveDataRegistration(0, viewModelSettingAvailable);


                    if (viewModelSettingAvailable != null) {
                        // read viewModel.settingAvailable.getValue()
                        viewModelSettingAvailableGetValue = viewModelSettingAvailable.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flavorsHint
                        viewModelFlavorsHint = viewModel.flavorsHint;
                    }
                    updateLiveDataRegistration(1, viewModelFlavorsHint);


                    if (viewModelFlavorsHint != null) {
                        // read viewModel.flavorsHint.getValue()
                        viewModelFlavorsHintGetValue = viewModelFlavorsHint.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisible
                        viewModelContentVisible = viewModel.contentVisible;
                    }
                    updateLiveDataRegistration(3, viewModelContentVisible);


                    if (viewModelContentVisible != null) {
                        // read viewModel.contentVisible.getValue()
                        viewModelContentVisibleGetValue = viewModelContentVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyVisible
                        viewModelEmptyVisible = viewModel.emptyVisible;
                    }
                    updateLiveDataRegistration(4, viewModelEmptyVisible);


                    if (viewModelEmptyVisible != null) {
                        // read viewModel.emptyVisible.getValue()
                        viewModelEmptyVisibleGetValue = viewModelEmptyVisible.getValue();
                    }
            }
            // Mask 0xe0 pairs description (0x20) with 0x40 and 0x80. For example, flags 0x20 match
            // it, while flags 0x4 do not.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.description;
                    }
                    updateLiveDataRegistration(5, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }
        }
        // The adapters receive the LiveData objects rather than the values read above, and the
        // same masks decide which views are refreshed.
        if ((dirtyFlags & 0xc8L) != 0) {

            BindingAdapterKt.bindVisibility(this.contentGroup, viewModelContentVisible);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            BindingAdapterKt.bindText(this.flavorsHintText, viewModelFlavorsHint);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            BindingAdapterKt.bindVisibility(this.emptyGroup, viewModelEmptyVisible);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            BindingAdapterKt.bindVisibility(this.settingLayout, viewModelSettingAvailable);
        }
        // The image tint depends on no view-model field, so it runs only on a full rebind (0x80),
        // not when the model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            BindingAdapterKt.tintImage(this.itemImage, ViewDataBinding.getColorFromResource(this.itemImage, R.color.shimmer_color));
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            BindingAdapterKt.bindText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The toolbar title comes from the description field.
            BindingAdapterKt.bindTitle(this.toolbar, viewModelDescription);
        }
    }
}
