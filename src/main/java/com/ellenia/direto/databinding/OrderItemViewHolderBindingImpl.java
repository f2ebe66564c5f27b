/*
 * Binds an order item view model's title, body and image URL, each a LiveData of String, to three
 * TextViews in a ConstraintLayout row. The constructor maps the row's views into an array, gives
 * the text views to the base class and schedules a first rebind. setVariable or setViewModel then
 * stores the model and marks it dirty. LiveData changes arrive through onFieldChange, which sets
 * one bit per field in mDirtyFlags. executeBindings takes and clears those bits under the instance
 * lock, re-registers observers and passes each dirty LiveData to the shared bindText adapter.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.holders.viewmodel.OrderItemViewModel;
import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.direto.BR;
import com.ellenia.hashtagAcai.R;

public class OrderItemViewHolderBindingImpl extends OrderItemViewHolderBinding {

    /**
     * Maps layout ids of views that get no value from the model to their slot in the bindings
     * array: the four guidelines take slots 4 to 7, after the root at 0 and the text views at 1 to
     * 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineTop, 4);
        sViewsWithIds.put(R.id.guidelineBottom, 5);
        sViewsWithIds.put(R.id.guidelineLeft, 6);
        sViewsWithIds.put(R.id.guidelineRight, 7);
    }

    public OrderItemViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 8 is the size of the bindings array: the root, three text views and four guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private OrderItemViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // the guidelines are looked up but not kept by the base class
        Guideline guidelineBottom = (Guideline) bindings[5];
        Guideline guidelineLeft = (Guideline) bindings[6];
        Guideline guidelineRight = (Guideline) bindings[7];
        Guideline guidelineTop = (Guideline) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.imageUrlView.setTag(null);
        this.bodyView.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets code that holds only the
        // view find this binding again.
        root.setTag(R.id.dataBinding, this);
        // Sets the everything bit 0x10, so the first executeBindings fills all three text views
        // even if no model has been set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x10 on its own is enough: each field mask
                // in executeBindings (0x19, 0x1a, 0x1c) contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OrderItemViewModel) variable);
        } else {
            // Any id other than BR.viewModel is refused with false, telling the caller this layout
            // has no such variable.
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is title, 1 is body, 2
        // is imageUrl. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelBody((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelImageUrl((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the title bit is set, so the next executeBindings rebinds the title
                    // view and leaves body and image URL alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBody(MutableLiveData<String> ViewModelBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(MutableLiveData<String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(OrderItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks a new model, and every field mask includes it, so all three views are
            // re-read from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a bit set by another thread while
        // binding runs stays in place for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> viewModelTitle = null;
        OrderItemViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelBody = null;
        MutableLiveData<String> viewModelImageUrl = null;

        // 0x1f is the union of all five flag bits; if none is set, no LiveData is re-read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is title 0x1, model 0x8 and everything 0x10. For example, a body change sets
            // only 0x2, and 0x2 & 0x19 is 0, so the title is skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                // Moves the slot 0 observer to the current title LiveData, or drops it when there
                // is no model, so an earlier model's title stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    String viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelBody = viewModel.body;
                }
                updateLiveDataRegistration(1, viewModelBody);

                if (viewModelBody != null) {
                    String viewModelBodyGetValue = viewModelBody.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelImageUrl = viewModel.imageUrl;
                }
                updateLiveDataRegistration(2, viewModelImageUrl);

                if (viewModelImageUrl != null) {
                    String viewModelImageUrlGetValue = viewModelImageUrl.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // bindText receives the LiveData itself, which is null when no model is set; the
                // adapter decides what the view shows then.
                BindingAdapterKt.bindText(this.titleView, viewModelTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                BindingAdapterKt.bindText(this.imageUrlView, viewModelImageUrl);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                BindingAdapterKt.bindText(this.bodyView, viewModelBody);
        }
    }
    /**
     * Starting with every bit set means hasPendingBindings reports pending work until the first
     * pass; invalidateAll then narrows the flags to 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.body
        flag 2 (0x4L): viewModel.imageUrl
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): everything, set by invalidateAll
    */
}
