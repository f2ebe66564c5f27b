/*
 * An immutable holder that pairs a DeliveryFee with an Address and a Store, any of which may be
 * null. equals and hashCode are built from all three fields, so two wrappers match only when each
 * pair of fields is equal or both are null.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.DeliveryFee;
import com.ellenia.direto.model.entity.Store;

 abstract class $AutoValue_DeliveryFeeByLatLngWrapper extends DeliveryFeeByLatLngWrapper {

  private final DeliveryFee delivery_fee;

  private final Address address;

  private final Store store;

  public $AutoValue_DeliveryFeeByLatLngWrapper(
      DeliveryFee delivery_fee,
      Address address,
      Store store) {
    // No argument is checked, so a wrapper with all three fields null is valid, and its toString
    // prints each of them as null.
    this.delivery_fee = delivery_fee;
    this.address = address;
    this.store = store;
  }

  @Override
  public DeliveryFee delivery_fee() {
    return delivery_fee;
  }

  @Override
  public Address address() {
    return address;
  }

  @Override
  public Store store() {
    return store;
  }

  @Override
  public String toString() {
    return "DeliveryFeeByLatLngWrapper{"
         + "delivery_fee=" + delivery_fee + ", "
         + "address=" + address + ", "
         + "store=" + store
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeliveryFeeByLatLngWrapper) {
      DeliveryFeeByLatLngWrapper that = (DeliveryFeeByLatLngWrapper) o;
      // Each field is compared with its own equals, so whether two wrappers built separately match
      // depends on how DeliveryFee, Address and Store define equality.
      return (this.delivery_fee == null ? that.delivery_fee() == null : this.delivery_fee.equals(that.delivery_fee()))
           && (this.address == null ? that.address() == null : this.address.equals(that.address()))
           && (this.store == null ? that.store() == null : this.store.equals(that.store()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds delivery_fee, address and store in that order: multiply by 1000003, then XOR the
    // field's hash, or 0 when the field is null.
    int h = 1;
    h *= 1000003;
    h ^= (delivery_fee == null) ? 0 : this.delivery_fee.hashCode();
    h *= 1000003;
    h ^= (address == null) ? 0 : this.address.hashCode();
    h *= 1000003;
    h ^= (store == null) ? 0 : this.store.hashCode();
    return h;
  }

}
