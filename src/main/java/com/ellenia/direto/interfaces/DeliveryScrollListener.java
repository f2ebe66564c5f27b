package com.ellenia.direto.interfaces;

/**
 * A callback that receives, on each scroll change, whether the view is now at the bottom.
 */
public interface DeliveryScrollListener {
    void onScrollChanged(boolean scrolledToBottom);
}
