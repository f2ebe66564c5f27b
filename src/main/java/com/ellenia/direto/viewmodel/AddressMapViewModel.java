/*
 * Restores an address from saved state, turns its coordinates into a map pin position, and on
 * confirmation writes the pin back into the address and returns it to the calling activity. The
 * position LiveData is the shared state. onActivityCreated seeds it, and anything holding this
 * view model may change it. confirmAddress then reads it, so the returned coordinates are whatever
 * the pin held last.
 */
package com.ellenia.direto.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.model.entity.Address;
import com.google.android.gms.maps.model.LatLng;

import app.callbacks2.ViewClickHandler;

public final class AddressMapViewModel extends BaseViewModel {

    public final MutableLiveData<Integer> visibility = new MutableLiveData();

    public final MutableLiveData<LatLng> position = new MutableLiveData();

    public Address address;

    public boolean initialized;

    public boolean mapTouched;

    public final ViewClickHandler callback;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // A missing bundle or entry leaves address null, and that gives a 0.0, 0.0 pin below.
        this.address = savedInstanceState == null ? null : (Address) savedInstanceState.getParcelable("address");
        String latitudeAddress = this.address == null ? null : this.address.getLat();
        if (latitudeAddress == null) {
            // Falls back to the geo coordinate only when the primary one is null. For example, lat
            // null and geoLat "-23.5" gives -23.5. A non-numeric string makes parseDouble throw.
            latitudeAddress = this.address == null ? null : this.address.getGeoLat();
        }
        double latitude = latitudeAddress

                == null ? 0.0 : Double.parseDouble(latitudeAddress);
        String longitudeAddress = this.address == null ? null : this.address.getLng();
        if (longitudeAddress == null) {
            longitudeAddress = this.address == null ? null : this.address.getGeoLng();
        }
        double longitude = longitudeAddress

                == null ? 0.0 : Double.parseDouble(longitudeAddress);
        this.position.postValue(new LatLng(latitude, longitude));
    }

    public AddressMapViewModel() {
        super();
        this.callback = new ViewClickHandler(this, 0);
        // 8 is View.GONE, posted so observers start hidden.
        this.visibility.postValue(8);
    }

    public final void confirmAddress(Activity activity) {
        FragmentActivity fragmentAcr = activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
        if (fragmentAcr != null) {
            Intent intent = new Intent();
            LatLng pin = this.position.getValue();
            // With no address or no pin, the result carries the address unchanged, which may be
            // null.
            if (this.address != null && pin != null) {
                // the pin's position is the one handed back
                this.address.setLat(String.valueOf(pin.latitude));
                this.address.setLng(String.valueOf(pin.longitude));
            }
            intent.putExtra("address", this.address);
            // -1 is Activity.RESULT_OK, and finish hands the intent back to the caller.
            fragmentAcr.setResult(-1, intent);
            fragmentAcr.finish();
        }
    }
}
