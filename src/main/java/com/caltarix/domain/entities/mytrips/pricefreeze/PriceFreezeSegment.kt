/*
 * Groups one segment's sections, which carry the actual dates and cities.
 */
package com.caltarix.domain.entities.mytrips.pricefreeze

data class PriceFreezeSegment(val sections: List<PriceFreezeSection>)
