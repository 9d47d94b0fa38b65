package garnofen.api.ota.common.util

/**
 * model class for  util request payload
 */
class Action(val value: String, val utility: String? = "DecodeGoogleId")
