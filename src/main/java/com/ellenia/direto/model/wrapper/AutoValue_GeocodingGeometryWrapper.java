/*
 * Lets GeocodingGeometryWrapper, which holds one optional GeocodingLocation, travel through an
 * Android Parcel. A leading int flag records whether the location is present. createFromParcel
 * reads the values back in the same order writeToParcel wrote them.
 */
package com.ellenia.direto.model.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_GeocodingGeometryWrapper extends $AutoValue_GeocodingGeometryWrapper {
	public static final Parcelable.Creator<AutoValue_GeocodingGeometryWrapper> CREATOR = new Parcelable.Creator<AutoValue_GeocodingGeometryWrapper>() {
		@Override
		public AutoValue_GeocodingGeometryWrapper createFromParcel(Parcel in) {
			// The flag is read before readParcelable. The GeocodingLocation class loader is passed
			// so the nested object can be rebuilt.
			return new AutoValue_GeocodingGeometryWrapper(
					in.readInt() == 0 ? (GeocodingLocation) in.readParcelable(GeocodingLocation.class.getClassLoader()) : null);
		}

		@Override
		public AutoValue_GeocodingGeometryWrapper[] newArray(int size) {
			return new AutoValue_GeocodingGeometryWrapper[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Flag 1 means null and nothing follows; flag 0 is followed by the nested parcelable, so a
		// null location costs one int.
		if (location() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeParcelable(location(), 0);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public AutoValue_GeocodingGeometryWrapper(GeocodingLocation location) {
		super(location);
	}

}
