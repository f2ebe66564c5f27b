/*
 * An immutable pair of latitude and longitude kept as strings. equals and hashCode compare the
 * text itself, so "1.0" and "1.00" count as different locations.
 */
package com.ellenia.direto.model.wrapper;

 abstract class $$AutoValue_GeocodingLocation extends GeocodingLocation {

  private final String lat;

  private final String lng;

  public $$AutoValue_GeocodingLocation(
      String lat,
      String lng) {
    this.lat = lat;
    this.lng = lng;
  }

  @Override
  public String lat() {
    return lat;
  }

  @Override
  public String lng() {
    return lng;
  }

  @Override
  public String toString() {
    return "GeocodingLocation{"
         + "lat=" + lat + ", "
         + "lng=" + lng
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GeocodingLocation) {
      GeocodingLocation that = (GeocodingLocation) o;
      // Both coordinates must match, and each null matches only null.
      return (this.lat == null ? that.lat() == null : this.lat.equals(that.lat()))
           && (this.lng == null ? that.lng() == null : this.lng.equals(that.lng()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field in turn: multiply by 1000003 with int overflow, then XOR the field's hash,
    // with null counting as 0. With both fields null the steps give 1000003 and then 1000003 ×
    // 1000003, which wraps to -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (lat == null) ? 0 : this.lat.hashCode();
    h *= 1000003;
    h ^= (lng == null) ? 0 : this.lng.hashCode();
    return h;
  }

}
