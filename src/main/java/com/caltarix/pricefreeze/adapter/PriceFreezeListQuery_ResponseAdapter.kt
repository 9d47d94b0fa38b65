/*
 * Turns the JSON response of PriceFreezeListQuery into its nested model objects and writes them
 * back out, with one adapter object per level of the response. Reading flows from Data to a list
 * of PriceFreezeItinerary, each holding an Itinerary and a Condition. An Itinerary holds an
 * optional list of Leg, each Leg a list of Segment, each Segment a list of Section, and each
 * Section a Departure and a Destination. Every fromJson collects fields by name into locals before
 * building the model, and every toJson writes the same fields in a fixed order.
 */
package com.caltarix.pricefreeze.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.caltarix.pricefreeze.PriceFreezeListQuery
import type.PriceFreezeStatus
import type.TripType
import type.adapter.PriceFreezeStatus_ResponseAdapter
import type.adapter.TripType_ResponseAdapter

internal object PriceFreezeListQuery_ResponseAdapter {

    object Data : Adapter<PriceFreezeListQuery.Data> {

        /**
         * The position of each name here is the index that selectName returns and that the when
         * branches below match, so reordering this list without renumbering the branches would
         * store values in the wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("priceFreezeItineraries")


        @Suppress("NAME_SHADOWING")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceFreezeListQuery.Data {
          // Stays null until its name is read; if the field never appears, the non-null assertion
          // below throws a NullPointerException instead of building Data.
          var priceFreezeItineraries: List<PriceFreezeListQuery.PriceFreezeItinerary>? = null
          
          // Reads names until selectName gives an index outside this list, which ends the loop; a
          // name that appears twice overwrites the earlier value.
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // list() reads a JSON array and obj() treats each element as an object handed to
              // PriceFreezeItinerary.fromJson; no object is opened here, so this method expects
              // the reader to be positioned inside the Data object already.
              0 -> priceFreezeItineraries = PriceFreezeItinerary.obj().list().fromJson(reader, customScalarAdapters)
              else -> break  
            }
          }

          return PriceFreezeListQuery.Data(
            priceFreezeItineraries = priceFreezeItineraries!!
          )
        }

        /**
         * Writes only the field name and value, without opening or closing an object, so the
         * caller must supply the surrounding object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PriceFreezeListQuery.Data) {
          writer.name("priceFreezeItineraries")
          PriceFreezeItinerary.obj().list().toJson(writer, customScalarAdapters, value.priceFreezeItineraries)
        }
    }

    object PriceFreezeItinerary : Adapter<PriceFreezeListQuery.PriceFreezeItinerary> {

        /**
         * Indexes 0 to 3 select id, status, itinerary and condition in the when below.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "status", "itinerary", "condition")


        @Suppress("NAME_SHADOWING")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceFreezeListQuery.PriceFreezeItinerary {
          var id: String? = null
          var status: PriceFreezeStatus? = null
          var itinerary: PriceFreezeListQuery.Itinerary? = null
          var condition: PriceFreezeListQuery.Condition? = null
          
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
              // The status value is decoded by the enum's own response adapter rather than by
              // StringAdapter.
              1 -> status = PriceFreezeStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
              2 -> itinerary = Itinerary.obj().fromJson(reader, customScalarAdapters)
              3 -> condition = Condition.obj().fromJson(reader, customScalarAdapters)
              else -> break  
            }
          }

          // All four fields are required: any one missing from the JSON leaves its local null and
          // the matching !! throws, so a partly filled itinerary is never returned.
          return PriceFreezeListQuery.PriceFreezeItinerary(
            id = id!!,
            status = status!!,
            itinerary = itinerary!!,
            condition = condition!!
          )
        }

        /**
         * Writes fields in the same order as RESPONSE_NAMES, so output read back with fromJson
         * meets the names in index order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PriceFreezeListQuery.PriceFreezeItinerary) {
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)

          writer.name("status")
          PriceFreezeStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

          writer.name("itinerary")
          Itinerary.obj().toJson(writer, customScalarAdapters, value.itinerary)

          writer.name("condition")
          Condition.obj().toJson(writer, customScalarAdapters, value.condition)
        }
    }

    /**
     * Reads the trip description; of all the fields read in this file, legs is the only one
     * allowed to be absent.
     */
    object Itinerary : Adapter<PriceFreezeListQuery.Itinerary> {

        val RESPONSE_NAMES: List<String> = listOf("tripType", "legs")


        @Suppress("NAME_SHADOWING")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceFreezeListQuery.Itinerary {
          var tripType: TripType? = null
          // Unlike every other local in this file, this one may remain null and is passed through
          // as it is.
          var legs: List<PriceFreezeListQuery.Leg>? = null
          
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> tripType = TripType_ResponseAdapter.fromJson(reader, customScalarAdapters)
              // nullable() accepts a JSON null for the whole array, so a legs value of null
              // produces an Itinerary with legs = null; a missing legs key gives the same result
              // because the local starts null.
              1 -> legs = Leg.obj().list().nullable().fromJson(reader, customScalarAdapters)
              else -> break  
            }
          }

          // tripType is still required and throws if it was not read.
          return PriceFreezeListQuery.Itinerary(
            tripType = tripType!!,
            legs = legs
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PriceFreezeListQuery.Itinerary) {
          writer.name("tripType")
          TripType_ResponseAdapter.toJson(writer, customScalarAdapters, value.tripType)

          writer.name("legs")
          // The same nullable wrapper on output writes a JSON null when legs is null instead of
          // failing.
          Leg.obj().list().nullable().toJson(writer, customScalarAdapters, value.legs)
        }
    }

