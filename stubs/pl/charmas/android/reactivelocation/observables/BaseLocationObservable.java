// Stand-in for Android-ReactiveLocation, RxJava 1 flavour (not served here): an OnSubscribe that
// connects a GoogleApiClient with the location API and hands it to onGoogleApiClientReady.
package pl.charmas.android.reactivelocation.observables;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

public abstract class BaseLocationObservable<T> implements Observable.OnSubscribe<T> {

    private final Context ctx;

    protected BaseLocationObservable(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public void call(final Subscriber<? super T> subscriber) {
        final GoogleApiClient[] holder = new GoogleApiClient[1];
        final GoogleApiClient apiClient = new GoogleApiClient.Builder(ctx)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle bundle) {
                        try {
                            onGoogleApiClientReady(holder[0], subscriber);
                        } catch (Throwable t) {
                            subscriber.onError(t);
                        }
                    }

                    @Override
                    public void onConnectionSuspended(int cause) {
                        subscriber.onError(new GoogleAPIConnectionSuspendedException(cause));
                    }
                })
                .addOnConnectionFailedListener(result -> subscriber.onError(
                        new GoogleAPIConnectionException("Error connecting to GoogleApiClient.", result)))
                .build();
        holder[0] = apiClient;
        try {
            apiClient.connect();
        } catch (Throwable ex) {
            subscriber.onError(ex);
        }
        // Unsubscribing here only disconnects the client. The library's base class also calls an
        // onUnsubscribed(GoogleApiClient) hook just before disconnecting; this stub has no such
        // hook, so subclasses cannot undo their location requests on unsubscribe.
        subscriber.add(Subscriptions.create(() -> {
            if (apiClient.isConnected() || apiClient.isConnecting()) apiClient.disconnect();
        }));
    }

    protected abstract void onGoogleApiClientReady(GoogleApiClient apiClient, Observer<? super T> observer);

    public static class GoogleAPIConnectionSuspendedException extends RuntimeException {
        private final int cause;

        GoogleAPIConnectionSuspendedException(int cause) {
            this.cause = cause;
        }

        public int getErrorCause() {
            return cause;
        }
    }
}
