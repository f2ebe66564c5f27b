/*
 * Once the Google API client is connected, asks whether the device location settings satisfy a
 * high-accuracy location request and hands the outcome to the subscriber. The answer arrives
 * through SettingsResultCallback, which is given the observer.
 */
package com.ellenia.direto.utils;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import callbacks.SettingsResultCallback;

import pl.charmas.android.reactivelocation.observables.BaseLocationObservable;

import rx.Observer;

public class LocationSettingsObservable extends BaseLocationObservable<Status> {

  public LocationSettingsObservable(final Context ctx) {
    super(ctx);
  }

  @Override
  protected final void onGoogleApiClientReady(final GoogleApiClient apiClient, final Observer<? super Status> observer) {
    LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
    LocationRequest locationRequest = LocationRequest.create();
    // The settings check is measured against this single request at high-accuracy priority.
    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    builder.addLocationRequest(locationRequest);
    LocationSettingsRequest locationSettingsRequest = builder.build();
    PendingResult<LocationSettingsResult> pendingResult;
    try {
      pendingResult = LocationServices.SettingsApi.checkLocationSettings(apiClient, locationSettingsRequest);
    } catch (NullPointerException e) {
      observer.onError(e);
      return;
    }

    pendingResult.setResultCallback(new SettingsResultCallback(observer));
  }
}
