/*
 * Holds a mutable string map of values and a LiveData that publishes a string map as the result.
 */
package com.ellenia.direto.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

public final class CameraViewModel extends BaseViewModel {

    public final HashMap<String, String> values = new HashMap<>();

    public final MutableLiveData<HashMap<String, String>> resultData = new MutableLiveData<>();
}
