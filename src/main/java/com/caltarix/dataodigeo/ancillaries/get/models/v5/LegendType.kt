/*
 * One legend entry, holding only its type string, possibly null.
 */
package com.caltarix.dataodigeo.ancillaries.get.models.v5

import com.google.gson.annotations.SerializedName

data class LegendType(@SerializedName("type") var type: String?)
