// Stand-in for Android-ReactiveLocation, RxJava 1 flavour (pl.charmas.android:android-reactive-location
// 0.10, not served here): ReactiveLocationProvider.getUpdatedLocation, backed by Android's
// LocationManager instead of the fused location provider, so a location set on the device reaches it.
package pl.charmas.android.reactivelocation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

public class ReactiveLocationProvider {

    private final Context ctx;

    public ReactiveLocationProvider(Context ctx) {
        this.ctx = ctx;
    }

    @SuppressLint("MissingPermission")
    public Observable<Location> getUpdatedLocation(final LocationRequest locationRequest) {
        return Observable.create(new Observable.OnSubscribe<Location>() {
            @Override
            public void call(final Subscriber<? super Location> subscriber) {
                final LocationManager manager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
                // High accuracy picks GPS, and every other priority falls back to the network
                // provider. Only the interval and smallest displacement are passed on, so fields
                // such as the number of updates or the expiration are ignored here, while the
                // library hands the whole request to the fused provider, which honours them.
                final String provider = locationRequest.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                        ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
                final LocationListener listener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        if (!subscriber.isUnsubscribed()) subscriber.onNext(location);
                    }

                    @Override
                    public void onStatusChanged(String p, int status, Bundle extras) {
                    }

                    @Override
                    public void onProviderEnabled(String p) {
                    }

                    @Override
                    public void onProviderDisabled(String p) {
                    }
                };
                try {
                    Location last = manager.getLastKnownLocation(provider);
                    if (last != null) subscriber.onNext(last);
                    manager.requestLocationUpdates(provider, locationRequest.getInterval(),
                            locationRequest.getSmallestDisplacement(), listener, Looper.getMainLooper());
                } catch (SecurityException | IllegalArgumentException e) {
                    subscriber.onError(e);
                    return;
                }
                subscriber.add(Subscriptions.create(() -> manager.removeUpdates(listener)));
            }
        });
    }
}
