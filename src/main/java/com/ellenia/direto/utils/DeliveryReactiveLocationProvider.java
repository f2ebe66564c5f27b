/*
 * Adds to the reactive location provider an Observable that runs a high-accuracy location settings
 * check and emits its Status, creating a new LocationSettingsObservable on each call.
 */
package com.ellenia.direto.utils;

import android.content.Context;

import com.google.android.gms.common.api.Status;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;

public final class DeliveryReactiveLocationProvider extends ReactiveLocationProvider {

  public final Context context;

  public DeliveryReactiveLocationProvider(final Context context) {
    super(context);
    this.context = context;
  }

  public final Observable<Status> observeLocationSettings() {
    return Observable.create(new LocationSettingsObservable(context));
  }
}
