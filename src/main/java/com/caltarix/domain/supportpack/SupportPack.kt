/*
 * Pairs a Double price with the SupportPackType it applies to.
 */
package com.caltarix.domain.supportpack

data class SupportPack(
    val price: Double,
    val supportPackType: SupportPackType
)
