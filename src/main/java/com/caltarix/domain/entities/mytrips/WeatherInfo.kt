/*
 * Carries one weather reading as a temperature plus an id, icon and description, all of them
 * required.
 */
package com.caltarix.domain.entities.mytrips

data class WeatherInfo(
    val temperature: Double,
    val id: Int,
    val icon: String,
    val description: String
)
