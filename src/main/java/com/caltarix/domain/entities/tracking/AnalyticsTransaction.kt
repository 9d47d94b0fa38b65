/*
 * Hit holding an ecommerce map and basic and extended item-map lists, all reassignable.
 */
package com.caltarix.domain.entities.tracking

data class AnalyticsTransaction(
    var eCommerce: Map<String, Any>,
    var basicItems: List<Map<String, Any>>,
    var extendedItems: List<Map<String, Any>>
) : AnalyticsHit()
