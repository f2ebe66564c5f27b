/*
 * Finds or creates the SupportMapFragment in the R.id.map container, then requests its map through
 * the given callback.
 */
package com.ellenia.direto.helpers;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ellenia.hashtagAcai.R;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

public class MapHelper {
    public final void loadMap(FragmentManager fragmentManager, OnMapReadyCallback mapReadyCallback) {
        SupportMapFragment supportMapFragment = (SupportMapFragment)(fragmentManager
                .findFragmentById(R.id.map));
        // When no fragment is present yet, a new one is added and committed before the map is
        // requested.
        if (supportMapFragment == null) {
            supportMapFragment = new SupportMapFragment();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(R.id.map, supportMapFragment);
            ft.commit();
        }
        supportMapFragment.getMapAsync(mapReadyCallback);
    }
}
