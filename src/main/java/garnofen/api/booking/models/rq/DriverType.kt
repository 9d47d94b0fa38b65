/*
 * Carries one nullable age, held as a String, which Gson writes under the key @Age.
 */
package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DriverType(
        @SerializedName("@Age")
        var age: String?) : Serializable {

    companion object {
        private const val serialVersionUID: Long = -4403913700967688185L
    }
}
