/*
 * Builds the persona's characteristic list from an optional visitor ID and account ID; Gson writes
 * it under the key Characteristic.
 */
package garnofen.api.common.rq

import com.google.gson.annotations.SerializedName

class Persona(accountId: String? = null, visitorId: String? = null) {

    @SerializedName("Characteristic")
    val characteristic: ArrayList<Characteristic> = arrayListOf()

    /**
     * Visitor ID is added before account ID, and a null or empty ID adds nothing, so Persona()
     * serializes an empty list.
     */
    init {
        if (!visitorId.isNullOrEmpty())
            characteristic.add(Characteristic("VisitorId", visitorId))
        if (!accountId.isNullOrEmpty())
            characteristic.add(Characteristic("MyAccountId", accountId))
    }
}
