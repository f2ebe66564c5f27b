/*
 * Binds a category title row by setting the title text from the name LiveData of a
 * MenuSessionTitleViewModel through bindTextOrGone. setViewModel and the name observer only set
 * dirty bits and request a rebind, and executeBindings later re-registers the observer and pushes
 * the value. The bits are 0x1 for a name change, 0x2 for a new view model and 0x4 for
 * invalidateAll.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.direto.viewmodel.MenuSessionTitleViewModel;
import com.ellenia.direto.BR;
import com.ellenia.hashtagAcai.R;

public class MenuSessionTitleViewHolderBindingImpl extends MenuSessionTitleViewHolderBinding {

    // A map that associates view ids (R.id.idName) with their positions
    // in the array returned by mapBindings
    public static final SparseIntArray viewIdIndices;

    static {
        viewIdIndices = new SparseIntArray();
        // categoryContent is found by id into slot 2. Only slot 1, the title TextView, is passed
        // to super.
        viewIdIndices.put(R.id.categoryContent, 2);
    }

    // One bit for every binding that still has to be executed
    public long dirtyFlags;

    public MenuSessionTitleViewHolderBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIdIndices));
    }

    private MenuSessionTitleViewHolderBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(
            dataBindingComponent,
            view,
            ((TextView) bindings[1])
        );
        // Setting -1 marks every bit dirty until invalidateAll replaces it with 0x4 two lines
        // below.
        dirtyFlags = -1;
        this.title.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        MutableLiveData<String> mutableLiveDataName = null;
        MenuSessionTitleViewModel menuSessionTitleViewModelImageUrl = this.mViewModel;

        // Mask 0x7 covers all three bits, so any change re-reads name and rebinds the title. With
        // a null view model the title adapter receives null.
        if ((localDirtyFlags & 0x7L) != 0) {

            if (menuSessionTitleViewModelImageUrl != null) {
                mutableLiveDataName = menuSessionTitleViewModelImageUrl.name;
            }
            // listen changes on live data
            updateLiveDataRegistration(0, mutableLiveDataName);
            if (mutableLiveDataName != null) {
                String stringName = mutableLiveDataName.getValue();
            }
        }
        if ((localDirtyFlags & 0x7L) != 0) {
            BindingAdapterKt.bindTextOrGone(title, mutableLiveDataName);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MenuSessionTitleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // All bindings are marked dirty
        synchronized (this) {
            // Bit 0x4 alone is enough because the 0x7 mask includes it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int pos) {
        // Only slot 0 exists here. Any other index falls through to false.
        switch (index) {
            case 0 : {
                return this.namesObserver((MutableLiveData<String>) object, pos);
            }
        }
        return false;
    }

    private boolean namesObserver(
        MutableLiveData<String> object,
        int valueIndicator
    ) {
        // Only valueIndicator 0 marks the name dirty. Returning true makes the framework request a
        // rebind.
        if (valueIndicator != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void setViewModel(MenuSessionTitleViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass reads name from the new model
            // and moves the observer to it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
}
