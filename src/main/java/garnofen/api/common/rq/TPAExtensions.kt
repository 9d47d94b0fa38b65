/*
 * Carries the window, engine and persona for an extensions block; the engine-only constructor
 * keeps the default WINDOW and an empty Persona.
 */
package garnofen.api.common.rq

import garnofen.api.WINDOW
import garnofen.core.data.scope.Engine

import com.google.gson.annotations.SerializedName

class TPAExtensions(
    @SerializedName("Window") val window: Window = WINDOW,
    var engine: Engine? = null,
    @SerializedName("Persona") val persona: Persona = Persona()
) {
    constructor(engine : Engine?) : this() {
        this.engine = engine
    }
}
