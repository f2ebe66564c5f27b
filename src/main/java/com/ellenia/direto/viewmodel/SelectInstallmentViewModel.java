package com.ellenia.direto.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class SelectInstallmentViewModel extends BaseViewModel {

    public final MutableLiveData<CharSequence> installmentText = new MutableLiveData();

    public final MutableLiveData<Boolean> selected = new MutableLiveData();

}
