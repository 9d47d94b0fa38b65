package garnofen.core.ui.views.basket.model

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehicleCharge
import garnofen.core.data.scope.Extra

/**
 * One row of the price summary: what it is and what it costs.
 */
class BasketSummaryData(
    val heading: String?,
    val amount: Double?,
    val currencyCode: String?
) {
    /**
     * A cover bought with the rental, e.g. the premium insurance.
     */
    constructor(amount: Double, currencyCode: String?, heading: String) : this(heading, amount, currencyCode)

    /**
     * A chosen extra at the price of the units not included in the rate.
     */
    constructor(extra: Extra) : this(
        extra.heading,
        (extra.price ?: 0.0) * (if (extra.isIncludedInRate) extra.quantity - 1 else extra.quantity),
        extra.currency
    )

    /**
     * An extra (or the part of one) that comes free; the heading says so.
     */
    constructor(extra: Extra, heading: String) : this(heading, 0.0, extra.currency)

    /**
     * A charge included in the car's price.
     */
    constructor(vehicleCharge: VehicleCharge, heading: String) : this(
        "$heading ${vehicleCharge.description.orEmpty()}".trim(),
        vehicleCharge.amount?.toDoubleOrNull(),
        vehicleCharge.currencyCode
    )
}
