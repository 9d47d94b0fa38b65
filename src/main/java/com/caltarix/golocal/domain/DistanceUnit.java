/*
 * Distance units, serialized by Gson as km and ml.
 */
package com.caltarix.golocal.domain;

import com.google.gson.annotations.SerializedName;

public enum DistanceUnit {
  @SerializedName("km") KM, @SerializedName("ml") ML
}
