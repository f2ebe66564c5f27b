/*
 * Binds a title view: the root and one text view are mapped from the layout, and executeBindings
 * calls the shared bindTextColor and bindError adapters on the text view. Dirty bits record what
 * changed: 0x1 for the color live data, 0x4 for the error title and 0x2 for a full rebind.
 * onFieldChange and invalidateAll set these bits, and they are cleared when bindings run. Each
 * adapter call runs only when its mask matches.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.hashtagAcai.R;

@SuppressWarnings("unchecked")
public class TitleViewBindingImpl extends TitleViewBinding  {

    public TitleViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private TitleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The text view's tag is cleared as the root's is, so neither keeps the layout tag used
        // for mapping.
        this.titleView.setTag(null);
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the color live data and 1 is the error title. Unknown ids return false,
        // so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeColorLiveData((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeTitleViewViewModelErrorTitle((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColorLiveData(MutableLiveData<Integer> ColorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleViewViewModelErrorTitle(MutableLiveData TitleViewViewModelErrorTitle, int fieldId) {
        // 0 corresponde a qualquer alteração do campo observado
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a color change sets 0x1. 0x1 & 0x3 is nonzero and 0x1 & 0x6 is zero, so only
        // the text color adapter runs, while 0x2 from invalidateAll matches both masks.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterKt.bindTextColor(this.titleView, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapterKt.bindError(this.titleView, null);
        }
    }
    // dirty flags: 0x1 observed live data, 0x2 everything
    // 0x4 the error title (local field 1)
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
