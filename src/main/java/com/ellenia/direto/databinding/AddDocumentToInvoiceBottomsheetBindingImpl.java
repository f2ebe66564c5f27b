/*
 * Binds the add-document bottom sheet to its view model: the error text on the document field, the
 * checkbox state and the confirm button's click handling. A change to the view model, to its
 * errorMessage or saveDocumentChecked LiveData, or a full invalidation sets bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, then updates only the views whose
 * mask matches. The confirm click checks the document, then either saves the invoice through the
 * view model or first sends the document to the user-info web service.
 */
package com.ellenia.direto.databinding;

import app.text.UiHelpers;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.helpers.DrawableHelper;
import com.ellenia.direto.model.wrapper.BasicResponse;
import com.ellenia.direto.utils.AppSettings;
import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.direto.utils.ValidationUtil;
import com.ellenia.direto.viewmodel.AddDocumentToInvoiceBottomsheetViewModel;
import com.ellenia.direto.viewmodel.AddDocumentToInvoiceBottomsheetViewModelOnSaveClosure;
import com.ellenia.direto.widgets.CpfOrCnpjInput;
import com.ellenia.hashtagAcai.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import rx.Observable;

public class AddDocumentToInvoiceBottomsheetBindingImpl extends AddDocumentToInvoiceBottomsheetBinding {

