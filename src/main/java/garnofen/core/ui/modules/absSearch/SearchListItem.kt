/*
 * Sealed row type for search lists; its one case holds a residency's localised name and key.
 */
package garnofen.core.ui.modules.absSearch

sealed class SearchListItem {
    data class ResidencyUiData(
        val residencyLocalisedName: String,
        val key: String
    ) : SearchListItem()
}
