package garnofen.api.common.rq

import garnofen.core.data.scope.Engine

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * Writes its own JSON shape through serialize, so these private fields are never exposed by
 * reflection.
 */
class TPA_Extensions : JsonSerializer<TPA_Extensions> {
    private var showBaseCost       : Boolean?    = null
    private var geoRadius          : Int?        = null
    private var referenceId        : List<*>?    = null
    private var name               : String?     = null
    private var engineName         : String?     = null
    private var engine             : Engine?     = null
    private var persona            : Persona?    = null
    private var svn                : String?     = null
    private var device             : String?     = null


    /**
     * Default constructor
     */
    constructor()

    /**
     * Constructor without persona, svn and device details
     * @param name Window name
     * @param engineName Engine name
     * @param showBaseCost Whether to show the base cost
     * @param geoRadius Geographic radius
     * @param referenceId Reference ID
     * @param engine Engine
     */
    constructor(name: String,
                engineName: String?,
                showBaseCost: Boolean?,
                geoRadius: Int?,
                referenceId: List<*>?,
                engine: Engine?) {
        this.showBaseCost        = showBaseCost
        this.geoRadius           = geoRadius
        this.referenceId         = referenceId
        this.name                = name
        this.engineName          = engineName
        this.engine              = engine
    }

    /**
     * Constructor with persona, svn and device details
     * @param name Window name
     * @param engineName Engine name
     * @param showBaseCost Whether to show the base cost
     * @param geoRadius Geographic radius
     * @param referenceId Reference ID
     * @param accountId Account ID
     * @param visitorId Visitor ID
     * @param engine Engine
     * @param svn SVN
     * @param device Device type
     */
    constructor(name: String?,
                engineName: String?,
                showBaseCost: Boolean?,
                geoRadius: Int?,
                referenceId: List<*>?,
                accountId: String?,
                visitorId: String?,
                engine: Engine?,
                svn: String?,
                device: String?) {
        this.showBaseCost = showBaseCost
        this.geoRadius    = geoRadius
        this.referenceId  = referenceId
        this.name         = name
        this.engineName   = engineName
        this.persona      = Persona(accountId, visitorId)
        this.engine       = engine
        this.svn          = svn
        this.device       = device
    }

    /**
     * Nulls are passed to context.serialize as they are; whether they appear in the output depends
     * on the Gson instance's null handling.
     */
    override fun serialize(src: TPA_Extensions, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val result = JsonObject()
        result.add("showBaseCost", context.serialize(src.showBaseCost))
        result.add("GeoRadius", context.serialize(src.geoRadius))
        // Window attributes are built inline here rather than from a Window object, so the four
        // @-prefixed keys must stay in step with Window's serializer.
        val window = JsonObject()
        window.add("@name", context.serialize(src.name))
        window.add("@engine", context.serialize(src.engineName))
        window.add("@svn", context.serialize(src.svn))
        window.add("@device", context.serialize(src.device))
        result.add("Window", window)
        // Persona is present only when the ten-argument constructor ran; the other constructors
        // leave it null and omit the key.
        if (src.persona != null) {
            result.add("Persona", context.serialize(src.persona))
        }
        val tracking = JsonObject()
        // Tracking is added only when an engine exists, so a request without an engine has no
        // Tracking key at all rather than an empty object.
        if (src.engine !=null){

            tracking.add("SessionID", context.serialize(src.engine!!.sessionID))
            tracking.add("EngineLoadID", context.serialize(src.engine!!.engineLoadID))
            tracking.add("CustomerID", context.serialize(src.engine!!.uniqueID))
            tracking.add("QueryID", context.serialize(src.engine!!.queryID))
            result.add("Tracking", tracking)
        }

        // RefID is always written last, whether or not referenceId was set.
        result.add("RefID", context.serialize(src.referenceId))
        return result
    }
}
