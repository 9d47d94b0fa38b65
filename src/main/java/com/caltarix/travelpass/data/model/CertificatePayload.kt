/*
 * Gson-mapped certificate body: JSON keys v, t, dob, nam and ver fill vaccine groups, test groups,
 * birth date, name and identification.
 */
package com.caltarix.travelpass.data.model

import com.google.gson.annotations.SerializedName

data class CertificatePayload(
    @SerializedName("v") val vaccines: ArrayList<Group> = arrayListOf(),
    @SerializedName("t") val tests: ArrayList<Group> = arrayListOf(),
    @SerializedName("dob") val dateOfBirth: String,
    @SerializedName("nam") val name: Name,
    @SerializedName("ver") val identification: String,
)
