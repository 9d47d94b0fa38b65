/*
 * Wraps the seat map legend's item list, which may be null.
 */
package com.caltarix.dataodigeo.ancillaries.get.models.v5

import com.google.gson.annotations.SerializedName

data class Legend(@SerializedName("items") var items: List<LegendType>?)
