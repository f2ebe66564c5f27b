/*
 * A scroll view that reports to an optional listener, on each scroll change, whether the bottom of
 * its content has been reached.
 */
package com.ellenia.direto.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.ellenia.direto.interfaces.DeliveryScrollListener;

import java.lang.ref.WeakReference;

public class DeliveryScrollView extends ScrollView {

    /**
     * Held weakly so the view does not keep the listener alive. A collected listener is skipped.
     */
    public WeakReference<DeliveryScrollListener> scrollListener;

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {

        super.onScrollChanged(l, t, oldl, oldt);

        if (scrollListener != null && scrollListener.get() != null)
            scrollListener.get().onScrollChanged(getChildCount() > 0 && t + getHeight() >= getChildAt(0).getHeight());
    }

    public DeliveryScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollListener(DeliveryScrollListener listener) {
        scrollListener = new WeakReference<>(listener);
    }
}
