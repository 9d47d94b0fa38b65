package garnofen.api.ota.common.locations.models

/**
 * codeContext defaults to "GARNOFEN"; locationCode has no default and must always be given.
 */
class Location(
    val codeContext: String = "GARNOFEN",
    val locationCode: String
)
