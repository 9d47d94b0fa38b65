/*
 * Wraps a single identifier string that may be null.
 */
package com.caltarix.data.pricefreeze.model

data class Id(val id: String?)
