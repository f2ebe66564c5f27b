/*
 * Immutable holder for a geocoding reply: a message, a list of GeocodingAddressWrapper results and
 * a status string. All three may be null. Equality, hash and string form are built from them in
 * constructor order.
 */
package com.ellenia.direto.model.wrapper;

import java.util.List;

abstract class $AutoValue_GeocodingResponse extends GeocodingResponse {

  private final String message;

  private final List<GeocodingAddressWrapper> results;

  private final String status;

  public $AutoValue_GeocodingResponse(
      String message,
      List<GeocodingAddressWrapper> results,
      String status) {
    // Unlike the other response holders, status is not null-checked here. No field is, and the
    // results list is kept as passed.
    this.message = message;
    this.results = results;
    this.status = status;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GeocodingResponse) {
      GeocodingResponse that = (GeocodingResponse) o;
      // Each field is compared null-safely. The results lists must match element by element in
      // order.
      return (this.message == null ? that.message() == null : this.message.equals(that.message()))
          && (this.results == null ? that.results() == null : this.results.equals(that.results()))
          && (this.status == null ? that.status() == null : this.status.equals(that.status()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The message is mixed in first, then the results, then the status: multiply by 1000003, then
    // XOR, with null counted as 0.
    int h = 1;
    h *= 1000003;
    h ^= (message == null) ? 0 : this.message.hashCode();
    h *= 1000003;
    h ^= (results == null) ? 0 : this.results.hashCode();
    h *= 1000003;
    h ^= (status == null) ? 0 : this.status.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "GeocodingResponse{"
        + "message=" + message + ", "
        + "results=" + results + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public List<GeocodingAddressWrapper> results() {
    return results;
  }

  @Override
  public String status() {
    return status;
  }

}
