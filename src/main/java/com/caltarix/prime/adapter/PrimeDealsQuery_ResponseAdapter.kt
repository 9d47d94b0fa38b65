/*
 * Converts the JSON response of the deals query into PrimeDealsQuery model objects and back, using
 * one adapter object per nested selection. Data reads a "deals" array through Deal. Each Deal
 * reads a Destination object and an array of ApparentPricesByPax, and each of those reads a Price
 * object. Every fromJson stores fields in local nullable variables in whatever order the keys
 * arrive, then builds the model once the object ends. The obj() and list() wrappers open and close
 * the surrounding JSON objects and arrays, so each adapter handles only the fields inside one
 * object.
 */
package com.caltarix.prime.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.caltarix.prime.PrimeDealsQuery

object PrimeDealsQuery_ResponseAdapter {
    object Data : Adapter<PrimeDealsQuery.Data> {
        /**
         * Loops over the keys of the current object, where selectName gives the key's position in
         * RESPONSE_NAMES; any other result, such as reaching the end of the object, ends the loop.
         * If "deals" never appears, the !! below throws rather than returning a Data without
         * deals.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrimeDealsQuery.Data {
            var _deals: List<PrimeDealsQuery.Deal>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj().list() reads a JSON array and hands each element, opened and closed as
                    // its own object, to Deal.fromJson.
                    0 -> _deals = Deal.obj().list()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PrimeDealsQuery.Data(
                deals = _deals!!
            )
        }

        /**
         * Writes only the field name and value; whoever calls this opens and closes the enclosing
         * object, as obj() does for the nested adapters.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PrimeDealsQuery.Data) {
            writer.name("deals")
            Deal.obj().list()
                .toJson(writer, customScalarAdapters, value.deals)
        }

        /**
         * Each name's index must match its branch number in fromJson, so reordering this list
         * without reordering the when branches would store values in the wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "deals"
        )
    }

    object Deal : Adapter<PrimeDealsQuery.Deal> {
        /**
         * Keys may come in any order; for example, if "discount" arrives first, selectName returns
         * 4 and DoubleAdapter reads it before either date. A repeated key overwrites the earlier
         * value, and any required field still null when the object ends makes its !! throw.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrimeDealsQuery.Deal {
            var _departureDate: String? = null
            var _arrivalDate: String? = null
            var _destination: PrimeDealsQuery.Destination? = null
            var _apparentPricesByPax: List<PrimeDealsQuery.ApparentPricesByPax>? = null
            var _discount: Double? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _departureDate = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _arrivalDate = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _destination = Destination.obj()
                        .fromJson(reader, customScalarAdapters)
                    3 -> _apparentPricesByPax = ApparentPricesByPax.obj().list()
                        .fromJson(reader, customScalarAdapters)
                    4 -> _discount = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PrimeDealsQuery.Deal(
                departureDate = _departureDate!!,
                arrivalDate = _arrivalDate!!,
                destination = _destination!!,
                apparentPricesByPax = _apparentPricesByPax!!,
                discount = _discount!!
            )
        }

        /**
         * Writes the five fields in the same order as RESPONSE_NAMES, nesting Destination as an
         * object and the prices as an array of objects.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PrimeDealsQuery.Deal) {
            writer.name("departureDate")
            StringAdapter.toJson(writer, customScalarAdapters, value.departureDate)
            writer.name("arrivalDate")
            StringAdapter.toJson(writer, customScalarAdapters, value.arrivalDate)
            writer.name("destination")
            Destination.obj()
                .toJson(writer, customScalarAdapters, value.destination)
            writer.name("apparentPricesByPax")
            ApparentPricesByPax.obj().list()
                .toJson(writer, customScalarAdapters, value.apparentPricesByPax)
            writer.name("discount")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.discount)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "departureDate",
            "arrivalDate",
            "destination",
            "apparentPricesByPax",
            "discount"
        )
    }

    object Destination : Adapter<PrimeDealsQuery.Destination> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrimeDealsQuery.Destination {
            var _iata: String? = null
            var _name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // iata is read with NullableStringAdapter, so a JSON null or a missing key
                    // leaves it null and Destination is still built, while name stays required.
                    0 -> _iata = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PrimeDealsQuery.Destination(
                iata = _iata,
                name = _name!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PrimeDealsQuery.Destination) {
            writer.name("iata")
            // A null iata is written as a JSON null, so the key is always present in the output.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.iata)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "iata",
            "name"
        )
    }

    object ApparentPricesByPax : Adapter<PrimeDealsQuery.ApparentPricesByPax> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrimeDealsQuery.ApparentPricesByPax {
            var _id: String? = null
            var _price: PrimeDealsQuery.Price? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // price must be a JSON object; obj() opens it and passes the reader on to
                    // Price.fromJson.
                    1 -> _price = Price.obj()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PrimeDealsQuery.ApparentPricesByPax(
                id = _id!!,
                price = _price!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PrimeDealsQuery.ApparentPricesByPax) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("price")
            Price.obj()
                .toJson(writer, customScalarAdapters, value.price)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "price"
        )
    }

    object Price : Adapter<PrimeDealsQuery.Price> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrimeDealsQuery.Price {
            var _amount: Double? = null
            var _currency: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // amount is read as a Double, so a whole number in the JSON such as 120
                    // becomes 120.0.
                    0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _currency = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PrimeDealsQuery.Price(
                amount = _amount!!,
                currency = _currency!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PrimeDealsQuery.Price) {
            writer.name("amount")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
            writer.name("currency")
            StringAdapter.toJson(writer, customScalarAdapters, value.currency)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "amount",
            "currency"
        )
    }
}
