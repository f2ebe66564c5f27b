package com.ellenia.direto.viewmodel;

import android.content.Intent;
import androidx.lifecycle.MutableLiveData;
import com.ellenia.direto.base.IntentsFactory;
import com.ellenia.direto.utils.AppSettings;

public final class AuthenticationViewModel extends BaseViewModel {

    public final MutableLiveData<Boolean> authenticated = new MutableLiveData<>(Boolean.FALSE);

    public final void setUnauthenticated() {
        authenticated.setValue(Boolean.FALSE);
    }

    public final void setAuthenticated() {
        authenticated.setValue(Boolean.TRUE);
    }

    /** A deep link brings a social login to finish: show the progress while it is processed. */
    public final void doLogin() {
        getLoading().setValue(Boolean.TRUE);
    }

    /** Once authenticated inside the store, opens the store again so it shows the logged-in navigation. */
    public final void startStoreActivity() {
        if (!Boolean.TRUE.equals(authenticated.getValue())) {
            return;
        }
        authenticated.setValue(Boolean.FALSE);
        getNavigationIntents().setValue(IntentsFactory.storeIntent(getDeliveryApplication(), AppSettings.INSTANCE.getStoreEncoded(), null, null, null)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
