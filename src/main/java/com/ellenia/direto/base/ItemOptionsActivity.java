package com.ellenia.direto.base;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.ellenia.direto.interfaces.PhotoOpenerActivity;
import com.ellenia.hashtagAcai.R;

public final class ItemOptionsActivity extends DeliveryActivity implements PhotoOpenerActivity {

    @Override
    public final void closeScreen() {
        Fragment fragment = this.currentFragment;
        if (fragment != null) {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public final void finish() {
        super.finish();

        overridePendingTransition(0, R.anim.bottom_down);
    }
}
