/*
 * Parcels GeocodingLocation, a latitude and longitude pair held as strings, so it can pass through
 * Android Parcels.
 */
package com.ellenia.direto.model.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_GeocodingLocation extends $AutoValue_GeocodingLocation {
	public static final Parcelable.Creator<AutoValue_GeocodingLocation> CREATOR = new Parcelable.Creator<AutoValue_GeocodingLocation>() {
		@Override
		public AutoValue_GeocodingLocation createFromParcel(Parcel in) {
			// Arguments are evaluated left to right, so lat's flag and value are read before
			// lng's, matching the write order.
			return new AutoValue_GeocodingLocation(
					in.readInt() == 0 ? in.readString() : null,
					in.readInt() == 0 ? in.readString() : null);
		}

		@Override
		public AutoValue_GeocodingLocation[] newArray(int size) {
			return new AutoValue_GeocodingLocation[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Each field writes its own flag, 1 for null, or 0 followed by the string; for example lat
		// "12.5" with lng null writes 0, "12.5", 1.
		if (lat() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeString(lat());
		}
		if (lng() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeString(lng());
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public AutoValue_GeocodingLocation(
			String lat,
			String lng) {
		super(lat, lng);
	}

}
