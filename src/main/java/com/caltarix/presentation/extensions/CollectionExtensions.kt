/*
 * Joins non-null, non-empty strings; e.g. ["A", null, "", "B"] gives "A B".
 */
package com.caltarix.presentation.extensions

fun Collection<String?>.joinNonNullOrEmptyToString(separator: String = " "): String {
    return filter { !it.isNullOrEmpty() }.joinToString(separator)
}
