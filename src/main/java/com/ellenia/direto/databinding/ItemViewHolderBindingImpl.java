/*
 * Binds an item row to an ItemViewModel by observing four of its LiveData fields: price, name,
 * available and description. Each LiveData change sets its own dirty bit, and setting the view
 * model or invalidating sets a shared bit. executeBindings then re-observes and re-applies only
 * the views tied to the bits that are set. The slot names in this file are kept, but the fields
 * read and the views they feed come from the code below.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.direto.viewmodel.ItemViewModel;
import com.ellenia.hashtagAcai.R;

public class ItemViewHolderBindingImpl extends ItemViewHolderBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids for the guidelines and the header image map to slots 6–10. The bound views and the
        // root, slots 0–5, are filled by mapBindings from the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineTop, 6);
        sViewsWithIds.put(R.id.guidelineBottom, 7);
        sViewsWithIds.put(R.id.guidelineLeft, 8);
        sViewsWithIds.put(R.id.guidelineRight, 9);
        sViewsWithIds.put(R.id.imageHeader, 10);
    }
    /**
     * Bits 0x1 through 0x8 mark LiveData slots 0–3 as changed, 0x10 marks a new view model, and
     * 0x20 marks a full invalidate.
     */
    public long dirtyFlags = -1L;

    public ItemViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ItemViewHolderBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // The superclass takes the views in its own field order, which differs from slot order.
        // The header image comes from slot 10, and the root in slot 0 is not passed.
        super(bindingComponent, root_
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        addIcon.setTag(null);
        titleView.setTag(null);
        priceView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        subtitleView.setTag(null);
        amountView.setTag(null);
        root_.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so this single bit rebinds
                // all four views.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(ItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in every per-field mask, so a new view model re-registers all four
            // LiveData slots.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot number given to updateLiveDataRegistration in executeBindings.
        // Each slot sets a different dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelDisplayPrice((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(MutableLiveData<String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayPrice(MutableLiveData<Boolean> ViewModelDisplayPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(MutableLiveData<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Taking and clearing the flags under one lock lets changes that happen during this pass
        // mark the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemViewModel viewModel = this.viewModel;
        MutableLiveData<String> viewModelImageUrl = null;
        MutableLiveData<String> viewModelTitle = null;
        MutableLiveData<Boolean> viewModelDisplayPrice = null;
        MutableLiveData<String> viewModelSubtitle = null;
        String viewModelImageUrlGetValue = null;
        String viewModelTitleGetValue = null;
        Boolean viewModelDisplayPriceGetValue = null;
        String viewModelSubtitleGetValue = null;

        // 0x3f is every bit, so this outer guard only skips work when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is 0x1 | 0x10 | 0x20. Slot 0 holds viewModel.price, which later feeds
            // amountView. When the view model is null, null is registered, which stops observing
            // the previous one.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.price;
                    }
                    updateLiveDataRegistration(0, viewModelImageUrl);

                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.getValue()
                        viewModelImageUrlGetValue = viewModelImageUrl.getValue();
                    }
            }
            // 0x32 covers slot 1, viewModel.name, which feeds titleView.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.name;
                    }
                    updateLiveDataRegistration(1, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // 0x34 covers slot 2, viewModel.available, which drives the visibility of both the add
            // icon and the price view.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayPrice
                        viewModelDisplayPrice = viewModel.available;
                    }
                    updateLiveDataRegistration(2, viewModelDisplayPrice);

                    if (viewModelDisplayPrice != null) {
                        // read viewModel.displayPrice.getValue()
                        viewModelDisplayPriceGetValue = viewModelDisplayPrice.getValue();
                    }
            }
            // 0x38 covers slot 3, viewModel.description, which feeds subtitleView.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.description;
                    }
                    updateLiveDataRegistration(3, viewModelSubtitle);

                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.getValue()
                        viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                    }
            }
        }
        // Uses the same mask as the registration block above, so each view is updated only when
        // the LiveData it depends on was re-read in this pass.
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdapterKt.bindVisibility(this.addIcon, viewModelDisplayPrice);
            BindingAdapterKt.bindVisibility(this.priceView, viewModelDisplayPrice);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapterKt.bindText(this.titleView, viewModelTitle);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapterKt.bindText(this.subtitleView, viewModelSubtitle);
        }
        // For example, if only the price LiveData fires, the flags are 0x1. Of the view updates,
        // only this block passes its mask (0x31), so only amountView is rebound.
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapterKt.bindText(this.amountView, viewModelImageUrl);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.ellenia.direto.BR.viewModel == variableId) {
            setViewModel((com.ellenia.direto.viewmodel.ItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
