/*
 * An immutable value holder for one GeocodingLocation. Its equality, hash and text form all depend
 * on that one field, which may be null.
 */
package com.ellenia.direto.model.wrapper;

 abstract class $$AutoValue_GeocodingGeometryWrapper extends GeocodingGeometryWrapper {

  private final GeocodingLocation location;

  public $$AutoValue_GeocodingGeometryWrapper(
      GeocodingLocation location) {
    this.location = location;
  }

  @Override
  public GeocodingLocation location() {
    return location;
  }

  @Override
  public String toString() {
    return "GeocodingGeometryWrapper{"
         + "location=" + location
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any GeocodingGeometryWrapper and compares through its location() accessor. A null
    // location equals only another null location.
    if (o instanceof GeocodingGeometryWrapper) {
      GeocodingGeometryWrapper that = (GeocodingGeometryWrapper) o;
      return (this.location == null ? that.location() == null : this.location.equals(that.location()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For example, with a null location the result is 1 × 1000003 XOR 0, which is 1000003.
    int h = 1;
    h *= 1000003;
    h ^= (location == null) ? 0 : this.location.hashCode();
    return h;
  }

}
