/*
 * Binds a loyalty list-item layout to the eight LiveData fields of a LoyaltyViewModel: two
 * visibility sources, an icon resource, a background resource and four texts. It uses the same
 * dirty-bit flow as the other bindings: onFieldChange sets bit n for slot n, setViewModel sets bit
 * 8 and invalidateAll sets bit 9. executeBindings takes and clears the mask, re-registers and
 * re-reads each LiveData whose own bit, bit 8 or bit 9 is set, and writes its value into one view.
 * The theme tint of the chevron and icons depends on bit 9 only. It is applied on the first pass
 * and after invalidateAll, but not on view model or field changes.
 */
package com.ellenia.direto.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.helpers.DrawableHelper;
import com.ellenia.direto.utils.AppSettings;
import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.direto.viewmodel.LoyaltyViewModel;
import com.ellenia.direto.widgets.DoubleProgressBar;
import com.ellenia.hashtagAcai.R;

public class LoyaltyViewHolderBindingImpl extends LoyaltyViewHolderBinding {

    /**
     * Slots 10 to 14 are views without binding expressions. Slots 0 to 9 hold the root and the
     * bound views, found through their tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineLeft, 10);
        sViewsWithIds.put(R.id.guidelineRight, 11);
        sViewsWithIds.put(R.id.guidelineTop, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.divider, 14);
    }

    // Bits 0-7: view model data, bit 8: new view model, bit 9: full rebind.
    public long dirtyFlags = -1L;
    /**
     * Bound views kept only by this class: mboundView1 receives the theme tint and mboundView8
     * receives progressText.
     */
    public final ImageView mboundView1;
    public final TextView mboundView8;

    public LoyaltyViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the length of the bindings array, covering slots 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private LoyaltyViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the mapped slots. The DoubleProgressBar at 13 comes from
        // sViewsWithIds, so it has no binding tag and is not reset below.
        super(bindingComponent, root, (ImageView) bindings[9], (TextView) bindings[5], (ImageView) bindings[2],
                (ConstraintLayout) bindings[0], (TextView) bindings[6], (DoubleProgressBar) bindings[13],
                (Group) bindings[4], (ConstraintLayout) bindings[7], (TextView) bindings[3]);

        this.chevronImageView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.iconImageView.setTag(null);
        this.rootLayout.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.messageTextView.setTag(null);
        this.rewardGroup.setTag(null);
        this.rewardInfo.setTag(null);
        this.titleTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during the pass lead to another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final LoyaltyViewModel viewModel = this.viewModel;
        // 0x200 is bit 9 alone. Theme-dependent work runs only on a full rebind.
        final long allDirty = 0x200L & dirtyFlags;
        final int themeColor;
        if (allDirty != 0L) {
            // The primary color is read once per full pass. The 0 fallback is never applied
            // because it is used only under the same condition.
            themeColor = AppSettings.getPrimaryColor();
        } else {
            themeColor = 0;
        }

        final MutableLiveData<Boolean> loyaltyVisible;
        final MutableLiveData<Integer> progressValue;
        final MutableLiveData<CharSequence> visibleActionText;
        final MutableLiveData<CharSequence> actionText;
        final MutableLiveData<CharSequence> backgroundColor;
        final MutableLiveData<Integer> buttonColor;
        final MutableLiveData<Integer> footerText;
        final MutableLiveData<String> progressVisible;