    /**
     * Each leg is nothing but its segment list, which is required but may be empty: [] reads as an
     * empty list and passes the !! check.
     */
    object Leg : Adapter<PriceFreezeListQuery.Leg> {

        val RESPONSE_NAMES: List<String> = listOf("segments")


        @Suppress("NAME_SHADOWING")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceFreezeListQuery.Leg {
          var segments: List<PriceFreezeListQuery.Segment>? = null
          
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> segments = Segment.obj().list().fromJson(reader, customScalarAdapters)
              else -> break  
            }
          }

          return PriceFreezeListQuery.Leg(
            segments = segments!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PriceFreezeListQuery.Leg) {
          writer.name("segments")
          Segment.obj().list().toJson(writer, customScalarAdapters, value.segments)
        }
    }

    /**
     * Same single-field shape as Leg, one level deeper: a segment wraps a required list of
     * sections.
     */
    object Segment : Adapter<PriceFreezeListQuery.Segment> {

        val RESPONSE_NAMES: List<String> = listOf("sections")


        @Suppress("NAME_SHADOWING")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceFreezeListQuery.Segment {
          var sections: List<PriceFreezeListQuery.Section>? = null
          
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> sections = Section.obj().list().fromJson(reader, customScalarAdapters)
              else -> break  
            }
          }

          return PriceFreezeListQuery.Segment(
            sections = sections!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PriceFreezeListQuery.Segment) {
          writer.name("sections")
          Section.obj().list().toJson(writer, customScalarAdapters, value.sections)
        }
    }

    object Section : Adapter<PriceFreezeListQuery.Section> {

        /**
         * departureDate is read as a plain string; this adapter does no date parsing or format
         * check.
         */
        val RESPONSE_NAMES: List<String> = listOf("departureDate", "departure", "destination")


        @Suppress("NAME_SHADOWING")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceFreezeListQuery.Section {
          var departureDate: String? = null
          var departure: PriceFreezeListQuery.Departure? = null
          var destination: PriceFreezeListQuery.Destination? = null
          
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> departureDate = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> departure = Departure.obj().fromJson(reader, customScalarAdapters)
              2 -> destination = Destination.obj().fromJson(reader, customScalarAdapters)
              else -> break  
            }
          }

          // All three fields must be present; a section carrying only departureDate, for example,
          // fails at departure!!.
          return PriceFreezeListQuery.Section(
            departureDate = departureDate!!,
            departure = departure!!,
            destination = destination!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PriceFreezeListQuery.Section) {
          writer.name("departureDate")
          StringAdapter.toJson(writer, customScalarAdapters, value.departureDate)

          writer.name("departure")
          Departure.obj().toJson(writer, customScalarAdapters, value.departure)

          writer.name("destination")
          Destination.obj().toJson(writer, customScalarAdapters, value.destination)
        }
    }

    /**
     * Reads a required cityName string; a JSON object whose cityName is "X" yields a Departure
     * with cityName = "X".
     */
    object Departure : Adapter<PriceFreezeListQuery.Departure> {

        val RESPONSE_NAMES: List<String> = listOf("cityName")


        @Suppress("NAME_SHADOWING")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceFreezeListQuery.Departure {
          var cityName: String? = null
          
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> cityName = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break  
            }
          }

          return PriceFreezeListQuery.Departure(
            cityName = cityName!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PriceFreezeListQuery.Departure) {
          writer.name("cityName")
          StringAdapter.toJson(writer, customScalarAdapters, value.cityName)
        }
    }

    /**
     * Reads and writes the same single-field JSON shape as Departure but builds
     * PriceFreezeListQuery.Destination.
     */
    object Destination : Adapter<PriceFreezeListQuery.Destination> {

        val RESPONSE_NAMES: List<String> = listOf("cityName")


        @Suppress("NAME_SHADOWING")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceFreezeListQuery.Destination {
          var cityName: String? = null
          
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> cityName = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break  
            }
          }

          return PriceFreezeListQuery.Destination(
            cityName = cityName!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PriceFreezeListQuery.Destination) {
          writer.name("cityName")
          StringAdapter.toJson(writer, customScalarAdapters, value.cityName)
        }
    }

    /**
     * Holds the freeze's expiry as a single required number.
     */
    object Condition : Adapter<PriceFreezeListQuery.Condition> {

        val RESPONSE_NAMES: List<String> = listOf("expirationDateInMillis")


        @Suppress("NAME_SHADOWING")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceFreezeListQuery.Condition {
          var expirationDateInMillis: Long? = null
          
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // LongAdapter reads the value as a 64-bit integer, so millisecond timestamps fit;
              // nothing here checks the value's range or whether that time lies ahead.
              0 -> expirationDateInMillis = LongAdapter.fromJson(reader, customScalarAdapters)
              else -> break  
            }
          }

          return PriceFreezeListQuery.Condition(
            expirationDateInMillis = expirationDateInMillis!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PriceFreezeListQuery.Condition) {
          writer.name("expirationDateInMillis")
          // Written back unchanged as a long, so a value read by fromJson and written by toJson
          // keeps the same number.
          LongAdapter.toJson(writer, customScalarAdapters, value.expirationDateInMillis)
        }
    }
}
