/*
 * Stores custom dimension values in the shared, mutable content of DimensionTrack entries, then
 * copies each non-empty entry into a Bundle. A value either goes to the tracker matched by its
 * index, or to the first empty tracker of partition true after dropLast trims it to
 * MAX_FIREBASE_LENGTH. The overflow returned by fillNextAvailableTracker is meant to be passed
 * back as trailingDim on the next call, where it is prepended to the next value.
 */
package com.caltarix.data.tracker

import android.os.Bundle
import com.caltarix.data.extensions.splitIgnoreEmpty
import com.caltarix.domain.common.tracking.entity.DimensionTrack
import com.caltarix.domain.entities.tracking.CustomDimension
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class FirebaseDimensionHandler {

    internal data class Result(val processDim: String, val trailingDim: String)

    /**
     * Returns "" and stores nothing when no tracker in partition true is empty, so the value and
     * any carried trailingDim are lost.
     */
    suspend fun fillNextAvailableTracker(dimension: CustomDimension, trailingDim: String): String {
        return withContext(Dispatchers.Default) {
            val tracker = getFirstEmptyTracker()
            var returnTrailingDim = ""
            tracker?.let {
                val fullDim = trailingDim + dimension.value
                val deferred = async { dropLast(fullDim, MAX_FIREBASE_LENGTH) }
                val result = deferred.await()
                it.content = result.processDim
                returnTrailingDim = result.trailingDim
            }
            returnTrailingDim
        }
    }

    suspend fun fillIndexedTracker(dimension: CustomDimension): Boolean = withContext(Dispatchers.Default) {
        val tracker = indexedTracker(dimension)
        // A null value clears the tracker to "". The Boolean only reports whether the index
        // matched a tracker.
        tracker?.content = dimension.value ?: ""
        tracker != null
    }

    suspend fun addDimensions(bundle: Bundle) =
        withContext(Dispatchers.Default) {
            val dims = DimensionTrack.values().filter { it.content.isNotEmpty() }
            dims.forEach { bundle.putString(it.trackName, it.content) }
        }

    suspend fun dimensionEmpty(): Boolean {
        return withContext(Dispatchers.Default) {
            val max = DimensionTrack.fromPartition(true).size
            val empty = DimensionTrack.fromPartition(true).filter { it.content.isEmpty() }.size
            // Also true when the partition has no entries, since 0 equals 0.
            max == empty
        }
    }

    // Keeps the separator-delimited parts that fit within maxLenght; the rest is returned as trailing
    internal fun dropLast(dim: String, maxLenght: Int): Result {
        var returnTrailingDim = ""
        val newDim = kotlin.run {
            var fillingDim = ""
            if (dim.length > maxLenght) {
                dim.splitIgnoreEmpty(SEPARATOR).forEach {
                    // With max 10, "aaaa/bbbb/cc" gives /aaaa (length 5), then 5+4<10 gives
                    // /aaaa/bbbb, then 10+2 fails, so /cc becomes trailing. The test ignores the
                    // separator's length, and a later part that fits is still kept after one that
                    // did not.
                    if (fillingDim.length + it.length < maxLenght) {
                        fillingDim += SEPARATOR + it
                    } else {
                        returnTrailingDim += SEPARATOR + it
                    }
                }
                return@run fillingDim
            }
            // Values within the limit are kept unchanged, with no separator prefix and an empty
            // trailing part.
            return@run dim
        }
        return Result(newDim, returnTrailingDim)
    }

    private fun getFirstEmptyTracker(): DimensionTrack? {
        return DimensionTrack.fromPartition(true).firstOrNull { it.content.isEmpty() }
    }

    private fun indexedTracker(dimension: CustomDimension): DimensionTrack? {
        return DimensionTrack.fromIndex(dimension.index).firstOrNull()
    }

    fun setDimensions(trackName: String, value: String) {
        // Every entry with that trackName is updated. If none matches, state is left unchanged.
        DimensionTrack.values().filter { it.trackName == trackName }.forEach {
            it.content = value
        }
    }

    companion object {
        const val MAX_FIREBASE_LENGTH = 100
        const val SEPARATOR = "/"
    }
}
