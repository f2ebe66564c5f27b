package com.ellenia.direto.interfaces;

import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.Store;

import java.util.List;

/**
 * What a host of the address second step must provide: loading, closing, errors, and the confirmed
 * address with its stores.
 */
public interface AddressSecondStepParent {
    void showLoading();

    void hideLoading();

    void close();

    void onAddressConfirmed(Address selectedAddress, List<Store> stores);

    void showError(String message);

    /**
     * The field and back hooks default to doing nothing, so a host overrides only those it needs.
     */
    default void enableFields() {
    }

    default void disableFields() {
    }

    default void onClickBack() {
    }
}
