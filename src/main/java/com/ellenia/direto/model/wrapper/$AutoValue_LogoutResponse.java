/*
 * Immutable holder for a logout reply: a required status and an optional message. Equality, hash
 * and string form are built from the two fields.
 */
package com.ellenia.direto.model.wrapper;

abstract class $AutoValue_LogoutResponse extends LogoutResponse {

  private final String status;

  private final String message;

  public $AutoValue_LogoutResponse(
      String status,
      String message) {
    // A null status is rejected here, so the equals and hashCode methods below may call status
    // methods directly.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.message = message;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LogoutResponse) {
      LogoutResponse that = (LogoutResponse) o;
      // Status is compared directly. The message is compared null-safely, so two null messages
      // match.
      return this.status.equals(that.status())
          && (this.message == null ? that.message() == null : this.message.equals(that.message()));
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
    return h;
  }

  @Override
  public String toString() {
    return "LogoutResponse{"
        + "status=" + status + ", "
        + "message=" + message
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

}
