/*
 * Converts the boarding products response into hand luggage options, one for each option that has
 * a type. Options with a null type are dropped, so the result can be shorter than the response
 * list. Each type value picks one option kind.
 */
package com.caltarix.dataodigeo.bookingflow.ancillary.handluggage.response.mapper

import com.caltarix.ancillaries.handluggage.entity.HandLuggageOption
import com.caltarix.dataodigeo.ancillaries.handluggage.BoardingProductsResponse
import com.caltarix.dataodigeo.ancillaries.handluggage.Type
import com.caltarix.domain.entities.mytrips.FlightSection

class BoardingProductsMapper {

    fun mapBoardingProducts(boardingProductsResponse: BoardingProductsResponse): List<HandLuggageOption> =
        boardingProductsResponse
            .options
            .filter { it.type != null }
            .map {
                // The filter above removes null types, so this non-null assertion holds.
                when (it.type!!) {
                    // A small bag takes neither price nor sold-out flag from the response; those
                    // fields keep the option's defaults.
                    Type.BO_SB -> HandLuggageOption(
                        type = FlightSection.HandLuggageOptionType.SMALLBAG
                    )
                    Type.BO_PB -> HandLuggageOption(
                        type = FlightSection.HandLuggageOptionType.CARRYONBAG,
                        totalPrice = it.totalPrice,
                        soldOut = it.soldOut
                    )
                    Type.BO_HB -> HandLuggageOption(
                        type = FlightSection.HandLuggageOptionType.CHECKINBAG,
                        totalPrice = it.totalPrice,
                        soldOut = it.soldOut
                    )
                }
            }
}
