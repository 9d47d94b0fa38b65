/*
 * Describes a trip location by its airport, city and country. It also carries an optional
 * timezone, coordinates, currency, travel guide and per-day weather keyed by DateDay.
 * @JvmOverloads generates extra Java constructors that leave out the trailing defaulted arguments.
 */
package com.caltarix.domain.entities.mytrips

data class Location @JvmOverloads constructor(
  val airportName: String,
  val airportIataCode: String?,
  val cityName: String,
  val cityIataCode: String,
  val countryName: String,
  val countryCode: String,
  val timezone: String? = null,
  val coordinates: Coordinates? = null,
  val currency: CurrencyInfo? = null,
  val travelGuide: TravelGuideInfo? = null,
  val weather: Map<DateDay, WeatherInfo>? = null
) {

  /**
   * Used as the weather map key. Through data-class equality, two keys match only when year, month
   * and day all match.
   */
  data class DateDay(val year: Int, val month: Int, val day: Int)

  // City and country names are left out; locations are compared by their codes.
  override fun equals(other: Any?) = if (this === other) {
    true
  } else if (Location::class.java != other?.javaClass) {
    false
  } else {
    other as Location
    when {
      airportName != other.airportName -> false
      airportIataCode != other.airportIataCode -> false
      cityIataCode != other.cityIataCode -> false
      countryCode != other.countryCode -> false
      timezone != other.timezone -> false
      coordinates != other.coordinates -> false
      currency != other.currency -> false
      travelGuide != other.travelGuide -> false
      weather != other.weather -> false
      else -> true
    }
  }

  /**
   * Folds the same nine fields that equals compares, using the factor 31 and counting null fields
   * as 0, so equal locations always hash alike.
   */
  override fun hashCode() =
    (
      (
        (
          (
            (
              ((airportName.hashCode() * 31 + (airportIataCode?.hashCode() ?: 0)) * 31 + cityIataCode.hashCode()) * 31 + countryCode.hashCode()
              ) * 31 + (timezone?.hashCode() ?: 0)
            ) * 31 + (coordinates?.hashCode() ?: 0)
          ) * 31 + (currency?.hashCode() ?: 0)
        ) * 31 + (travelGuide?.hashCode() ?: 0)
      ) * 31 + (weather?.hashCode() ?: 0)

}
