package garnofen.api.ota.common.ipToCountry.models

import com.google.gson.annotations.SerializedName

/**
 * Session identifiers from the IP-to-country response, read from keys starting with "@". Any of
 * them may be null.
 */
class Config constructor(
    @field:SerializedName("@uniqueID") val uniqueID: String? = null,
    @field:SerializedName("@engineLoadID") var engineLoadID: String? = null,
    @field:SerializedName("@SessionID") var sessionID: String? = null
)
