/*
 * A language version; timestamp maps the JSON key "Timestamp" and, with name, forms the file path.
 */
package garnofen.api.cdn.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Version(var name: String? = null, @SerializedName("Timestamp") @Expose var timestamp: Long? = null)
