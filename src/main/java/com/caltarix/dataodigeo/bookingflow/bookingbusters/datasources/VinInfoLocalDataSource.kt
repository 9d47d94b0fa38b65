/*
 * Stores two lists of flight numbers and an insurance URL as Gson JSON, each value in its own file
 * in the app's private storage. Each save replaces the whole file. Each read returns an empty list
 * or an empty string when its file has not been written yet.
 */
package com.caltarix.dataodigeo.bookingflow.bookingbusters.datasources

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.FileNotFoundException

class VinInfoLocalDataSource(private val context: Context, private val gson: Gson) {

    fun saveFlightInNumberCoveredByEdreams(flightInNumbersCoveredByEdreams: List<String>) {
        val json: String = gson.toJson(flightInNumbersCoveredByEdreams)
        // MODE_PRIVATE truncates an existing file instead of appending, so each call replaces the
        // earlier list; `use` closes the stream even if the write throws.
        context.openFileOutput(FLIGHT_IN_NUMBERS_COVERED_EDREAMS, Context.MODE_PRIVATE).use {
            it.write(json.toByteArray())
        }
    }

    fun saveFlightOutNumberCoveredByEdreams(flightOutNumbersCoveredByEdreams: List<String>) {
        val json: String = gson.toJson(flightOutNumbersCoveredByEdreams)
        context.openFileOutput(FLIGHT_OUT_NUMBERS_COVERED_EDREAMS, Context.MODE_PRIVATE).use {
            it.write(json.toByteArray())
        }
    }

    /**
     * Reads the whole file as text and parses it as a JSON array. Only a missing file is caught,
     * so any other I/O or parse error reaches the caller.
     */
    fun getFlightInNumberCoveredByEdreams(): List<Int> = try {
        val fis = context.openFileInput(FLIGHT_IN_NUMBERS_COVERED_EDREAMS)
        val numbers = fis.bufferedReader().use { it.readText() }
        // The anonymous TypeToken subclass keeps the generic argument that Gson needs to build a
        // typed list rather than raw objects.
        val type = object : TypeToken<List<Int>>() {}.type
        Gson().fromJson(numbers, type) as List<Int>
    } catch (e: FileNotFoundException) {
        emptyList()
    }

    fun getFlightOutNumberCoveredByEdreams(): List<Int> = try {
        val fis = context.openFileInput(FLIGHT_OUT_NUMBERS_COVERED_EDREAMS)
        val numbers = fis.bufferedReader().use { it.readText() }
        val type = object : TypeToken<List<Int>>() {}.type
        Gson().fromJson(numbers, type) as List<Int>
    } catch (e: FileNotFoundException) {
        emptyList()
    }

    fun getInsuranceUrl(): String = try {
        val fis = context.openFileInput(VIN_INSURANCE_URL)
        val numbers = fis.bufferedReader().use { it.readText() }
        val type = object : TypeToken<String>() {}.type
        // The file holds a JSON string literal written by saveInsuranceUrl, so parsing removes the
        // surrounding quotes and any escapes.
        Gson().fromJson(numbers, type)
    } catch (e: FileNotFoundException) {
        ""
    }

    fun saveInsuranceUrl(insuranceUrl: String) {
        val json: String = gson.toJson(insuranceUrl)
        context.openFileOutput(VIN_INSURANCE_URL, Context.MODE_PRIVATE).use {
            it.write(json.toByteArray())
        }
    }

    /**
     * Each save/get pair shares one of these file names, so renaming one leaves data already
     * stored under the old name unread.
     */
    companion object {
        private const val FLIGHT_IN_NUMBERS_COVERED_EDREAMS = "flightInNumbersCoveredByEdreams.json"
        private const val FLIGHT_OUT_NUMBERS_COVERED_EDREAMS = "flightOutNumbersCoveredByEdreams.json"
        private const val VIN_INSURANCE_URL = "vinInsuranceUrl.json"
    }
}
