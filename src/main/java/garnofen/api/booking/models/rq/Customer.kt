/*
 * Wraps a single nullable Primary under the Gson key Primary and keeps it Java Serializable.
 */
package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Customer(@SerializedName("Primary")
                    var primary: Primary?) : Serializable {

    companion object {
        private const val serialVersionUID: Long = -2586176675499296114L
    }
}