    /**
     * Maps view ids to binding slots; the views found this way fill slots 4 and 5, and slot 5 is
     * passed to the base class as the CpfOrCnpjInput.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks errorMessage changed, bit 2 saveDocumentChecked, bit 4 a new view model and bit
     * 8 a full invalidation; it is read and written only while holding this object's lock.
     */
    public long mDirtyFlags;
    /**
     * Reused across rebinds so the button keeps one listener instance; only its viewModel field is
     * swapped.
     */
    public OnClickListenerImpl mViewModelOnClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.addDocumentTitle, 4);
        sparseIntArray.put(R.id.add_document, 5);
    }

    public AddDocumentToInvoiceBottomsheetBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private AddDocumentToInvoiceBottomsheetBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (CpfOrCnpjInput) bindings[5], (TextInputLayout) bindings[1], (Button) bindings[3], (CheckBox) bindings[2]);
        this.mDirtyFlags = -1L;
        this.documentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.confirmButton.setTag(null);
        this.checkBox.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        view.setTag(R.id.dataBinding, this);
        // Replaces the all-ones start value with bit 8 and schedules the first pass.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock means a change that arrives during this pass sets a new bit
            // for the next pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        AddDocumentToInvoiceBottomsheetViewModel viewModel = this.viewModel;
        MutableLiveData<Boolean> saveDocumentChecked = null;
        OnClickListenerImpl onClickListener;
        MutableLiveData<String> documentError;
        // Mask 15 covers every bit, so when nothing is dirty no view-model field is read.
        if ((dirtyFlags & 15L) != 0L) {
            // Mask 12 is a new view model or a full invalidation; with a null view model the
            // button gets a null listener.
            if ((dirtyFlags & 12L) != 0L && viewModel != null) {
                onClickListener = this.mViewModelOnClickListener;
                if (onClickListener == null) {
                    onClickListener = new OnClickListenerImpl();
                    this.mViewModelOnClickListener = onClickListener;
                }
                onClickListener.viewModel = viewModel;
            } else {
                onClickListener = null;
            }
            // Mask 13 adds the errorMessage bit; for example a change reported as onFieldChange(0,
            // _, 0) gives flags 1, which passes this check but not the 12 or 14 ones.
            if ((dirtyFlags & 13L) != 0L) {
                if (viewModel != null) {
                    documentError = viewModel.errorMessage;
                } else {
                    documentError = null;
                }
                // Slot 0 routes later errorMessage changes to onFieldChange with localFieldId 0,
                // so a replaced view model's LiveData is observed instead of the old one.
                this.updateLiveDataRegistration(0, documentError);
                if (documentError != null) {
                    documentError.getValue();
                }
            } else {
                documentError = null;
            }
            if ((dirtyFlags & 14L) != 0L) {
                if (viewModel != null) {
                    saveDocumentChecked = viewModel.saveDocumentChecked;
                }
                this.updateLiveDataRegistration(1, saveDocumentChecked);
                if (saveDocumentChecked != null) {
                    saveDocumentChecked.getValue();
                }
            }
        } else {
            documentError = null;
            onClickListener = null;
        }
        if ((13L & dirtyFlags) != 0L) {
            BindingAdapterKt.bindError(this.documentLayout, documentError);
        }
        // Bit 8 is set only by invalidateAll, so the tinted background is applied on the first
        // pass and on full invalidations, never on view-model changes alone.
        if ((8L & dirtyFlags) != 0L) {
            View button = this.confirmButton;
            button.setBackground(DrawableHelper.tint(AppCompatResources.getDrawable(button.getContext(), R.drawable.rounded_corners_with_ripple)));
        }
        if ((dirtyFlags & 12L) != 0L) {
            this.confirmButton.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 14L) != 0L) {
            BindingAdapterKt.bindChecked(this.checkBox, saveDocumentChecked);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one from a LiveData change, counts as pending.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced; 8 alone still passes the 12,
            // 13, 14 and 15 checks, so every view is rebound.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setViewModel(AddDocumentToInvoiceBottomsheetViewModel addDocumentToInvoiceBottomsheetViewModel) {
        this.viewModel = addDocumentToInvoiceBottomsheetViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public final void setIsInvoiceButtonEnabled(Boolean isInvoiceButtonEnabled) {
        this.isInvoiceButtonEnabled = isInvoiceButtonEnabled;
        this.confirmButton.setEnabled(ViewDataBinding.safeUnbox(isInvoiceButtonEnabled));
    }

    /**
     * Click handler that carries the current view model; executeBindings sets that view model
     * before handing the listener to the button.
     */
    public static class OnClickListenerImpl
    implements View.OnClickListener {
        public AddDocumentToInvoiceBottomsheetViewModel viewModel;

        @Override
        public final void onClick(View view) {
            AddDocumentToInvoiceBottomsheetViewModel viewModel = this.viewModel;
            Objects.requireNonNull(viewModel);
            // Without a user id the click does nothing: no error text changes and nothing is
            // saved.
            String userId = AppSettings.getUserId();
            if (userId == null) {
                return;
            }
            String document = viewModel.document.getValue();
            // A null document is checked as the empty string.
            boolean valid = ValidationUtil.INSTANCE.isValidDocument(document == null ? "" : document);
            // An empty document is accepted; a non-empty one must be valid.
            boolean canSave = true;
            if (!valid) {
                CharSequence currentDocument = viewModel.document.getValue();
                boolean empty = currentDocument == null || currentDocument.length() == 0;
                if (!empty) {
                    viewModel.errorMessage.setValue(viewModel.getApp().getString(R.string.please_use_a_valid_document));
                    canSave = false;
                } else {
                    viewModel.errorMessage.setValue("");
                }
            } else {
                viewModel.errorMessage.setValue("");
            }
            // Example: a document "123" that fails validation sets the please_use_a_valid_document
            // text and stops here, while a valid or empty one has its error cleared first.
            if (!canSave) {
                return;
            }
            // Null and false both take the local save path; only an explicit TRUE sends the
            // document to the server.
            if (!Boolean.TRUE.equals(viewModel.saveDocumentChecked.getValue())) {
                viewModel.saveInvoice();
                viewModel.isSaved.setValue(Boolean.TRUE);
            } else {
                // Sends a single "document" entry, which can be empty or null when the field was
                // empty, along with the encoded brand and store from AppSettings; the subscriber
                // is built from the view model.
                Map map = MapsKt.mapOf(new Pair<>("document", viewModel.document.getValue()));
                Observable<BasicResponse> observable = viewModel.getApp().getWebservices().saveUserInfo(AppSettings.INSTANCE.getBrandEncoded(), AppSettings.INSTANCE.getStoreEncoded(), map);
                ((Observable) UiHelpers.applySchedulers(observable, observable))
                        .subscribe(new AddDocumentToInvoiceBottomsheetViewModelOnSaveClosure(viewModel));
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.ellenia.direto.BR.viewModel == variableId) {
            setViewModel((com.ellenia.direto.viewmodel.AddDocumentToInvoiceBottomsheetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
