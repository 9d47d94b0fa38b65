/*
 * Holds an insurance record: two identifiers, an optional provider, a BigDecimal price, and
 * condition URLs keyed by InsuranceURLType.
 */
package com.caltarix.domain.entities.mytrips

import com.caltarix.domain.entities.ancillaries.insurances.InsuranceURLType
import java.math.BigDecimal
import java.net.URL

data class Insurance(
  val identifier: String,
  val policyIdentifier: String,
  val provider: String?,
  val price: BigDecimal,
  val conditionsUrls: Map<InsuranceURLType, URL>
)
