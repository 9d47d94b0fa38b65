/*
 * Hit pairing an index with an optional value and a persistence flag. Because equality and hashing
 * look only at the index, a set or map keeps one dimension per index and ignores the value and
 * flag.
 */
package com.caltarix.domain.entities.tracking

class CustomDimension (val index: Int, val value: String?, private val shouldPersist: Boolean) : AnalyticsHit() {
    fun obtainIndex(): String {
        // For example, index 5 yields "&cd5".
        return CUSTOM_DIMENSION_PREFIX + index
    }

    fun shouldPersist(): Boolean {
        return shouldPersist
    }

    // Dimensions are identified by their index only
    override fun equals(other: Any?): Boolean {
        return other is CustomDimension && this.index == other.index
    }

    override fun hashCode(): Int {
        // Returning the index keeps hashing consistent with the index-only equals.
        return index
    }

    companion object {
        private val CUSTOM_DIMENSION_PREFIX = "&cd"
    }
}
