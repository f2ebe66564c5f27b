/*
 * Restores an availability map from the saved bundle and publishes it. A missing bundle, missing
 * entry or non-Map value leaves the LiveData untouched rather than clearing it.
 */
package com.ellenia.direto.viewmodel;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import java.io.Serializable;
import java.util.Map;

public final class ItemAvailabilityDialogViewModel extends BaseViewModel {

    public final MutableLiveData<Map<Integer, CharSequence>> availabilities = new MutableLiveData<>();

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Serializable data = savedInstanceState == null ? null : savedInstanceState.getSerializable("view_model_item_availabilities");
        Map map = data instanceof Map ? (Map) data : null;
        if (map == null) {
            return;
        }
        // setValue updates synchronously and must run on the main thread.
        this.availabilities.setValue(map);
    }
}
