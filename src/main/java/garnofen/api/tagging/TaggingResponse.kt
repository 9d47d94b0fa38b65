package garnofen.api.tagging

/**
 * Reply to a bulk tag upload: its status ("success") and how many tags the server added.
 */
class TaggingResponse(
    val status: String? = null,
    val tagsAdded: Int = 0
)
