/*
 * Binds an item-options screen whose root is a coordinator layout to an ItemOptionsViewModel, and
 * embeds an actions_wrapper layout as the bottomBar child binding. Two sources mark the binding as
 * needing a rebind: setting the view model, and the hasItemName LiveData changing. Each source
 * sets a bit in dirtyFlags and requests a rebind. executeBindings later reads the bits,
 * re-observes the LiveData, passes the view model down to bottomBar and drives the visibility of
 * the item image and its overlay. An optional loading placeholder is wrapped in an
 * OptionsLoadingBinding at construction, after all of its required child views are checked.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.direto.viewmodel.ItemOptionsViewModel;
import com.ellenia.hashtagAcai.R;
import com.google.android.material.appbar.MaterialToolbar;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class ItemOptionsFragmentBindingImpl extends ItemOptionsFragmentBinding {

    /**
     * Describes which child layouts mapBindings must bind as nested bindings rather than as plain
     * views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 12 slots in the bindings array. The include on the root (slot 0) puts the
        // actions_wrapper layout into slot 4 as a nested binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"actions_wrapper"}, new int[]{4}, new int[]{R.layout.actions_wrapper});
        // Maps view ids to bindings-array slots for views that have an id but no binding
        // expression. Slots 0, 1 and 2 are absent here, so mapBindings fills them from the layout
        // itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.background, 5);
        sViewsWithIds.put(R.id.itemRecyclerView, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.emptyView, 8);
        sViewsWithIds.put(R.id.emptyBackground, 9);
        sViewsWithIds.put(R.id.imageEmptyView, 10);
        sViewsWithIds.put(R.id.emptyViewText, 11);
    }
    /**
     * Bit 0x1 means hasItemName changed, 0x2 means the bottomBar binding changed, 0x4 means a new
     * view model was set, and 0x8 means a full invalidate.
     */
    public long dirtyFlags;

    public ItemOptionsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the 12-slot array that the private
        // constructor splits into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemOptionsFragmentBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Slot 3, the loading view, may be absent, and then the field is null. When it is present,
        // bindOptionsLoading throws if any required child is missing.
        super(bindingComponent, root_, (ActionsWrapperBinding) bindings[4], (View) bindings[5], (CoordinatorLayout) bindings[0], (ConstraintLayout) bindings[8], (ImageView) bindings[1], (View) bindings[2], (RecyclerView) bindings[6], bindings[3] != null ? bindOptionsLoading((View) bindings[3]) : null, (MaterialToolbar) bindings[7]);
        // Starts with every bit set, but the invalidateAll call at the end of the constructor
        // immediately replaces this with 0x8.
        this.dirtyFlags = -1;
        // Makes bottomBar a child of this binding, so its pending work is flushed from this
        // binding's executeBindings through executeBindingsOn.
        setContainedBinding(bottomBar);
        coordinatorLayout.setTag(null);
        itemImage.setTag(null);
        imageOverlay.setTag(null);
        // Tags the root with this binding so the binding can later be recovered from the view.
        root_.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs, so any earlier bits are dropped. This is harmless because 0x8
        // passes every mask checked in executeBindings. The child is invalidated too, so the whole
        // tree rebinds.
        synchronized(this) {
                dirtyFlags = 8L;
        }
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ItemOptionsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasItemName((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeActionsWrapper((ActionsWrapperBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasItemName(MutableLiveData<Boolean> ViewModelHasItemName, int fieldId) {
        // Only fieldId 0, meaning the whole observed object changed, marks the binding dirty. Any
        // other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionsWrapper(ActionsWrapperBinding ActionsWrapper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is not part of masks 0xd or 0xc in executeBindings, so a change
                    // reported by the child alone re-runs only executeBindingsOn(bottomBar).
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies the flags and clears them under the lock. A change that arrives while binding is
        // in progress then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemOptionsViewModel viewModel = this.viewModel;
        MutableLiveData<Boolean> viewModelHasItemName = null;
        Boolean viewModelHasItemNameValue = null;

        // 0xd is 0x1 | 0x4 | 0x8. For example, after setViewModel the flags are 0x4, and 0x4 & 0xd
        // is non-zero, so hasItemName is re-read. A bottomBar-only change (0x2) gives 0, so it is
        // not re-read.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasItemName
                    viewModelHasItemName = viewModel.hasItemName;
                }
                // Registers the current LiveData in slot 0, replacing any observer on a previous
                // view model's LiveData. A null value clears the slot when the view model is null.
                updateLiveDataRegistration(0, viewModelHasItemName);

                if (viewModelHasItemName != null) {
                    // read viewModel.hasItemName.getValue()
                    viewModelHasItemNameValue = viewModelHasItemName.getValue();
                }
        }
        // 0xc is 0x4 | 0x8, so bottomBar receives the view model only when a new one is set or on
        // a full invalidate, and not when hasItemName alone changes.
        if ((dirtyFlags & 0xcL) != 0) {
                bottomBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // The LiveData itself, not its current value, goes to the adapter, so the image
                // and its overlay share one visibility source. Both calls receive null when there
                // is no view model.
                BindingAdapterKt.bindVisibility(this.itemImage, viewModelHasItemName);
                BindingAdapterKt.bindVisibility(this.imageOverlay, viewModelHasItemName);
        }
        // Runs on every pass, whatever the flags, so the child's own pending bindings are flushed
        // along with this binding's.
        executeBindingsOn(bottomBar);
    }

    /**
     * Looks up each required child of the loading layout in a fixed order and returns a binding
     * only if all of them exist. Only the six typed fields are handed to OptionsLoadingBinding.
     */
    private static OptionsLoadingBinding bindOptionsLoading(View view) {
        // i always holds the id of the lookup currently being tried. If loadingHeader is missing
        // after bottom and left were found, i is loadingHeader when the chain falls through to the
        // throw.
        int i = R.id.bottom;
        Guideline bottom = (Guideline) ViewBindings.findChildViewById(view, R.id.bottom);
        if (bottom != null) {
            i = R.id.left;
            Guideline left = (Guideline) ViewBindings.findChildViewById(view, R.id.left);
            if (left != null) {
                i = R.id.loadingHeader;
                ShimmerLayout loadingHeader = (ShimmerLayout) ViewBindings.findChildViewById(view, R.id.loadingHeader);
                if (loadingHeader != null) {
                    i = R.id.loadingNotes;
                    ShimmerLayout loadingNotes = (ShimmerLayout) ViewBindings.findChildViewById(view, R.id.loadingNotes);
                    if (loadingNotes != null) {
                        i = R.id.loadingOptionOne;
                        ShimmerLayout loadingOptionOne = (ShimmerLayout) ViewBindings.findChildViewById(view, R.id.loadingOptionOne);
                        if (loadingOptionOne != null) {
                            i = R.id.loadingOptionThree;
                            ShimmerLayout loadingOptionThree = (ShimmerLayout) ViewBindings.findChildViewById(view, R.id.loadingOptionThree);
                            if (loadingOptionThree != null) {
                                i = R.id.loadingOptionTwo;
                                ShimmerLayout loadingOptionTwo = (ShimmerLayout) ViewBindings.findChildViewById(view, R.id.loadingOptionTwo);
                                if (loadingOptionTwo != null) {
                                    i = R.id.loadingProperty;
                                    ShimmerLayout loadingProperty = (ShimmerLayout) ViewBindings.findChildViewById(view, R.id.loadingProperty);
                                    if (loadingProperty != null) {
                                        i = R.id.name;
                                        View name = ViewBindings.findChildViewById(view, R.id.name);
                                        if (name != null) {
                                            i = R.id.notes;
                                            View notes = ViewBindings.findChildViewById(view, R.id.notes);
                                            if (notes != null) {
                                                i = R.id.right;
                                                Guideline right = (Guideline) ViewBindings.findChildViewById(view, R.id.right);
                                                if (right != null) {
                                                    i = R.id.subtitle;
                                                    View subtitle = ViewBindings.findChildViewById(view, R.id.subtitle);
                                                    if (subtitle != null) {
                                                        i = R.id.three;
                                                        View three = ViewBindings.findChildViewById(view, R.id.three);
                                                        if (three != null) {
                                                            // The child views three and two are each bound as an
                                                            // ItemOptionSkeletonBinding, and the returned
                                                            // bindings are not kept.
                                                            ItemOptionSkeletonBinding.bind(three);
                                                            i = R.id.top;
                                                            Guideline top = (Guideline) ViewBindings.findChildViewById(view, R.id.top);
                                                            if (top != null) {
                                                                i = R.id.two;
                                                                View two = ViewBindings.findChildViewById(view, R.id.two);
                                                                if (two != null) {
                                                                    ItemOptionSkeletonBinding.bind(two);
                                                                    // Needs the loading view to be a LinearLayout; any
                                                                    // other root type fails here with a
                                                                    // ClassCastException.
                                                                    return new OptionsLoadingBinding((LinearLayout) view, loadingHeader, loadingNotes, loadingOptionOne, loadingOptionThree, loadingOptionTwo, loadingProperty);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The message gives the resource name of the
        // first missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.ellenia.direto.BR.viewModel == variableId) {
            setViewModel((com.ellenia.direto.viewmodel.ItemOptionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
