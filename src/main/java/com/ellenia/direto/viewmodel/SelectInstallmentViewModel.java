/*
 * Restores a chosen installment from extras and publishes its description, its value and a
 * selected flag.
 */
package com.ellenia.direto.viewmodel;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.model.entity.Splitting;

public final class SelectInstallmentViewModel extends BaseViewModel {

    public final MutableLiveData<CharSequence> installmentText = new MutableLiveData();

    public final MutableLiveData<Boolean> selected = new MutableLiveData();

    /**
     * The same LiveData object as installmentText, so a value set through either field reaches
     * observers of both.
     */
    public final MutableLiveData<CharSequence> selectedInstallment = installmentText;

    public final MutableLiveData<Double> installmentValue = new MutableLiveData();

    public final void restoreIntent(Activity activity, Bundle extras) {
        Splitting installment = extras != null ? (Splitting) extras.getParcelable("installment") : null;
        // Without an installment nothing is set, so selected stays without a value rather than
        // false.
        if (installment == null) return;
        installmentText.setValue(installment.getSplitDescription());
        installmentValue.setValue(installment.getValueTransaction());
        selected.setValue(true);
    }
}
