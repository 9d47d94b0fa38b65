/*
 * Holds up to maxSize entries in an LRU cache, each stamped with an expiry time when it is put.
 * get returns a value only before that time and removes the entry once it has expired.
 */
package com.caltarix.data.net

import androidx.collection.LruCache
import com.caltarix.domain.helpers.DateHelperInterface

class TLRUCache<in Key : Any, Data : Any>(
    private val dateHelper: DateHelperInterface,
    private val invalidationTime: Long = 5 * 60 * 1000L,
    maxSize: Int = 10
) {
    // Each entry keeps its expiry time next to the value
    private val cache = LruCache<Key, Pair<Long, Data>>(maxSize)
    fun invalidate() = cache.evictAll()

    fun clear(key: Key) {
        cache.remove(key)
    }

    fun get(key: Key) = cache.get(key)?.let { (timestamp, value) ->
        val now = dateHelper.now()
        if (timestamp > now) {
            value
        } else {
            cache.remove(key)
            null
        }
    }

    fun put(key: Key, data: Data) {
        // Example: with the default 300000 ms and now = 1000, the entry expires at 301000. A get
        // at exactly 301000 already misses, because get requires the stamp to be strictly greater
        // than now.
        val time = dateHelper.now() + invalidationTime
        cache.put(key, (time to data))
    }
}
