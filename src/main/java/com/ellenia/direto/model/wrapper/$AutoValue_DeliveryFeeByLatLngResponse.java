/*
 * An immutable holder for a status, a message, a DeliveryFeeByLatLngWrapper of data and a code.
 * Only status must be non-null; the constructor enforces that, and equals and hashCode rely on it
 * while treating the other three fields as nullable.
 */
package com.ellenia.direto.model.wrapper;

 abstract class $AutoValue_DeliveryFeeByLatLngResponse extends DeliveryFeeByLatLngResponse {

  private final String status;

  private final String message;

  private final DeliveryFeeByLatLngWrapper data;

  private final String code;

  public $AutoValue_DeliveryFeeByLatLngResponse(
      String status,
      String message,
      DeliveryFeeByLatLngWrapper data,
      String code) {
    // A null status throws before any field is set, so no instance ever holds one.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.message = message;
    this.data = data;
    this.code = code;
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
  public DeliveryFeeByLatLngWrapper data() {
    return data;
  }

  @Override
  public String code() {
    return code;
  }

  @Override
  public String toString() {
    return "DeliveryFeeByLatLngResponse{"
         + "status=" + status + ", "
         + "message=" + message + ", "
         + "data=" + data + ", "
         + "code=" + code
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeliveryFeeByLatLngResponse) {
      DeliveryFeeByLatLngResponse that = (DeliveryFeeByLatLngResponse) o;
      // Accepts any DeliveryFeeByLatLngResponse and compares through its accessors. For example,
      // two responses that differ only in code, "A" against null, are unequal.
      return (this.status.equals(that.status()))
           && (this.message == null ? that.message() == null : this.message.equals(that.message()))
           && (this.data == null ? that.data() == null : this.data.equals(that.data()))
           && (this.code == null ? that.code() == null : this.code.equals(that.code()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the four fields in declaration order by multiplying by 1000003 and then XOR-ing the
    // field's hash. A null message, data or code adds 0 at its step.
    int h = 1;
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : this.message.hashCode();
    h *= 1000003;
    h ^= (data == null) ? 0 : this.data.hashCode();
    h *= 1000003;
    h ^= (code == null) ? 0 : this.code.hashCode();
    return h;
  }

}
