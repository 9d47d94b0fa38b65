/*
 * Holds names read by Gson, plus the Group entries under v and t. Each list defaults to an empty
 * list when built from Kotlin.
 */
package com.caltarix.travelpass.data.model

import com.google.gson.annotations.SerializedName

data class Name(

        @SerializedName("fn")
        val familyName: String,

        @SerializedName("gn")
        val givenName: String,

        @SerializedName("fnt")
        val fnt: String,

        @SerializedName("gnt")
        val gnt: String,

        @SerializedName("v")
        val vaxTypes: List<Group> = ArrayList(),

        @SerializedName("t")
        val testTypes: List<Group> = ArrayList()
)
