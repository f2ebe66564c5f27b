/*
 * Smoothly scrolls a RecyclerView to an adapter position with a LinearSmoothScroller built from
 * the application context.
 */
package com.ellenia.direto.extensions;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.direto.base.DeliveryApplication;

public final class RecyclerViewExtensionsKt {
    public static final void smoothScrollTo(RecyclerView receiver, int $this$smoothScrollTo) {
        Context applicationContext = DeliveryApplication.instance.getApplicationContext();
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(applicationContext) {
            @Override
            protected int getVerticalSnapPreference() {
                // -1 is LinearSmoothScroller.SNAP_TO_START, so the target item settles at the
                // start edge instead of merely coming into view.
                return -1;
            }
        };
        smoothScroller.setTargetPosition($this$smoothScrollTo);
        RecyclerView.LayoutManager layoutManager = receiver.getLayoutManager();
        // With no layout manager attached, the call does nothing.
        if (layoutManager != null) {
            layoutManager.startSmoothScroll(smoothScroller);
        }
    }
}
