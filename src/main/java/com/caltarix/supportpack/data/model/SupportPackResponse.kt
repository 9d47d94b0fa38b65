/*
 * Holds a support pack price and its type as a raw string.
 */
package com.caltarix.supportpack.data.model

data class SupportPackResponse(val price: Double, val supportPackType: String)
