package com.ellenia.direto.utils;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewOffsetHelper {
    public final View view;
    public int layoutTop;
    public int offset;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    /**
     * Updates the view's offset.
     */
    public final void applyOffsets() {
        this.layoutTop = this.view.getTop();
        ViewCompat.offsetTopAndBottom(this.view, this.offset - (this.view.getTop() - this.layoutTop));
    }

    /**
     * Set the new offset's value.
     * @param offset the new top offset
     * @return whether the offset has been modified
     */
    public final boolean setOffset(int offset) {
        if (this.offset != offset) {
            this.offset = offset;
            ViewCompat.offsetTopAndBottom(this.view, this.offset - (this.view.getTop() - this.layoutTop));
            return true;
        } else {
            return false;
        }
    }

}
