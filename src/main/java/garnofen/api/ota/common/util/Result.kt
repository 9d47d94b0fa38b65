package garnofen.api.ota.common.util

import com.google.gson.annotations.SerializedName

/**
 * model class for  util response payload
 */
class Result(
        @SerializedName("Lat")
        val lat: String,
        @SerializedName("Lng")
        val lng: String,
        @SerializedName("Type")
        val type: String
)
