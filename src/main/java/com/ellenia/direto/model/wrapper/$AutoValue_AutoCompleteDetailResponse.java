/*
 * An immutable holder for a status, an optional message and an optional AutoCompleteDetailWrapper
 * result. The constructor rejects a null status. That lets equals and hashCode call status methods
 * without checks, while they treat message and result as nullable.
 */
package com.ellenia.direto.model.wrapper;

 abstract class $AutoValue_AutoCompleteDetailResponse extends AutoCompleteDetailResponse {

  private final String status;

  private final String message;

  private final AutoCompleteDetailWrapper result;

  public $AutoValue_AutoCompleteDetailResponse(
      String status,
      String message,
      AutoCompleteDetailWrapper result) {
    // Throws NullPointerException with "Null status" before any field is set. A missing status
    // therefore fails at construction and cannot surface later in equals or hashCode.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.message = message;
    this.result = result;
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
  public AutoCompleteDetailWrapper result() {
    return result;
  }

  @Override
  public String toString() {
    return "AutoCompleteDetailResponse{"
         + "status=" + status + ", "
         + "message=" + message + ", "
         + "result=" + result
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AutoCompleteDetailResponse) {
      AutoCompleteDetailResponse that = (AutoCompleteDetailResponse) o;
      // Accepts any AutoCompleteDetailResponse and reads the other side through its accessors.
      // status is compared directly because it is never null here.
      return (this.status.equals(that.status()))
           && (this.message == null ? that.message() == null : this.message.equals(that.message()))
           && (this.result == null ? that.result() == null : this.result.equals(that.result()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds status, message and result in that order, multiplying by 1000003 at each step and then
    // XOR-ing the field hash; a null message or result adds 0.
    int h = 1;
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : this.message.hashCode();
    h *= 1000003;
    h ^= (result == null) ? 0 : this.result.hashCode();
    return h;
  }

}
