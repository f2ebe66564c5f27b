package com.ellenia.direto.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class AuthenticationViewModel extends BaseViewModel {

    public final MutableLiveData<Boolean> authenticated = new MutableLiveData<>(Boolean.FALSE);

    public final void setUnauthenticated() {
        authenticated.setValue(Boolean.FALSE);
    }

    public final void setAuthenticated() {
        authenticated.setValue(Boolean.TRUE);
    }
}
