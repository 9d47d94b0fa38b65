/*
 * Pairs a dimension label with the partition number it falls into.
 */
package com.caltarix.data.visit

data class Dimension(val dimensionLabel: String, val partitionNumber: Int)
