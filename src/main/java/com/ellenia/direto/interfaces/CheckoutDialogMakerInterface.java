/*
 * Declares four checkout callbacks: two receive text keyed by string names, one receives a list of
 * MissingField entries, and one receives a single long value.
 */
package com.ellenia.direto.interfaces;

import com.ellenia.direto.model.wrapper.MissingField;

import java.util.List;
import java.util.Map;

public interface CheckoutDialogMakerInterface {
    void onOrderNotFinished(Map<String, CharSequence> orderNotFinishedInformation);
    void onMissingFields(List<MissingField> missingFields);
    void onTimeRemaining(long remaining);
    void onDeliveryFeeChanged(Map<String, CharSequence> deliveryFeeChangedInformation);
}
