/*
 * Bridges a Play services location settings check into an RxJava Observer: the single result is
 * emitted as its Status, then the stream completes.
 */
package callbacks;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;

import rx.Observer;

public class SettingsResultCallback implements ResultCallback<LocationSettingsResult> {

  private final Observer<? super Status> observer;

  public SettingsResultCallback(Observer<? super Status> observer) {
    this.observer = observer;
  }

  @Override
  public void onResult(LocationSettingsResult result) {
    observer.onNext(result.getStatus());
    // Completes after one value; onError is never called.
    observer.onCompleted();
  }
}
