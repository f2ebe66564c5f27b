/*
 * Immutable holder for a generic reply: a required status, an optional message and an optional
 * data value of any type. Equality, hash and string form are built from all three.
 */
package com.ellenia.direto.model.wrapper;

abstract class $AutoValue_SimpleResponse extends SimpleResponse {

  private final String status;

  private final String message;

  /**
   * Data is typed as Object. Equality and hashing therefore depend on whatever equals and hashCode
   * the stored object has.
   */
  private final Object data;

  public $AutoValue_SimpleResponse(
      String status,
      String message,
      Object data) {
    // Only status is required. Message and data may be null.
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
    if (o instanceof SimpleResponse) {
      SimpleResponse that = (SimpleResponse) o;
      // A null data matches only a null. Otherwise the stored object's own equals decides.
      return this.status.equals(that.status())
          && (this.message == null ? that.message() == null : this.message.equals(that.message()))
          && (this.data == null ? that.data() == null : this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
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
    return "SimpleResponse{"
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
  public Object data() {
    return data;
  }

}
