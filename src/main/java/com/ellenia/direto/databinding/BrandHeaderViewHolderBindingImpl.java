/*
 * Binds a brand header view holder to its BrandHeaderViewModel. Eight LiveData fields of the model
 * drive the brand name, address, status text and colour, login text, and the visibility of the
 * logo, badge and user icon. Three click listeners forward taps to the model's BrandViewModel.
 * Pending work is kept as bits in mDirtyFlags: onFieldChange sets one bit per LiveData,
 * setViewModel sets 0x100 and invalidateAll sets 0x200. executeBindings then takes and clears
 * those bits and refreshes only the views they name, re-registering observers on the current
 * model's LiveData as it goes.
 */
package com.ellenia.direto.databinding;

import app.text.UiHelpers;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.base.IntentsFactory;
import com.ellenia.direto.extensions.AnalyticsExtensionsKt;
import com.ellenia.direto.holders.viewmodel.BrandHeaderViewModel;
import com.ellenia.direto.model.entity.Brand;
import com.ellenia.direto.model.entity.BrandSetting;
import com.ellenia.direto.utils.AppSettings;
import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.direto.viewmodel.BaseViewModel;
import com.ellenia.direto.viewmodel.BrandViewModel;
import com.ellenia.direto.widgets.RoundCornersImageView;
import com.ellenia.hashtagAcai.R;

public class BrandHeaderViewHolderBindingImpl extends BrandHeaderViewHolderBinding  {

    /**
     * Maps view ids to their slots (11–17) in the bindings array that mapBindings fills for the
     * constructor. Of these, only headerBackground (12) and logoImageAlt (17) are handed to the
     * superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loginIcon, 11);
        sViewsWithIds.put(R.id.headerBackground, 12);
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.roundedCorner, 14);
        sViewsWithIds.put(R.id.weNeedYourAddress, 15);
        sViewsWithIds.put(R.id.icon, 16);
        sViewsWithIds.put(R.id.logoImageAlt, 17);
    }
    // listeners
    public OnClickListenerImpl mOnClickListenerImpl;
    /**
     * Like mOnClickListenerImpl, these are created on the first bind and then reused; only their
     * value field is replaced when the model changes.
     */
    public OnClickListenerImpl1 mOnClickListenerImpl1;
    public OnClickListenerImpl2 mOnClickListenerImpl2;
    /**
     * Pending-change bits. 0x1 through 0x80 are one per observed LiveData, in this order:
     * brandName, showLogo, showBadge, address, statusColor, showUserIcon, loginText, statusText.
     * 0x100 marks a new view model and 0x200 a full invalidation. The -1 start value is replaced
     * by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    // views
    public final TextView mboundView10;
    /**
     * Views the superclass does not expose: mboundView10 carries the address-search click and the
     * primary text colour, and mboundView2 shows loginText.
     */
    public final TextView mboundView2;

