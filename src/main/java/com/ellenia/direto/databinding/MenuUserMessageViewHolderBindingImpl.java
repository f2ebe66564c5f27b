/*
 * Binds a dismissable user message card: title and body text come from LiveData on a
 * MenuUserMessageViewModel, and the icon is tinted with the app's primary color. Observers and
 * setViewModel only set dirty bits, and executeBindings applies them. The bits are 0x1 for title,
 * 0x2 for bodyText, 0x4 for a new view model and 0x8 for invalidateAll. Tapping the dismiss button
 * marks the bound message as read and saves it through the view model's repository.
 */
package com.ellenia.direto.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.model.UserMessage;
import com.ellenia.direto.utils.AppSettings;
import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.direto.viewmodel.MenuUserMessageViewModel;
import com.ellenia.direto.BR;
import com.ellenia.hashtagAcai.R;

public class MenuUserMessageViewHolderBindingImpl extends MenuUserMessageViewHolderBinding {

    // A map that associates view ids (R.id.idName) with their positions
    // in the array returned by mapBindings
    public static final SparseIntArray viewIdIndices;

    static {
        viewIdIndices = new SparseIntArray();
        // The four guidelines are found by id into slots 5 to 8. Only slots 1 to 4 are passed to
        // super.
        viewIdIndices.put(R.id.guidelineTop, 5);
        viewIdIndices.put(R.id.leftGuideline, 6);
        viewIdIndices.put(R.id.rightGuideline, 7);
        viewIdIndices.put(R.id.bottomGuideline, 8);
    }

    // Click listener, created once and reused on every rebind
    public OnClickListenerImpl clickListener;

    // One bit for every binding that still has to be executed
    public long dirtyFlags;

    public MenuUserMessageViewHolderBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The array has nine slots: the root at 0, the four bound views at 1 to 4, and the
        // guidelines.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewIdIndices));
    }

    private MenuUserMessageViewHolderBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(
            dataBindingComponent,
            view,
            ((ImageView) bindings[3]),
            ((TextView) bindings[4]),
            ((TextView) bindings[1]),
            ((ImageView) bindings[2])
        );
        // Setting -1 marks every bit dirty until invalidateAll below replaces it with 0x8.
        dirtyFlags = -1;
        this.dismissButton.setTag(null);
        this.titleView.setTag(null);
        this.bodyView.setTag(null);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        // Reading and clearing the flags under the lock keeps any change made during this pass for
        // the next one.
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        // This local holds the current view model. When it is null, both LiveData locals stay null
        // and the click listener is not prepared.
        MenuUserMessageViewModel menuUserMessageViewModelImageUrl = this.mViewModel;
        // The color stays 0 unless bit 0x8 is set, and the tint step also requires 0x8, so 0 is
        // never applied.
        int menuUserMessageViewModelBackgroundViewColor = 0;
        MutableLiveData<String> mutableLiveDataMbodyText = null;
        MutableLiveData<String> mutableLiveDataTitle = null;
        OnClickListenerImpl onClickeditemBodyClickedandroidViewViewonClickAndroidViewView = null;

        if ((localDirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8 | 0x4 | 0x1 for title, and 0xe is 0x8 | 0x4 | 0x2 for bodyText. Example:
            // a body change sets 0x2, so 0x2 & 0xd is zero and only the body section runs.
            if ((localDirtyFlags & 0xdL) != 0) {
                if (menuUserMessageViewModelImageUrl != null) {
                    mutableLiveDataTitle = menuUserMessageViewModelImageUrl.title;
                }
                // listen changes on live data
                updateLiveDataRegistration(0, mutableLiveDataTitle);
                if (mutableLiveDataTitle != null) {
                    String stringTitle = mutableLiveDataTitle.getValue();
                }
            }
            if ((localDirtyFlags & 0xeL) != 0) {
                if (menuUserMessageViewModelImageUrl != null) {
                    mutableLiveDataMbodyText = menuUserMessageViewModelImageUrl.bodyText;
                }
                // listen changes on live data
                updateLiveDataRegistration(1, mutableLiveDataMbodyText);
                if (mutableLiveDataMbodyText != null) {
                    String stringMbodyText = mutableLiveDataMbodyText.getValue();
                }
            }
            // The listener object is reused and only its view model reference is updated. It is
            // skipped when there is no view model, so the dismiss button gets a null listener.
            if (((localDirtyFlags & 0xcL) != 0) && (menuUserMessageViewModelImageUrl != null)) {
                onClickeditemBodyClickedandroidViewViewonClickAndroidViewView = clickListener;
                if (onClickeditemBodyClickedandroidViewViewonClickAndroidViewView == null) {
                    onClickeditemBodyClickedandroidViewViewonClickAndroidViewView = new OnClickListenerImpl();
                    clickListener = onClickeditemBodyClickedandroidViewViewonClickAndroidViewView;
                }
                onClickeditemBodyClickedandroidViewViewonClickAndroidViewView.OnClickeditemBodyClickedandroidViewViewonClickAndroidViewViewValue = menuUserMessageViewModelImageUrl;
            }
        }
        // Only invalidateAll sets 0x8, so the primary color is read again only on a full rebind.
        // For example, setViewModel sets 0x4, 0x4 & 0x8 is zero, and the icon tint is left as it
        // was.
        if ((localDirtyFlags & 0x8L) != 0) {
            menuUserMessageViewModelBackgroundViewColor = AppSettings.getPrimaryColor();
        }
        if ((localDirtyFlags & 0xcL) != 0) {
            this.dismissButton.setOnClickListener(onClickeditemBodyClickedandroidViewViewonClickAndroidViewView);
        }
        if ((localDirtyFlags & 0xdL) != 0) {
            BindingAdapterKt.bindTextOrGone(titleView, mutableLiveDataTitle);
        }
        if ((localDirtyFlags & 0xeL) != 0) {
            BindingAdapterKt.bindTextOrGone(bodyView, mutableLiveDataMbodyText);
        }
        // ImageView.setImageTintList exists from API 21. On older builds this step is skipped and
        // the icon keeps its drawable's own colors.
        if ((localDirtyFlags & 0x8L) != 0 && (ViewDataBinding.getBuildSdkInt() >= 21)) {
            icon.setImageTintList(ColorStateList.valueOf(menuUserMessageViewModelBackgroundViewColor));
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MenuUserMessageViewModel) variable);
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
            // Bit 0x8 is the only one in every mask, and the only one that triggers the color
            // lookup and icon tint.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int valueIndicator) {
        // Slots 0 and 1 map to the title and body handlers. Any other index returns false.
        switch (index) {
            case 0 : {
                return this.onChangeTitle((MutableLiveData<String>) object, valueIndicator);
            }
            case 1 : {
                return this.onChangeBodyText((MutableLiveData<String>) object, valueIndicator);
            }
        }
        return false;
    }

    private boolean onChangeTitle(
        MutableLiveData<String> object,
        int valueIndicator
    ) {
        // Only valueIndicator 0 marks title bit 0x1. Returning true makes the framework request a
        // rebind.
        if (valueIndicator != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeBodyText(
        MutableLiveData<String> object,
        int valueIndicator
    ) {
        // This follows the same pattern for bodyText, using bit 0x2.
        if (valueIndicator != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public final void setViewModel(MenuUserMessageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 reruns the title, body and listener sections, but not the icon tint.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    /**
     * Keeps the view model from the most recent bind that had one. The listener is attached only
     * while such a view model is bound.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {

        public MenuUserMessageViewModel OnClickeditemBodyClickedandroidViewViewonClickAndroidViewViewValue;

        @Override
        public final void onClick(View androidViewView) {
            MenuUserMessageViewModel viewModel = this.OnClickeditemBodyClickedandroidViewViewonClickAndroidViewViewValue;
            // When the view model holds no message the tap does nothing. Otherwise read is set
            // before the save, so the stored message carries the change.
            UserMessage message = viewModel.userMessage;
            if (message != null) {
                message.read = true;
                viewModel.userMessageRepository.getValue().save(message);
            }
        }
    }
}
