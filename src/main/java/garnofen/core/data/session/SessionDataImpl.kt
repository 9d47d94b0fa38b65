/*
 * Bundles the objects that make up one session's state into a single SessionData implementation.
 * Each object is supplied once through the constructor and handed back unchanged by its accessor,
 * so all callers sharing this instance read and mutate the same session objects.
 */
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
 * Nothing is created lazily or replaced after construction; every accessor returns the reference
 * it was given, never a copy.
 */
class SessionDataImpl(
	private val localData: LocalData,
	private val settings: Settings,
	private val rentalCore: RentalCore,
	private val passenger: CTPassenger,
	private val insurance: Insurance,
	private val transport: Transport,
	private val filters: Filters,
	private val extras: Extras,
	private val loyalty: Loyalty,
	private val sales: Sales
) : SessionData {
	override fun localData(): LocalData {
		return localData
	}

	override fun settings(): Settings {
		return settings
	}

	override fun rentalCore(): RentalCore {
		return rentalCore
	}

	override fun passenger(): CTPassenger {
		return passenger
	}

	override fun insurance(): Insurance {
		return insurance
	}

	override fun transport(): Transport {
		return transport
	}

	override fun filters(): Filters {
		return filters
	}

	override fun extras(): Extras {
		return extras
	}

	override fun loyalty(): Loyalty {
		return loyalty
	}

	override fun sales(): Sales {
		return sales
	}

}
