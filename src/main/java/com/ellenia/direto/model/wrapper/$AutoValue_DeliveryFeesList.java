/*
 * An immutable wrapper around a list of DeliveryFee values that may be null. Equality and hash are
 * delegated to the list, so two wrappers holding the same fees in the same order are equal.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.DeliveryFee;

import java.util.List;

 abstract class $AutoValue_DeliveryFeesList extends DeliveryFeesList {

  private final List<DeliveryFee> fees;

  public $AutoValue_DeliveryFeesList(
      List<DeliveryFee> fees) {
    // The list is kept as passed, with no copy and no null check.
    this.fees = fees;
  }

  @Override
  public List<DeliveryFee> fees() {
    return fees;
  }

  @Override
  public String toString() {
    return "DeliveryFeesList{"
         + "fees=" + fees
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeliveryFeesList) {
      DeliveryFeesList that = (DeliveryFeesList) o;
      return (this.fees == null ? that.fees() == null : this.fees.equals(that.fees()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null list adds 0 and gives 1000003. An empty list adds its hash of 1, giving 1000003 XOR
    // 1, which is 1000002, so null and empty hash differently.
    h ^= (fees == null) ? 0 : this.fees.hashCode();
    return h;
  }

}
