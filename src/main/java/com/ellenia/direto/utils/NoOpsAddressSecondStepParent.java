/*
 * Implementation of AddressSecondStepParent whose every callback does nothing, for places that
 * need a parent but no reaction to loading, errors, closing or a confirmed address.
 */
package com.ellenia.direto.utils;

import com.ellenia.direto.interfaces.AddressSecondStepParent;
import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.Store;

import java.util.List;

public class NoOpsAddressSecondStepParent implements AddressSecondStepParent {

  @Override
  public final void showLoading() {

  }

  @Override
  public final void hideLoading() {

  }

  @Override
  public final void close() {

  }

  @Override
  public final void onAddressConfirmed(final Address selectedAddress, final List<Store> stores) {

  }

  @Override
  public final void showError(String message) {

  }
}