        // 0x3ff covers bits 0 to 9. If none is set, every source stays null and no view is
        // written.
        if ((0x3ffL & dirtyFlags) != 0L) {
            // Each mask is 0x300 plus 1<<n for slot n. For example, a title change runs case 7 and
            // sets 128 (0x80). That matches only 0x380, so only titleTextView is rewritten.
            if ((dirtyFlags & 0x301L) != 0L) {
                // progressVisible is a Boolean source that later drives rewardGroup through
                // bindVisibility.
                loyaltyVisible = viewModel != null ? viewModel.progressVisible : null;
                updateLiveDataRegistration(0, loyaltyVisible);
                if (loyaltyVisible != null) {
                    final Boolean loyaltyVisibleValue = loyaltyVisible.getValue();
                }
            } else {
                loyaltyVisible = null;
            }

            if ((dirtyFlags & 0x302L) != 0L) {
                // iconResource feeds bindImageResource on iconImageView.
                progressValue = viewModel != null ? viewModel.iconResource : null;
                updateLiveDataRegistration(1, progressValue);
                if (progressValue != null) {
                    final Integer progressValueValue = progressValue.getValue();
                }
            } else {
                progressValue = null;
            }

            if ((dirtyFlags & 0x304L) != 0L) {
                // description feeds descriptionTextView.
                visibleActionText = viewModel != null ? viewModel.description : null;
                updateLiveDataRegistration(2, visibleActionText);
                if (visibleActionText != null) {
                    final CharSequence visibleActionTextValue = visibleActionText.getValue();
                }
            } else {
                visibleActionText = null;
            }

            if ((dirtyFlags & 0x308L) != 0L) {
                // footerText feeds messageTextView.
                actionText = viewModel != null ? viewModel.footerText : null;
                updateLiveDataRegistration(3, actionText);
                if (actionText != null) {
                    final CharSequence actionTextValue = actionText.getValue();
                }
            } else {
                actionText = null;
            }

            if ((dirtyFlags & 0x310L) != 0L) {
                // progressText feeds mboundView8.
                backgroundColor = viewModel != null ? viewModel.progressText : null;
                updateLiveDataRegistration(4, backgroundColor);
                if (backgroundColor != null) {
                    final CharSequence backgroundColorValue = backgroundColor.getValue();
                }
            } else {
                backgroundColor = null;
            }

            if ((dirtyFlags & 0x320L) != 0L) {
                // rewardLayoutState is an Integer visibility value that drives rewardInfo through
                // bindVisibilityValue.
                buttonColor = viewModel != null ? viewModel.rewardLayoutState : null;
                updateLiveDataRegistration(5, buttonColor);
                if (buttonColor != null) {
                    final Integer buttonColorValue = buttonColor.getValue();
                }
            } else {
                buttonColor = null;
            }

            if ((dirtyFlags & 0x340L) != 0L) {
                // backgroundResource sets the background of rootLayout.
                footerText = viewModel != null ? viewModel.backgroundResource : null;
                updateLiveDataRegistration(6, footerText);
                if (footerText != null) {
                    final Integer footerTextValue = footerText.getValue();
                }
            } else {
                footerText = null;
            }

            if ((dirtyFlags & 0x380L) != 0L) {
                // title feeds titleTextView. With a null view model every source here is null, and
                // registering null clears the slot's old observer.
                progressVisible = viewModel != null ? viewModel.title : null;
                updateLiveDataRegistration(7, progressVisible);
                if (progressVisible != null) {
                    final String titleValue = progressVisible.getValue();
                }
            } else {
                progressVisible = null;
            }
        } else {
            actionText = null;
            visibleActionText = null;
            progressValue = null;
            loyaltyVisible = null;
            progressVisible = null;
            backgroundColor = null;
            buttonColor = null;
            footerText = null;
        }

        if (allDirty != 0L) {
            final View chevron = this.chevronImageView;
            // The chevron receives the right-arrow drawable, passed through DrawableHelper.tint,
            // as its background rather than its image.
            chevron.setBackground(DrawableHelper.tint(AppCompatResources.getDrawable(chevron.getContext(), R.drawable.ic_chevron_right)));
            // setImageTintList exists only from API 21. On older builds both image views keep
            // their untinted drawables.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                iconImageView.setImageTintList(ColorStateList.valueOf(themeColor));
                mboundView1.setImageTintList(ColorStateList.valueOf(themeColor));
            }
        }

        if ((dirtyFlags & 0x304L) != 0L) {
            BindingAdapterKt.bindText(this.descriptionTextView, visibleActionText);
        }

        if ((dirtyFlags & 0x302L) != 0L) {
            BindingAdapterKt.bindImageResource(iconImageView, progressValue);
        }

        if ((dirtyFlags & 0x340L) != 0L) {
            BindingAdapterKt.bindBackgroundResource(rootLayout, footerText);
        }

        if ((dirtyFlags & 0x310L) != 0L) {
            BindingAdapterKt.bindText(mboundView8, backgroundColor);
        }

        if ((dirtyFlags & 0x308L) != 0L) {
            BindingAdapterKt.bindText(messageTextView, actionText);
        }

        if ((dirtyFlags & 0x301L) != 0L) {
            BindingAdapterKt.bindVisibility(rewardGroup, loyaltyVisible);
        }

        if ((dirtyFlags & 0x320L) != 0L) {
            BindingAdapterKt.bindVisibilityValue(rewardInfo, buttonColor);
        }

        if ((dirtyFlags & 0x380L) != 0L) {
            BindingAdapterKt.bindText(titleTextView, progressVisible);
        }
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
            // 512 is bit 9 alone, replacing any pending bits with a full rebind.
            dirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1<<n: 0 progressVisible, 1 iconResource, 2 description, 3 footerText,
        // 4 progressText, 5 rewardLayoutState, 6 backgroundResource, 7 title. A fieldId other than
        // 0 is ignored.
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags = (dirtyFlags | 1);
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags = (dirtyFlags | 2);
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags = (dirtyFlags | 4);
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags = (dirtyFlags | 8);
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags = (dirtyFlags | 16);
                }
                return true;
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags = (dirtyFlags | 32);
                }
                return true;
            case 6:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags = (dirtyFlags | 64);
                }
                return true;
            case 7:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags = (dirtyFlags | 128);
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(LoyaltyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 (256) selects all eight sources for re-reading and re-registration, but not
            // the bit 9 theme tint.
            dirtyFlags = (dirtyFlags | 256L);
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false.
        if (com.ellenia.direto.BR.viewModel == variableId) {
            setViewModel((com.ellenia.direto.viewmodel.LoyaltyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
