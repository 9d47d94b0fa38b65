package garnofen.api.cdn.models

class LanguageItem {
    // Short property names match the keys of the language file JSON
    var i: String? = null
    var v: String? = null
    /**
     * Nested items share this shape; the default is an empty list.
     */
    var custom: List<LanguageItem> = emptyList()
}
