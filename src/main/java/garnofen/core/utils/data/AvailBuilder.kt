/*
 * Flattens a vehicle availability response into one list of availability items, with one item per
 * vehicle availability of each vendor, in vendor order. As a side effect, it copies the query ID
 * of the first vendor onto the engine. Each item also gets the pinned vehicle ref ID and the
 * settings.
 */
package garnofen.core.utils.data

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehVendorAvail
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.utils.CTSettings

object AvailBuilder {

	fun buildAvail(data: VehAvailRateRS, engine: Engine, pinnedVehicleRefId: String, ctSettings: CTSettings): List<AvailabilityItem> {
		val entries = ArrayList<AvailabilityItem>()

		// With no core or no vendor list, the engine is left untouched and an empty list is
		// returned.
		data.vehAvailRSCore?.vehVendorAvails?.let { vendors ->
			engine.queryID = vendors[0].info?.tpaExtensions?.bookEngine?.queryID

			AvailBuilder.processAvails(vendors, entries, pinnedVehicleRefId, ctSettings)
		}

		return entries
	}

	private fun processAvails(list: ArrayList<VehVendorAvail>, co: ArrayList<AvailabilityItem>, pinnedVehicleRefId: String, ctSettings: CTSettings) {
		list.forEach { vehVendorAvail ->
			vehVendorAvail.let { vendor ->
				vendor.vehAvails?.forEach {
					co.add(AvailabilityItem(vendor.vendor, it, vendor.info, pinnedVehicleRefId, ctSettings))
				}
			}
		}
	}
}