    /**
     * Lets mapBindings walk root and collect its 18 slots, then hands the array to the private
     * constructor.
     */
    public BrandHeaderViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private BrandHeaderViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (Button) bindings[9]
            , (RoundCornersImageView) bindings[6]
            , (ImageView) bindings[17]
            );
        this.addressText.setTag(null);
        this.brandNameText.setTag(null);
        this.statusText.setTag(null);
        this.loginLayout.setTag(null);
        this.userIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.badgeIcon.setTag(null);
        this.actionButton.setTag(null);
        this.brandLogo.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-invalidation bit, so the first executeBindings fills every view, registers
        // every observer and applies the fixed colours.
        invalidateAll();
    }

    /**
     * Refreshes only what the snapshot of dirty bits calls for. Each LiveData is tested with its
     * own bit OR 0x300, so a change of that LiveData, a new model or a full invalidation all
     * rebind it. Example: address posts a value and onFieldChange sets 0x8. Here 0x8 & 0x308 is
     * non-zero, so addressText is rebound, while 0x8 & 0x301 is zero and brandNameText is left
     * alone.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Take and clear the flags under the lock. A change that arrives during this pass then
        // sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so the whole pass works against one model; a setViewModel call made meanwhile
        // only sets bits for the next pass.
        BrandHeaderViewModel model = viewModel;
        // 0x200 is set only by invalidateAll
        long invalidateAllFlag = 0x200L & dirtyFlags;
        int primaryColor;
        // AppSettings is read only on a full invalidation. The placeholder 0 is never applied,
        // because the colour block below tests the same bit.
        if (invalidateAllFlag != 0L) {
            primaryColor = AppSettings.getPrimaryColor();
        } else {
            primaryColor = 0;
        }
        MutableLiveData<String> brandNameData;
        OnClickListenerImpl onClickListenerImpl;
        OnClickListenerImpl2 onClickListenerImpl2;
        MutableLiveData<Boolean> showBadgeData;
        MutableLiveData<Integer> statusColorData;
        MutableLiveData<String> statusTextData;
        OnClickListenerImpl1 onClickListenerImpl1;
        MutableLiveData<String> addressData;
        MutableLiveData<String> loginTextData;
        MutableLiveData<Boolean> showUserIconData;
        MutableLiveData<Boolean> showLogoData;
        // 0x3ff covers all ten bits. With none set, every local stays null and no guarded call
        // below fires.
        if ((0x3ffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x301L) != 0L) {
                if (model != null) {
                    brandNameData = model.brandName;
                } else {
                    brandNameData = null;
                }
                // Registers the observer in slot 0, or with null drops the previous one. Later
                // changes of this LiveData reach onFieldChange with localFieldId 0. Slots 0–7
                // below line up with bits 0x1–0x80 in the same order.
                updateLiveDataRegistration(0, brandNameData);
                if (brandNameData != null) {
                    String s = brandNameData.getValue();
                }
            } else {
                brandNameData = null;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                if (model != null) {
                    showLogoData = model.showLogo;
                } else {
                    showLogoData = null;
                }
                updateLiveDataRegistration(1, showLogoData);
                if (showLogoData != null) {
                    Boolean b = showLogoData.getValue();
                }
            } else {
                showLogoData = null;
            }
            // Listeners are refreshed only for a new model or a full invalidation. With a null
            // model all three stay null, so the views below lose their click handlers.
            if ((dirtyFlags & 0x300L) != 0L && model != null) {
                onClickListenerImpl = mOnClickListenerImpl;
                if (onClickListenerImpl == null) {
                    onClickListenerImpl = new OnClickListenerImpl();
                    mOnClickListenerImpl = onClickListenerImpl;
                }
                // Rebinding keeps the same listener object and just points it at the current
                // model.
                onClickListenerImpl.value = model;
                onClickListenerImpl1 = mOnClickListenerImpl1;
                if (onClickListenerImpl1 == null) {
                    onClickListenerImpl1 = new OnClickListenerImpl1();
                    mOnClickListenerImpl1 = onClickListenerImpl1;
                }
                onClickListenerImpl1.value = model;
                onClickListenerImpl2 = mOnClickListenerImpl2;
                if (onClickListenerImpl2 == null) {
                    onClickListenerImpl2 = new OnClickListenerImpl2();
                    mOnClickListenerImpl2 = onClickListenerImpl2;
                }
                onClickListenerImpl2.value = model;
            } else {
                onClickListenerImpl1 = null;
                onClickListenerImpl = null;
                onClickListenerImpl2 = null;
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                if (model != null) {
                    showBadgeData = model.showBadge;
                } else {
                    showBadgeData = null;
                }
                updateLiveDataRegistration(2, showBadgeData);
                if (showBadgeData != null) {
                    Boolean b = showBadgeData.getValue();
                }
            } else {
                showBadgeData = null;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                if (model != null) {
                    addressData = model.address;
                } else {
                    addressData = null;
                }
                updateLiveDataRegistration(3, addressData);
                if (addressData != null) {
                    String s = addressData.getValue();
                }
            } else {
                addressData = null;
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                if (model != null) {
                    statusColorData = model.statusColor;
                } else {
                    statusColorData = null;
                }
                updateLiveDataRegistration(4, statusColorData);
                if (statusColorData != null) {
                    Integer integer = statusColorData.getValue();
                }
            } else {
                statusColorData = null;
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                if (model != null) {
                    showUserIconData = model.showUserIcon;
                } else {
                    showUserIconData = null;
                }
                updateLiveDataRegistration(5, showUserIconData);
                if (showUserIconData != null) {
                    Boolean b = showUserIconData.getValue();
                }
            } else {
                showUserIconData = null;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                if (model != null) {
                    loginTextData = model.loginText;
                } else {
                    loginTextData = null;
                }
                updateLiveDataRegistration(6, loginTextData);
                if (loginTextData != null) {
                    String s = loginTextData.getValue();
                }
            } else {
                loginTextData = null;
            }
            if ((dirtyFlags & 0x380L) != 0L) {
                if (model != null) {
                    statusTextData = model.statusText;
                } else {
                    statusTextData = null;
                }
                updateLiveDataRegistration(7, statusTextData);
                if (statusTextData != null) {
                    String s = statusTextData.getValue();
                }
            } else {
                statusTextData = null;
            }
        } else {
            statusTextData = null;
            onClickListenerImpl1 = null;
            showUserIconData = null;
            addressData = null;
            loginTextData = null;
            brandNameData = null;
            onClickListenerImpl = null;
            onClickListenerImpl2 = null;
            showBadgeData = null;
            showLogoData = null;
            statusColorData = null;
        }
        // batch finished
        if ((dirtyFlags & 0x308L) != 0L) {
            // The BindingAdapterKt helpers are handed the LiveData itself, or null, rather than
            // its current value.
            BindingAdapterKt.bindText(this.addressText, addressData);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            BindingAdapterKt.bindText(this.brandNameText, brandNameData);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            BindingAdapterKt.bindText(this.statusText, statusTextData);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            // statusText gets its text from bit 0x80 and its colour from bit 0x10, and each is
            // refreshed on its own.
            BindingAdapterKt.bindTextColor(this.statusText, statusColorData);
        }
        // These colours do not depend on the model and are set only on a full invalidation. The
        // login layout gets the white resource; mboundView10, the action button and the user icon
        // tint get the AppSettings primary colour.
        if (invalidateAllFlag != 0L) {
            LinearLayout loginLayout = this.loginLayout;
            com.ellenia.direto.extensions.ViewExtensionsKt.applyColor(loginLayout, ViewDataBinding.getColorFromResource(loginLayout, R.color.white));
            this.mboundView10.setTextColor(primaryColor);
            com.ellenia.direto.extensions.ViewExtensionsKt.applyColor(this.actionButton, primaryColor);
            // setImageTintList exists only from API level 21, so on older devices the user icon
            // keeps its own tint.
            if (getBuildSdkInt() >= 21) {
                this.userIcon.setImageTintList(ColorStateList.valueOf(primaryColor));
            }
        }
        // When the model is null these are called with null listeners, which clears any earlier
        // click handling.
        if ((dirtyFlags & 0x300L) != 0L) {
            this.loginLayout.setOnClickListener(onClickListenerImpl1);
            this.mboundView10.setOnClickListener(onClickListenerImpl);
            this.actionButton.setOnClickListener(onClickListenerImpl2);
        }
        if ((0x320L & dirtyFlags) != 0L) {
            BindingAdapterKt.bindVisibility(this.userIcon, showUserIconData);
        }
        if ((0x340L & dirtyFlags) != 0L) {
            BindingAdapterKt.bindText(this.mboundView2, loginTextData);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            BindingAdapterKt.bindVisibility(this.badgeIcon, showBadgeData);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            BindingAdapterKt.bindVisibility(this.brandLogo, showLogoData);
        }
    }

    /**
     * Reports true while any dirty bit remains, that is, between a change and the next
     * executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces rather than ORs the flags. The 0x200 bit alone already makes every mask in
     * executeBindings match, since each mask includes it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    // each observed LiveData marks its own dirty bit
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        // localFieldId is the registration slot from executeBindings (0 brandName through 7
        // statusText). Slot n sets bit 1<<n; for example, slot 4 (statusColor) sets 0x10. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0:
                {
                    // fieldId 0 is the id the LiveData observer reports; any other id is left
                    // unhandled and returns false.
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x1L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 1:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x2L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 2:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x4L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 3:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x8L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 4:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x10L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 5:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x20L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 6:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x40L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 7:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x80L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            default:
                return false;
        }
    }

    /**
     * Stores the model and marks bit 0x100, so the next executeBindings re-reads all eight
     * LiveData and re-points the listeners. It then notifies property observers and schedules the
     * rebind. The AppSettings colours are not reapplied, because 0x200 stays clear.
     */
    @Override
    public final void setViewModel(BrandHeaderViewModel model) {
        viewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * onClick expects this to be non-null. executeBindings attaches the listener to a view
         * only in the branch that first assigns a non-null model.
         */
        public BrandHeaderViewModel value;

        @Override
        public final void onClick(View view) {
            BrandHeaderViewModel value = this.value;
            BrandViewModel model = value.brandViewModel;
            if (model != null) {
                model.openAddressSearch();
            }
            // brandViewModel is read a second time, so the addressRequested post checks for null
            // on its own, independent of the openAddressSearch call.
            BrandViewModel currentModel = value.brandViewModel;
            MutableLiveData<Boolean> addressRequested;
            if (currentModel == null) {
                addressRequested = null;
            } else {
                addressRequested = currentModel.addressRequested;
            }
            if (addressRequested != null) {
                // postValue hands the value to the main thread later, so observers see true only
                // after this click returns.
                addressRequested.postValue(Boolean.TRUE);
            }
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        public BrandHeaderViewModel value;

        @Override
        public final void onClick(View view) {
            BrandHeaderViewModel value = this.value;
            // Without a signed-in user the tap starts the auth flow; with one it signals
            // openProfile.
            if (value.user == null) {
                BrandViewModel model = value.brandViewModel;
                if (model != null) {
                    // Login options are copied into AppSettings only when both brand and its
                    // setting exist; otherwise AppSettings keeps what it had.
                    Brand brand = model.brand;
                    if (brand != null) {
                        BrandSetting setting = brand.getSetting();
                        if (setting != null) {
                            AppSettings.setLoginOptions(setting.getLoginOptions());
                        }
                    }
                    // Records an analytics event through UiHelpers, using the analytics object
                    // obtained from the model, before the auth intent is built.
                    UiHelpers.logEventWithParam("from", "brand", AnalyticsExtensionsKt.getAnalytics(model), "auth", "view");
                    Intent intent = IntentsFactory.authIntent(model.getDeliveryApplication(), "brand", true, false);
                    // The intent is not started here. It is wrapped in an IntentForResult with
                    // 5005 and null and posted on getIntentForResult, for whatever observes that
                    // LiveData.
                    model.getIntentForResult().postValue(new BaseViewModel.IntentForResult(intent, 5005, null));
                }
            } else {
                // openProfile receives true through postValue, so its observers are notified later
                // on the main thread.
                value.openProfile.postValue(Boolean.TRUE);
            }
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        public BrandHeaderViewModel value;

        @Override
        public final void onClick(View view) {
            // Passes the tapped view on to askLocationPermission; nothing happens when the brand
            // view model is absent.
            BrandViewModel model = value.brandViewModel;
            if (model != null) {
                model.askLocationPermission(view);
            }
        }
    }

    /**
     * Only the viewModel id is accepted, and it goes through setViewModel so the dirty bit and
     * notification are set; other ids return false. A variable of another type fails the cast with
     * a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.ellenia.direto.BR.viewModel == variableId) {
            setViewModel((com.ellenia.direto.holders.viewmodel.BrandHeaderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
