/*
 * Top of the parsed response: a nullable list of segment options.
 */
package com.caltarix.dataodigeo.ancillaries.get.models.v5

import com.google.gson.annotations.SerializedName

data class SeatProductResponse(@SerializedName("options") val options: List<SeatMapPreferencesDescriptor>?)
