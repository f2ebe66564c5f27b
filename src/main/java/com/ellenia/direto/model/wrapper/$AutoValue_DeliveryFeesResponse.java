/*
 * Immutable holder for a delivery-fees reply: a required status string, an optional message and an
 * optional DeliveryFeesList. Equality, hashing and the string form are all built from these three
 * values in that order.
 */
package com.ellenia.direto.model.wrapper;

abstract class $AutoValue_DeliveryFeesResponse extends DeliveryFeesResponse {

  private final String status;

  private final String message;

  private final DeliveryFeesList data;

  public $AutoValue_DeliveryFeesResponse(
      String status,
      String message,
      DeliveryFeesList data) {
    // Status is the only field that may not be null. The equals and hashCode methods below call
    // methods on status directly and depend on this check.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.message = message;
    this.data = data;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeliveryFeesResponse) {
      DeliveryFeesResponse that = (DeliveryFeesResponse) o;
      // Matches any DeliveryFeesResponse through its accessors, not only this class. A null
      // message or data equals only a null on the other side.
      return this.status.equals(that.status())
          && (this.message == null ? that.message() == null : this.message.equals(that.message()))
          && (this.data == null ? that.data() == null : this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, with null
    // counted as 0. Overflow wraps, which does no harm to a hash.
    int h = 1;
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : this.message.hashCode();
    h *= 1000003;
    h ^= (data == null) ? 0 : this.data.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "DeliveryFeesResponse{"
        + "status=" + status + ", "
        + "message=" + message + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public DeliveryFeesList data() {
    return data;
  }

}
