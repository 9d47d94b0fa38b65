package garnofen.api.ota.common.util

import garnofen.api.gson.ForceObjectAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * model class for util response payload
 */
class UtilRS(
        @SerializedName("Result")
        @JsonAdapter(ForceObjectAdapter::class)
        val result: Result
)
