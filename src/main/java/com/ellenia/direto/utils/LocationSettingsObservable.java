package com.ellenia.direto.utils;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.zzae;

import callbacks.SettingsResultCallback;

import pl.charmas.android.reactivelocation.observables.BaseLocationObservable;

import rx.Observer;

public class LocationSettingsObservable extends BaseLocationObservable<Status> {

  public LocationSettingsObservable(final Context ctx) {
    super(ctx);
  }

  @Override
  public final void a(final GoogleApiClient apiClient, final Observer<? super Status> observer) {
    LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
    LocationRequest locationRequest = LocationRequest.S1();
    zzae.a(100);
    locationRequest.u = 100;
    builder.a.add(locationRequest);
    LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest(builder.a, false, false);
    PendingResult pendingResult;
    try {
      pendingResult = LocationServices.c.a(apiClient, locationSettingsRequest);
    } catch (NullPointerException e) {
      observer.b(e);
      return;
    }

    pendingResult.e(new SettingsResultCallback(observer));
  }
}
