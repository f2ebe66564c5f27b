/*
 * Headless fragment that turns a runtime permission result into events for an Rx subscriber.
 * Subscribers wait in a static map keyed by an id the fragment takes from a static counter in
 * onCreate. The id is saved across recreation, so a restored instance finds the same entry.
 * Results for request code 101 are emitted one per permission, and then the entry is dropped.
 */
package com.ellenia.direto.fragments;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.ellenia.direto.utils.Ask;

import rx.Subscriber;

import timber.log.Timber;

// Fragment invisível que entrega o resultado da requisição de permissão
// ao subscriber registrado com o seu id.
public class PermissionFragment extends Fragment {

    /**
     * Shared by every instance. An entry stays until results for code 101 arrive or the fragment
     * is destroyed outside a configuration change.
     */
    public static ArrayMap<Integer, Subscriber<Ask.PermissionResult>> pendingSubscribers = new ArrayMap<>();
    public static int nextSubscriberId = 0;
    public int subscriberId;

    public PermissionFragment() {}

    @Override public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            subscriberId = nextSubscriberId++;
        } else {
            // Restoring the saved id keeps the link to the subscriber that was registered before
            // recreation.
            subscriberId = savedInstanceState.getInt("subscriberId");
        }
    }

    @Override
    public final void onDestroy() {
        // Mantém o subscriber durante mudanças de configuração.
        if (!getActivity().isChangingConfigurations()) pendingSubscribers.remove(this.subscriberId);
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Without a subscriber, the result is logged with a stack trace and ignored.
        if(pendingSubscribers.getOrDefault(this.subscriberId, null) == null) {
            Timber.e(new Throwable(), "iih acho que tem algo estranho");
            return;
        }

        switch (requestCode) {
            case 101: {
                // permissions and grantResults are paired by index. Granted emits a result with 1,
                // denied emits one with 2, and any other value is only logged.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        (pendingSubscribers.getOrDefault(this.subscriberId, null)).onNext(new Ask.PermissionResult(1, permissions[i]));
                    } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        (pendingSubscribers.getOrDefault(this.subscriberId, null)).onNext(new Ask.PermissionResult(2, permissions[i]));
                    } else {
                        Timber.e(new Throwable(), "ué");
                    }
                }
                pendingSubscribers.remove(this.subscriberId);
            }
        }

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("subscriberId", subscriberId);
    }
}
