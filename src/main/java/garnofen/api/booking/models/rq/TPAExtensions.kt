package garnofen.api.booking.models.rq

import garnofen.api.common.rq.Persona
import garnofen.api.common.rq.Window
import garnofen.core.data.scope.Engine

import com.google.gson.annotations.SerializedName

/**
 * The reservation's extensions: the window, the insurance reference when one is bought, the
 * account and visitor ids and the engine's tracking ids.
 */
class TPAExtensions(
        @SerializedName("Window")
        val window: Window,
        @SerializedName("Reference")
        val reference: Reference?,
        accountID: String?,
        vID: String?,
        @SerializedName("Tracking")
        val engine: Engine?
) {
    @SerializedName("Persona")
    val persona: Persona = Persona(accountID, vID)
}
