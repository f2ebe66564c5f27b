/*
 * Styles the error dialog from the app's primary color: the primary button gets a tinted rounded
 * ripple background, the secondary button takes the color as its text color and the icon takes it
 * as a tint. Nothing is observed, so work is done only in the pass that follows invalidateAll,
 * which the constructor calls to set bit 0x2. The title, description, availability and cancel
 * button are found by id only and are passed to the superclass with the two buttons.
 */
package com.ellenia.direto.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ellenia.direto.helpers.DrawableHelper;
import com.ellenia.direto.utils.AppSettings;

import com.ellenia.hashtagAcai.R;

public class ItemErrorDialogFragmentBindingImpl extends ItemErrorDialogFragmentBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(com.ellenia.hashtagAcai.R.id.description, 5);
        sViewsWithIds.put(com.ellenia.hashtagAcai.R.id.availability, 6);
        sViewsWithIds.put(com.ellenia.hashtagAcai.R.id.cancelButton, 7);
    }
    // views
    public final ImageView iconView;

    public ItemErrorDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 8 covers the root at 0, the three bound views at 1 to 3 and the four id-only views
        // at 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemErrorDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[2]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.primaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The icon is the one bound view held as a field of this class; the buttons are reached
        // through the superclass fields.
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.secondaryButton.setTag(null);
        root.setTag(com.ellenia.hashtagAcai.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // executeBindings tests only 0x2, so this bit is what makes the styling run.
                mDirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The ripple drawable is loaded with the button's own context and passed through
            // DrawableHelper.tint before it becomes the background.
            this.primaryButton.setBackground(DrawableHelper.tint(
                    AppCompatResources.getDrawable(this.primaryButton.getContext(), com.ellenia.hashtagAcai.R.drawable.rounded_corners_with_ripple)
                    ));
            this.secondaryButton.setTextColor(AppSettings.getPrimaryColor());
            // setImageTintList needs API 21, so on older devices the icon keeps its untinted
            // image.
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {

                this.iconView.setImageTintList(ColorStateList.valueOf(AppSettings.getPrimaryColor()));
            }
        }
    }

    @Override
    public final void bindViewModel() {}

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
