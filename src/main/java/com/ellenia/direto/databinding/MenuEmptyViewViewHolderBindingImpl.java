/*
 * Binds an empty-result menu row. clearSearchText gets the app primary color and a click listener.
 * When the bound model's menuViewModel is a SearchMenuViewModel, the listener marks it as loading
 * and calls search with an empty string. No LiveData is observed, so onFieldChange always returns
 * false. Only setViewModel (bit 0) and invalidateAll (bit 1) lead to passes.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.utils.AppSettings;
import com.ellenia.direto.viewmodel.MenuEmptyViewViewModel;
import com.ellenia.direto.viewmodel.MenuViewModel;
import com.ellenia.direto.viewmodel.SearchMenuViewModel;
import com.ellenia.direto.BR;
import com.ellenia.hashtagAcai.R;

public class MenuEmptyViewViewHolderBindingImpl extends MenuEmptyViewViewHolderBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.noResultText, 3);
    }

    /**
     * A single listener per binding is created lazily and reused. Each pass only repoints its
     * viewModel field.
     */
    public OnClickListenerImpl clickListener;
    // Bit 0: new view model, bit 1: full rebind.
    public long dirtyFlags = -1L;

    public MenuEmptyViewViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: 0 root, 1 clearSearchText, 2 and 3 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MenuEmptyViewViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.clearSearchText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        OnClickListenerImpl listener = null;
        int textColor = 0;
        final MenuEmptyViewViewModel viewModel = this.mViewModel;

        // Bit 1 alone is set only by invalidateAll and by the first pass.
        final long allDirty = 2L & dirtyFlags;
        if (allDirty != 0L) {
            textColor = AppSettings.getPrimaryColor();
        }

        // 3 is bit 0 plus bit 1, so the listener is refreshed on a new view model and on a full
        // rebind.
        final long viewModelDirty = dirtyFlags & 3L;
        // With a null view model the listener stays null. setOnClickListener(null) below then
        // removes the click handler from clearSearchText.
        if (viewModelDirty != 0L && viewModel != null) {
            listener = clickListener;
            if (listener == null) {
                listener = new OnClickListenerImpl();
                clickListener = listener;
            }
            // The listener reads viewModel only when clicked, so a click acts on the most recently
            // bound model.
            listener.viewModel = viewModel;
        }

        if (allDirty != 0L) {
            this.clearSearchText.setTextColor(textColor);
        }

        if (viewModelDirty != 0L) {
            this.clearSearchText.setOnClickListener(listener);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MenuEmptyViewViewModel) variable);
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
        synchronized (this) {
            // Replaces the mask with bit 1, which satisfies both the color and listener branches.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(MenuEmptyViewViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags = (dirtyFlags | 1L);
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout binds no observable fields, so there is nothing to mark dirty.
        return false;
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        public MenuEmptyViewViewModel viewModel;

        @Override
        public final void onClick(View v) {
            // viewModel is non-null here, because the listener is attached only after a non-null
            // model was assigned to it.
            final MenuViewModel menuViewModel = viewModel.menuViewModel;

            if (menuViewModel instanceof SearchMenuViewModel) {
                final SearchMenuViewModel search = (SearchMenuViewModel) menuViewModel;
                // postValue hands the value to the main thread, so observers may see the loading
                // flag only after search has been called.
                search.isLoading.postValue(Boolean.TRUE);
                search.search("");
            }
        }
    }
}
