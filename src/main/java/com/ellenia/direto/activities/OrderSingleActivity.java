/*
 * Closes the screen with no enter animation and the bottom_down exit animation, applied right
 * after finish.
 */
package com.ellenia.direto.activities;

import com.ellenia.direto.base.DeliveryActivity;
import com.ellenia.hashtagAcai.R;

public final class OrderSingleActivity extends DeliveryActivity {

    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.bottom_down);
    }
}
