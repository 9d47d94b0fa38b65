/*
 * One boarding option with a nullable type, total price and sold-out flag.
 */
package com.caltarix.dataodigeo.ancillaries.handluggage

data class Option(val type: Type?, val totalPrice: Double, val soldOut: Boolean)
