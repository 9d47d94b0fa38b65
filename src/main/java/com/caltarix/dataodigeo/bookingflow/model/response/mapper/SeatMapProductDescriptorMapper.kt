/*
 * Turns a seat product response into one SeatMapDescriptor per option, each holding seat maps
 * whose cabins are rebuilt row by row from the flat seat list. Seat prices use the injected
 * market's currency. The A/B test controller decides whether SMART_CHOICE and PREFERRED seats keep
 * their type or show as STANDARD. Rows made only of non-seat cells are dropped, and each kept row
 * gets a printed row number.
 */
package com.caltarix.dataodigeo.bookingflow.model.response.mapper

import com.caltarix.data.ab.SeatWidgetABTestController
import com.caltarix.dataodigeo.ancillaries.get.models.v5.Cabin
import com.caltarix.dataodigeo.ancillaries.get.models.v5.SeatMapPreferencesDescriptor
import com.caltarix.dataodigeo.ancillaries.get.models.v5.SeatProductResponse
import com.caltarix.dataodigeo.ancillaries.get.models.v5.SeatResponse
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.ancillaries.seats.CabinRow
import com.caltarix.domain.entities.ancillaries.seats.Seat
import com.caltarix.domain.entities.ancillaries.seats.SeatMap
import com.caltarix.domain.entities.ancillaries.seats.SeatMapDescriptor
import com.caltarix.domain.entities.ancillaries.seats.SeatType
import com.caltarix.domain.entities.common.Price
import com.caltarix.tools.Mapper

class SeatMapProductDescriptorMapper(
    private val market: Market,
    private val abTestController: SeatWidgetABTestController,
) : Mapper<SeatProductResponse, List<SeatMapDescriptor>>() {

    override fun map(model: SeatProductResponse): List<SeatMapDescriptor> {
        return mapSeatMapProduct(model)
    }

    private fun mapSeatMapProduct(response: SeatProductResponse): List<SeatMapDescriptor> {
        // A null options list yields an empty result rather than failing.
        return response.options?.let {
            it.map { seatMap ->
                SeatMapDescriptor(
                    segment = seatMap.segment,
                    seatMaps = mapSeatMapsV5(seatMap),
                )
            }
        } ?: emptyList()
    }

    private fun mapSeatMapsV5(descriptor: SeatMapPreferencesDescriptor) = descriptor.seatMap.map { seatMap ->
        SeatMap(
            section = seatMap.section,
            cabins = mapCabinsV5(seatMap.cabins),
            legend = mapLegend(seatMap.legend),
        )
    }

    /**
     * Legend types are deduplicated, and a missing or empty item list gives a null legend instead
     * of an empty one.
     */
    private fun mapLegend(legend: com.caltarix.dataodigeo.ancillaries.get.models.v5.Legend?) = legend?.items?.filterNotNull()
        ?.map { seatType ->
            SeatType.getEnum(seatType.type)
        }?.distinct()
        ?.takeIf { it.isNotEmpty() }
        ?.let { seatTypes ->
            com.caltarix.domain.entities.ancillaries.seats.Legend(
                types = seatTypes,
            )
        }

    private fun mapCabinsV5(list: List<Cabin>?): List<com.caltarix.domain.entities.ancillaries.seats.Cabin> = list?.map { cabin ->
        com.caltarix.domain.entities.ancillaries.seats.Cabin(
            floor = cabin.floor,
            firstSeatsRow = cabin.firstSeatsRow,
            lastSeatsRow = cabin.lastSeatsRow,
            seatMapRowFrom = cabin.seatMapRowFrom,
            seatMapRowTo = cabin.seatMapRowTo,
            columnDistribution = cabin.columnDistribution,
            cabinRows = mapCabinV5Rows(cabin),
        )
    } ?: emptyList()

    private fun mapCabinV5Rows(cabin: Cabin): List<CabinRow> {
        // Offset between printed row numbers and seat-map grid rows, used when no seat in a row
        // carries its own number. For example, firstSeatsRow 5 and seatMapRowFrom 1 give offset 4,
        // so grid row 3 becomes row 7.
        val rowOffset = cabin.firstSeatsRow - cabin.seatMapRowFrom
        val cabinRows = mutableListOf<CabinRow>()
        val allSeats = mapSeatsV5(cabin.seatResponses)

        // Walks every grid row in the inclusive range. Each pass filters the whole seat list, so
        // the cost grows with rows times seats.
        for (seatMapRow in cabin.seatMapRowFrom..cabin.seatMapRowTo) {
            val seatsOnRow = allSeats.getSeatsOnRow(seatMapRow)
            // An empty row is kept, as is any row with at least one real seat. A row holding only
            // NO_SEAT, LAVATORY or GALLEY cells is skipped.
            if (seatsOnRow.isRowExists()) {
                cabinRows.add(
                    CabinRow(
                        seatRow = seatsOnRow.getSeatRowNumber(seatMapRow, rowOffset),
                        seatMapRow = seatMapRow,
                        seats = seatsOnRow,
                    ),
                )
            }
        }

        return cabinRows
    }

    private fun mapSeatsV5(list: List<SeatResponse>) = list.map { seatResponse: SeatResponse ->
        Seat(
            floor = seatResponse.floor,
            seatMapRow = seatResponse.seatMapRow,
            seatRow = seatResponse.seatRow,
            column = seatResponse.column,
            type = setSeatType(SeatType.getEnum(seatResponse.type)),
            totalPrice = seatResponse.totalPrice?.let {
                Price(amount = it, currencyCode = market.currency)
            } ?: Price.emptyPrice(),
        )
    }

    private fun setSeatType(seatType: SeatType) = when (seatType) {
        SeatType.SMART_CHOICE, SeatType.PREFERRED -> {
            // With the legend test off, these types are shown as plain STANDARD seats.
            if (abTestController.shouldShowSeatTypeLegend()) {
                seatType
            } else {
                SeatType.STANDARD
            }
        }

        else -> seatType
    }

    /**
     * Uses the seatRow of the first seat whose seatRow is not -1; otherwise computes seatMapRow +
     * rowOffset. An empty row always uses the computed value.
     */
    private fun List<Seat>.getSeatRowNumber(seatMapRow: Int, rowOffset: Int) =
        this.firstOrNull { it.seatRow != -1 }?.seatRow ?: (seatMapRow + rowOffset)

    private fun List<Seat>.getSeatsOnRow(seatMapRow: Int): List<Seat> = this.filter { it.seatMapRow == seatMapRow }

    private fun List<Seat>.isRowExists(): Boolean = this.isEmpty() || this.any { it.type.isValidSeat() }

    private fun SeatType.isValidSeat() = this != SeatType.NO_SEAT && this != SeatType.LAVATORY && this != SeatType.GALLEY
}
