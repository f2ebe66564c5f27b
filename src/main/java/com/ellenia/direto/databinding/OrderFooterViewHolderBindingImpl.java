/*
 * Binds an order-footer layout to an OrderFooterViewModel whose ten LiveData fields drive the text
 * and visibility of the subtotal, discount, total, delivery fee, free-delivery, note and
 * observation views. Each LiveData change or view-model swap sets one bit in mDirtyFlags and
 * schedules a rebind. executeBindings then takes and clears those bits. It re-reads and
 * re-registers only the LiveData whose masks match, and passes them to BindingAdapterKt helpers
 * for the matching views. The constructor maps the inflated views and calls invalidateAll, so the
 * first pass binds everything.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.holders.viewmodel.OrderFooterViewModel;
import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.direto.BR;
import com.ellenia.hashtagAcai.R;

public class OrderFooterViewHolderBindingImpl extends OrderFooterViewHolderBinding {

    /**
     * Gives fixed slots 11–18 to views that have layout ids but no binding expressions, so
     * mapBindings can place them in the array; slots 0–10 hold the bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guidelineBottom, 11);
        sViewsWithIds.put(R.id.guidelineLeft, 12);
        sViewsWithIds.put(R.id.guidelineRight, 13);
        sViewsWithIds.put(R.id.subtotalLabel, 14);
        sViewsWithIds.put(R.id.discountLabel, 15);
        sViewsWithIds.put(R.id.totalLabel, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.prizeTitle, 18);
    }

    public OrderFooterViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree under root and fills a 19-slot array (0–18) that the
        // private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private OrderFooterViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order passed here must match the parameter order of the superclass constructor;
        // a wrong index would give a ClassCastException or bind the wrong view.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (Group) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (Group) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Clears the tag on each bound view once the views have been mapped.
        this.orderFooterLayout.setTag(null);
        this.deliveryFeeLabel.setTag(null);
        this.deliveryFeeValue.setTag(null);
        this.discountGroup.setTag(null);
        this.discountValue.setTag(null);
        this.observationText.setTag(null);
        this.noteGroup.setTag(null);
        this.noteText.setTag(null);
        this.subtotalValue.setTag(null);
        this.totalValue.setTag(null);
        this.freeDeliveryText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so code holding only the
        // view can find its binding.
        root.setTag(R.id.dataBinding, this);
        // The field initializer left every bit set; invalidateAll replaces that with 0x800 alone,
        // which still matches every mask below, so the first pass reads and binds all ten fields.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and zeroes them under the same lock the change handlers use, so a
        // change that arrives during this pass sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once so every field in this pass comes from the same instance even
        // if setViewModel runs concurrently.
        OrderFooterViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelDiscount = null;
        MutableLiveData<String> viewModelSubtotal = null;
        MutableLiveData<String> viewModelNote = null;
        MutableLiveData<String> viewModelDeliveryFee = null;
        MutableLiveData<Boolean> viewModelDeliveryFeeVisible = null;
        MutableLiveData<Boolean> viewModelFreeDeliveryVisible = null;
        MutableLiveData<Boolean> viewModelNoteVisible = null;
        MutableLiveData<Boolean> viewModelDiscountVisible = null;
        MutableLiveData<String> viewModelTotal = null;
        MutableLiveData<String> viewModelObservation = null;
        String viewModelDiscountValue = null;
        String viewModelSubtotalValue = null;
        String viewModelNoteValue = null;
        String viewModelDeliveryFeeValue = null;
        Boolean viewModelDeliveryFeeVisibleValue = null;
        Boolean viewModelFreeDeliveryVisibleValue = null;
        Boolean viewModelNoteVisibleValue = null;
        Boolean viewModelDiscountVisibleValue = null;
        String viewModelTotalValue = null;
        String viewModelObservationValue = null;

        // 0xfff covers all twelve flags, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Each field mask is its own bit plus 0x400 (view model swapped) plus 0x800
            // (invalidateAll); here 0xc01 = 0x800 | 0x400 | 0x1. Example: after only discount
            // changes, dirtyFlags is 0x1, 0x1 & 0xc01 is nonzero, and 0x1 & 0xc02 is zero, so only
            // discount is re-read.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.discount
                        viewModelDiscount = viewModel.discount;
                    }
                    // Observes this LiveData under slot 0 so its changes come back through
                    // onFieldChange with localFieldId 0; with a null view model the slot gets
                    // null.
                    updateLiveDataRegistration(0, viewModelDiscount);

                    if (viewModelDiscount != null) {
                        // read viewModel.discount.getValue()
                        viewModelDiscountValue = viewModelDiscount.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subtotal
                        viewModelSubtotal = viewModel.subtotal;
                    }
                    updateLiveDataRegistration(1, viewModelSubtotal);

                    if (viewModelSubtotal != null) {
                        // read viewModel.subtotal.getValue()
                        viewModelSubtotalValue = viewModelSubtotal.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.note
                        viewModelNote = viewModel.note;
                    }
                    updateLiveDataRegistration(2, viewModelNote);

                    if (viewModelNote != null) {
                        // read viewModel.note.getValue()
                        viewModelNoteValue = viewModelNote.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.deliveryFee
                        viewModelDeliveryFee = viewModel.deliveryFee;
                    }
                    updateLiveDataRegistration(3, viewModelDeliveryFee);

                    if (viewModelDeliveryFee != null) {
                        // read viewModel.deliveryFee.getValue()
                        viewModelDeliveryFeeValue = viewModelDeliveryFee.getValue();
                    }
            }
            // Both deliveryFeeLabel and deliveryFeeValue are driven by this one field (slot 4), so
            // they show and hide together.
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.deliveryFeeVisible
                        viewModelDeliveryFeeVisible = viewModel.feeVisible;
                    }
                    updateLiveDataRegistration(4, viewModelDeliveryFeeVisible);

                    if (viewModelDeliveryFeeVisible != null) {
                        // read viewModel.deliveryFeeVisible.getValue()
                        viewModelDeliveryFeeVisibleValue = viewModelDeliveryFeeVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.freeDeliveryVisible
                        viewModelFreeDeliveryVisible = viewModel.freeDelivery;
                    }
                    updateLiveDataRegistration(5, viewModelFreeDeliveryVisible);

                    if (viewModelFreeDeliveryVisible != null) {
                        // read viewModel.freeDeliveryVisible.getValue()
                        viewModelFreeDeliveryVisibleValue = viewModelFreeDeliveryVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.noteVisible
                        viewModelNoteVisible = viewModel.noteVisible;
                    }
                    updateLiveDataRegistration(6, viewModelNoteVisible);

                    if (viewModelNoteVisible != null) {
                        // read viewModel.noteVisible.getValue()
                        viewModelNoteVisibleValue = viewModelNoteVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.discountVisible
                        viewModelDiscountVisible = viewModel.discountVisible;
                    }
                    updateLiveDataRegistration(7, viewModelDiscountVisible);

                    if (viewModelDiscountVisible != null) {
                        // read viewModel.discountVisible.getValue()
                        viewModelDiscountVisibleValue = viewModelDiscountVisible.getValue();
                    }
            }
            // 0xd00 = 0x800 | 0x400 | 0x100, the total bit.
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.total
                        viewModelTotal = viewModel.total;
                    }
                    updateLiveDataRegistration(8, viewModelTotal);

                    if (viewModelTotal != null) {
                        // read viewModel.total.getValue()
                        viewModelTotalValue = viewModelTotal.getValue();
                    }
            }
            // 0xe00 = 0x800 | 0x400 | 0x200, the observation bit.
            if ((dirtyFlags & 0xe00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.observation
                        viewModelObservation = viewModel.observation;
                    }
                    updateLiveDataRegistration(9, viewModelObservation);

                    if (viewModelObservation != null) {
                        // read viewModel.observation.getValue()
                        viewModelObservationValue = viewModelObservation.getValue();
                    }
            }
        }
        // The write phase reuses the masks from the read phase, so a view is only touched when the
        // LiveData it depends on was re-read in this pass. The helpers receive the LiveData
        // objects, which are null when no view model is set.
        if ((dirtyFlags & 0xc10L) != 0) {
            BindingAdapterKt.bindVisibility(this.deliveryFeeLabel, viewModelDeliveryFeeVisible);
            BindingAdapterKt.bindVisibility(this.deliveryFeeValue, viewModelDeliveryFeeVisible);
        }
        // deliveryFeeValue takes its visibility and its text from different masks, so a fee-text
        // change (0x8) does not reapply visibility, and the reverse also holds.
        if ((dirtyFlags & 0xc08L) != 0) {
            BindingAdapterKt.bindText(this.deliveryFeeValue, viewModelDeliveryFee);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            BindingAdapterKt.bindVisibility(this.discountGroup, viewModelDiscountVisible);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            BindingAdapterKt.bindText(this.discountValue, viewModelDiscount);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // The observation field goes to bindTextOrGone and has no separate visibility
            // LiveData.
            BindingAdapterKt.bindTextOrGone(this.observationText, viewModelObservation);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // noteGroup visibility (slot 6) and noteText content (slot 2) are separate LiveData
            // with separate bits.
            BindingAdapterKt.bindVisibility(this.noteGroup, viewModelNoteVisible);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            BindingAdapterKt.bindText(this.noteText, viewModelNote);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            BindingAdapterKt.bindText(this.subtotalValue, viewModelSubtotal);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            BindingAdapterKt.bindText(this.totalValue, viewModelTotal);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            BindingAdapterKt.bindVisibility(this.freeDeliveryText, viewModelFreeDeliveryVisible);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than the viewModel variable, so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OrderFooterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any dirty bit is still set, that is, whenever a pass
            // has not yet consumed the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns the flags instead of ORing them in; 0x800 alone is enough because every mask
            // in executeBindings includes it.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0–9. Unknown slots return
        // false and leave the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDiscount((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtotal((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelNote((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelDeliveryFee((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelDeliveryFeeVisible((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelFreeDeliveryVisible((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelNoteVisible((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelDiscountVisible((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelTotal((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelObservation((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDiscount(MutableLiveData<String> ViewModelDiscount, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which reports the change as handled; any
        // other id leaves the flags untouched. The nine handlers below follow the same pattern,
        // each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtotal(MutableLiveData<String> ViewModelSubtotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(MutableLiveData<String> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryFee(MutableLiveData<String> ViewModelDeliveryFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryFeeVisible(MutableLiveData<Boolean> ViewModelDeliveryFeeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFreeDeliveryVisible(MutableLiveData<Boolean> ViewModelFreeDeliveryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoteVisible(MutableLiveData<Boolean> ViewModelNoteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountVisible(MutableLiveData<Boolean> ViewModelDiscountVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotal(MutableLiveData<String> ViewModelTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservation(MutableLiveData<String> ViewModelObservation, int fieldId) {
        // Bit 0x200 is matched only by 0xe00, so an observation change rebinds observationText
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setViewModel(OrderFooterViewModel ViewModel) {
        // The reference is stored before the flag is set, so the rebind triggered below reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is part of every field mask, so swapping the model (even to null) re-reads and
            // re-registers all ten LiveData in the next pass.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.discount
        flag 1 (0x2L): viewModel.subtotal
        flag 2 (0x4L): viewModel.note
        flag 3 (0x8L): viewModel.deliveryFee
        flag 4 (0x10L): viewModel.deliveryFeeVisible
        flag 5 (0x20L): viewModel.freeDeliveryVisible
        flag 6 (0x40L): viewModel.noteVisible
        flag 7 (0x80L): viewModel.discountVisible
        flag 8 (0x100L): viewModel.total
        flag 9 (0x200L): viewModel.observation
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidateAll
    flag mapping end*/
}
