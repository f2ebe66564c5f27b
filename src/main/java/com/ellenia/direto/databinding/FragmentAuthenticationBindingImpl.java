/*
 * Binds the authentication screen's views and tints its progress bar and toolbar from the shared
 * AppSettings.colorLiveData. The constructor maps the layout tree into an array of views, ties the
 * binding to its root and marks everything dirty. After that, a color change reported through
 * onFieldChange sets a dirty bit, and executeBindings takes and clears the flags before reapplying
 * the color. Every read and write of mDirtyFlags happens under synchronized(this), so bits set by
 * observers are not lost while a bind pass runs.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.ellenia.direto.utils.AppSettings;
import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.hashtagAcai.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public class FragmentAuthenticationBindingImpl extends FragmentAuthenticationBinding  {

    /**
     * Maps view ids to slots in the bindings array for views found by id (slots 3 to 7); slots 0
     * to 2 are the root, toolbar and progress bar, whose tags are cleared in the constructor, and
     * mapBindings is sized 8 to hold them all.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content_login, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
        sViewsWithIds.put(R.id.loadingView, 7);
    }

    public FragmentAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ProgressBar) bindings[2]
            , (View) bindings[7]
            , (TabLayout) bindings[5]
            , (MaterialToolbar) bindings[1]
            , (ViewPager) bindings[6]
            );
        // Once mapping is done, the tags on these three views are set back to null.
        this.progressBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding under R.id.dataBinding on the root view, tying the binding to its
        // view tree.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing leaves only the full-rebind bit 0x4, which the 0x5
                // mask in executeBindings includes, so the next pass reapplies the color.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
        switch (localFieldId) {
            case 0 :
                return onChangeColorLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Observer callback for local slot 0; fieldId 0 means the LiveData value changed, so bit 0x1
     * is set and true is returned to have a rebind scheduled; other field ids are ignored.
     */
    private boolean onChangeColorLiveData(MutableLiveData colorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        Integer vmColorLiveDataValue = null;
        MutableLiveData<Integer> vmColorLiveData = null;

        // Mask 0x5 joins the color-changed bit 0x1 and the full-rebind bit 0x4; after
        // invalidateAll the flags are 0x4, and 0x4 & 0x5 = 0x4, so the color is reread.
        if ((dirtyFlags & 0x5L) != 0) {
                    vmColorLiveData = AppSettings.colorLiveData;
                    // Registering slot 0 on the current LiveData is what routes its later changes
                    // back through onFieldChange case 0.
                    updateLiveDataRegistration(0, vmColorLiveData);

                    if (vmColorLiveData != null) {
                        vmColorLiveDataValue = vmColorLiveData.getValue();
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both adapters receive the LiveData itself, not its unwrapped value.
            BindingAdapterKt.bindProgressColor(this.progressBar, vmColorLiveData);
            BindingAdapterKt.bindBackgroundColor(this.toolbar, vmColorLiveData);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
