/*
 * Binds a last-orders screen layout to a LastOrdersViewModel and to the shared
 * AppSettings.colorLiveData, and records which sources changed in a bitmask. onFieldChange and
 * setViewModel set bits in dirtyFlags and ask for a rebind. executeBindings then takes and clears
 * the mask under the lock. For each set bit it re-registers the matching LiveData and passes its
 * value through BindingAdapterKt into a group's or the progress bar's visibility or color.
 * invalidateAll sets only the full-rebind bit, and every mask in executeBindings includes that
 * bit, so a full pass refreshes every bound view.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.direto.utils.AppSettings;
import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.direto.viewmodel.LastOrdersViewModel;
import com.ellenia.hashtagAcai.R;
import com.google.android.material.appbar.MaterialToolbar;

public class LastOrdersFragmentBindingImpl extends LastOrdersFragmentBinding {

    /**
     * Maps layout ids of views that have no binding expression to their slots in the array that
     * mapBindings fills. Slots 0 to 4 hold the root and the bound views, which mapBindings finds
     * through their layout tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.onMoreOrdersLoadingView, 5);
        sViewsWithIds.put(R.id.onMoreOrdersLoading, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.lastOrdersRecyclerView, 8);
        sViewsWithIds.put(R.id.iconImageView, 9);
        sViewsWithIds.put(R.id.emptyViewText, 10);
        sViewsWithIds.put(R.id.menuButton, 11);
    }

    public final Group emptyGroup;
    // Bit 0: theme color data, bits 1-4: view model data, bit 5: new view model, bit 6: full rebind.
    public long dirtyFlags = -1L;

    public LastOrdersFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the length of the bindings array, covering slots 0 to 11; 11 is the highest index
        // in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private LastOrdersFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot the view was mapped to: 0 root layout, 1 progress bar, 2
        // contentGroup, 4 headerGroup, 7 toolbar, 8 recycler view, 9 icon, 11 menu button.
        super(bindingComponent, root, (Group) bindings[2], (Group) bindings[4], (ImageView) bindings[9],
                (CoordinatorLayout) bindings[0], (RecyclerView) bindings[8], (Button) bindings[11],
                (ProgressBar) bindings[1], (MaterialToolbar) bindings[7]);

        // The tags were only needed to find the bound views during mapping, so they are reset to
        // null once the views are held in fields.
        this.contentGroup.setTag(null);
        this.headerGroup.setTag(null);
        this.lastOrdersLayout.setTag(null);
        emptyGroup = (Group) bindings[3];
        this.emptyGroup.setTag(null);
        this.progressBar.setTag(null);
        // Storing this instance on the root under R.id.dataBinding lets lookups that start from
        // the root view return this binding.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 6 and requests the first pass, so every view is filled once after construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // Snapshot and clear under the same lock the setters use. A change that arrives during the
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final LastOrdersViewModel viewModel = this.viewModel;
        // 0x41 is bit 0 (color LiveData changed) plus bit 6 (full rebind). The color does not come
        // from the view model, so bit 5 is not part of this mask.
        final long themeColorDirty = 0x41L & dirtyFlags;
        final MutableLiveData<Integer> persistText;
        if (themeColorDirty != 0L) {
            persistText = AppSettings.colorLiveData;
            // Registering under local field id 0 routes later changes of this LiveData to
            // onFieldChange case 0, which sets bit 0.
            updateLiveDataRegistration(0, persistText);
            if (persistText != null) {
                final Integer persistTextValue = persistText.getValue();
            }
        } else {
            persistText = null;
        }

        final MutableLiveData<Integer> visibleActionText;
        final MutableLiveData<Integer> buttonBackgroundAccent;
        final MutableLiveData<Integer> buttonTextAccent;
        final MutableLiveData<Integer> emptyText;

        // 0x7e covers bits 1 to 6. When none of them is set, all four view model sources are
        // skipped and left null.
        if ((0x7eL & dirtyFlags) != 0L) {
            // Each mask is 0x60 plus the field's own bit. For example, setViewModel sets bit 5,
            // which matches 0x62, 0x64, 0x68 and 0x70, so all four LiveData are re-read from the
            // new model. A change to progressVisibility alone sets bit 1, and only this branch
            // runs.
            if ((dirtyFlags & 0x62L) != 0L) {
                // With a null view model the source is null. Registering null in slot 1 drops any
                // observer left from the previous model.
                visibleActionText = viewModel != null ? viewModel.progressVisibility : null;
                updateLiveDataRegistration(1, visibleActionText);
                if (visibleActionText != null) {
                    final Integer visibleActionTextValue = visibleActionText.getValue();
                }
            } else {
                visibleActionText = null;
            }

            if ((dirtyFlags & 0x64L) != 0L) {
                buttonBackgroundAccent = viewModel != null ? viewModel.emptyVisibility : null;
                updateLiveDataRegistration(2, buttonBackgroundAccent);
                if (buttonBackgroundAccent != null) {
                    final Integer buttonBackgroundAccentValue = buttonBackgroundAccent.getValue();
                }
            } else {
                buttonBackgroundAccent = null;
            }

            if ((dirtyFlags & 0x68L) != 0L) {
                buttonTextAccent = viewModel != null ? viewModel.contentVisibility : null;
                updateLiveDataRegistration(3, buttonTextAccent);
                if (buttonTextAccent != null) {
                    final Integer buttonTextAccentValue = buttonTextAccent.getValue();
                }
            } else {
                buttonTextAccent = null;
            }

            if ((dirtyFlags & 0x70L) != 0L) {
                emptyText = viewModel != null ? viewModel.headerVisibility : null;
                updateLiveDataRegistration(4, emptyText);
                if (emptyText != null) {
                    final Integer emptyTextValue = emptyText.getValue();
                }
            } else {
                emptyText = null;
            }
        } else {
            visibleActionText = null;
            buttonBackgroundAccent = null;
            buttonTextAccent = null;
            emptyText = null;
        }

        // Views are written only after all sources have been read. Each write is guarded by the
        // same mask as its read, so contentVisibility (bit 3) drives contentGroup.
        if ((dirtyFlags & 0x68L) != 0L) {
            BindingAdapterKt.bindVisibilityValue(this.contentGroup, buttonTextAccent);
        }

        if ((dirtyFlags & 0x70L) != 0L) {
            BindingAdapterKt.bindVisibilityValue(headerGroup, emptyText);
        }

        if ((dirtyFlags & 0x64L) != 0L) {
            BindingAdapterKt.bindVisibilityValue(emptyGroup, buttonBackgroundAccent);
        }

        if ((dirtyFlags & 0x62L) != 0L) {
            BindingAdapterKt.bindVisibilityValue(progressBar, visibleActionText);
        }

        if (themeColorDirty != 0L) {
            // The progress bar is tinted from the color LiveData, independently of the view model.
            BindingAdapterKt.bindProgressColor(progressBar, persistText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed. The initial value of -1 counts as pending
            // before the first pass runs.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the mask becomes bit 6 alone, which every branch in
            // executeBindings accepts.
            dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and case n sets bit 1<<n.
        // Only fieldId 0, a change of the whole value, is accepted. Returning true tells the
        // caller that a rebind is needed.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags = (dirtyFlags | 1);
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags = (dirtyFlags | 2);
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags = (dirtyFlags | 4);
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags = (dirtyFlags | 8);
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags = (dirtyFlags | 16);
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(LastOrdersViewModel viewModel) {
        // The field is assigned before bit 5 is set, so the pass that bit 5 triggers reads the new
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags = (dirtyFlags | 32);
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id is not used by this layout and returns false.
        if (com.ellenia.direto.BR.viewModel == variableId) {
            setViewModel((com.ellenia.direto.viewmodel.LastOrdersViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
