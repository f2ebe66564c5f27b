/*
 * Declares two callbacks for an implementer: one receives an Address together with a list of
 * Store, and the other takes no arguments.
 */
package com.ellenia.direto.interfaces;

import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.Store;

import java.util.List;

public interface AddressParentInterface {
    void returnAddress(Address address, List<Store> stores);

    void showZipCodeTab();
}
