package garnofen.api.cdn.models

/**
 * A language file of the CDN: its translated text items.
 */
class LanguageFile {
    var languageItems: List<LanguageItem>? = null
}
