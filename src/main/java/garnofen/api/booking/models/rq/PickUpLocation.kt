/*
 * Pairs a nullable code context with a nullable location code, which Gson writes as @CodeContext
 * and @LocationCode.
 */
package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PickUpLocation(
        @SerializedName("@CodeContext")
        var codeContext: String?,
        @SerializedName("@LocationCode")
        var locationCode: String?
) : Serializable {
    companion object {
        const val serialVersionUID: Long = -1598435114086466074
    }
}
