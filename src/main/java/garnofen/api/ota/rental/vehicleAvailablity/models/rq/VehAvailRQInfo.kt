/*
 * Holds the flat, all-nullable customer and extension inputs of a vehicle availability request,
 * which VehAvailRQInfoSerializer nests into JSON.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rq

import garnofen.core.data.scope.Engine

/**
 * Each field may be null, and only a null or empty customerLoyaltyProgramId changes which elements
 * get serialized.
 */
data class VehAvailRQInfo(val passengerQuantity: String?,
                          val code: String?,
                          val customerLoyaltyProgramId: String?,
                          val showBaseCost: Boolean?,
                          val geoRadius: Int?,
                          val name: String?,
                          val engineName: String?,
                          val refId: List<Any>?,
                          val accountId: String?,
                          val visitorId: String?,
                          val engine: Engine?,
                          val svn: String?,
                          val device: String?)
