/*
 * Holds the child and parent strings read from the Shadow key. Parent is mutable.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

class VehShadow(

    @SerializedName("Child")
    val child: String? = null,

    @SerializedName("Parent")
    var parent: String? = null

)
