/*
 * Binds the search menu layout: the constructor maps its views by id into an array, hands the
 * search bar, list and toolbar to the base binding and tags the root with this binding. Dirty bit
 * 0x2 marks a full rebind. invalidateAll sets it and requests a rebind, and executeBindings only
 * clears it, since no view takes values from the view model.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.direto.viewmodel.SearchMenuViewModel;
import com.ellenia.direto.BR;
import com.ellenia.hashtagAcai.R;
import com.google.android.material.appbar.MaterialToolbar;

@SuppressWarnings("unchecked")
public class SearchMenuFragmentBindingImpl extends SearchMenuFragmentBinding  {

    /**
     * Maps layout view ids to slots in the bindings array. Slot 0 is the root layout and the array
     * has 5 slots, so these ids fill slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.searchBar, 2);
        sViewsWithIds.put(R.id.storeRecyclerView, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
    }

    public SearchMenuFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SearchMenuFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (EditText) bindings[2]
            , (RecyclerView) bindings[3]
            , (MaterialToolbar) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root lets this binding be found again from its view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SearchMenuViewModel) variable);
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

    /**
     * Only stores the view model. Nothing is marked dirty and no rebind is requested, because
     * executeBindings reads nothing from it.
     */
    @Override
    public final void setViewModel(SearchMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
