/*
 * Endpoint entry that Gson reads from same-named JSON keys; every parameter has a default, so
 * Kotlin provides a no-arg constructor and absent keys keep these defaults.
 */
package com.caltarix.data.net.model

import com.google.gson.annotations.SerializedName

data class EndPoint(@SerializedName("name")
                    var name: String = "",
                    @SerializedName("operation")
                    var operation: String = "",
                    @SerializedName("file")
                    var file: String = "",
                    @SerializedName("enabled")
                    var enabled: Boolean = false,
                    @SerializedName("description")
                    var description: String = "")
