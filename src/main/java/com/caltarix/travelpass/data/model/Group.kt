/*
 * One record shape, read by Gson from two-letter keys, serves both the vaccination and the test
 * entries that Name lists. Each entry fills only the keys it carries.
 */
package com.caltarix.travelpass.data.model

import com.google.gson.annotations.SerializedName

data class Group(

    @SerializedName("ci")
    val uniqueCertificateNumber: String = "",
    @SerializedName("co")
    val country: String,
    @SerializedName("dn")
    val numberDoseInSeries: String = "",
    @SerializedName("dt")
    val dateOfVaccination: String = "",
    @SerializedName("is")
    val issuer: String,
    @SerializedName("ma")
    val manufacturer: String?,
    @SerializedName("mp")
    val vaccineProduct: String = "",
    @SerializedName("sd")
    val totalDosesAdministered: String = "",
    @SerializedName("tg")
    val covidCode: String?,
    @SerializedName("vp")
    val vp: String? = "",
    @SerializedName("sc")
    val sampleCollectionTime: String = "",
    @SerializedName("tr")
    val testResult: String = "",
    @SerializedName("tc")
    val testCenter: String = "",
    @SerializedName("tt")
    val tt: String = "",
    @SerializedName("nm")
    val nm: String?
)
