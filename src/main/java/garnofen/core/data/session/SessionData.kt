package garnofen.core.data.session

import garnofen.api.local.LocalData
import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.core.data.Settings
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.Extras
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.Transport
import garnofen.core.ui.modules.filters.Filters
import garnofen.core.ui.modules.sales.data.Sales

/**
 * The state of one car-rental session: the search, the chosen vehicle and extras, the driver and
 * the settings it runs with.
 */
interface SessionData {
	fun localData(): LocalData

	fun settings(): Settings

	fun rentalCore(): RentalCore

	fun passenger(): CTPassenger

	fun insurance(): Insurance

	fun transport(): Transport

	fun filters(): Filters

	fun extras(): Extras

	fun loyalty(): Loyalty

	fun sales(): Sales
}
