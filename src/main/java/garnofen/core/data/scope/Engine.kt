/*
 * Carries engine identifiers that Gson reads and writes under the named JSON keys, alongside EU
 * directive display fields. The @Transient fields are left out of Gson serialisation and exist
 * only on the object in memory.
 */
package garnofen.core.data.scope

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Engine(
    @Expose
    @SerializedName("UniqueID")
    var uniqueID: String? = null
) {
    @Expose
    @SerializedName("EngineLoadID")
    var engineLoadID: String? = null

    @Expose
    @SerializedName("QueryID")
    var queryID: String? = null

    @Expose
    @SerializedName("SessionID")
    var sessionID: String? = null

    @Transient
    var shadowClientId: String? = null

    @Transient
    var euDirectiveShow: Boolean = false

    @Transient
    var euDirectiveContent: String? = null

    @Transient
    var euDirectiveAdditionalContent: String? = null

    @Transient
    var euDirectiveAddMoreInfoLink: String? = null

    @Transient
    var euDirectiveAddMoreInfoLinkURL: String? = null

    
    /**
     * Returns the stored flag as is; the content fields are not checked.
     */
    fun shouldShowEUDirective(): Boolean = euDirectiveShow
}
