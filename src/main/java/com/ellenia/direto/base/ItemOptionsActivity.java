/*
 * Screen that closes itself through its fragment's activity, opens the item's cover photo in
 * PhotoActivity, and exits with the bottom_down animation.
 */
package com.ellenia.direto.base;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.ellenia.direto.interfaces.PhotoOpenerActivity;
import com.ellenia.direto.model.entity.Item;
import com.ellenia.hashtagAcai.R;

public final class ItemOptionsActivity extends DeliveryActivity implements PhotoOpenerActivity {

    @Override
    public final void closeScreen() {
        Fragment fragment = getFragment();
        // No fragment, or a fragment with no activity, leaves the screen open.
        if (fragment != null) {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    // Opens the item's cover photo full screen
    @Override
    public final void openPhotoPicker() {
        Item item = getIntent().getParcelableExtra("item");
        // Without an "item" extra nothing opens.
        if (item != null) {
            startActivity(new Intent(this, com.ellenia.direto.activities.PhotoActivity.class).putExtra("image_url", item.getCoverPhoto()));
        }
    }

    @Override
    public final void finish() {
        super.finish();

        // Must follow super.finish so Android applies it to this exit; 0 means no enter animation.
        overridePendingTransition(0, R.anim.bottom_down);
    }
}
