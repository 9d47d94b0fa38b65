/*
 * Tells whether a cached voucher string is empty or exactly the empty JSON array "[]".
 */
package com.caltarix.wallet.data.repository

internal fun String.hasNoItems(): Boolean = isEmpty() || this == "[]"
