/*
 * Puts a map entry only when the value is non-null; a null value leaves the map unchanged.
 */
package com.caltarix.extensions

fun <K, V> MutableMap<K, V>.putIfNotNull(key: K, value: V?) {
    value?.let { put(key, it) }
}
