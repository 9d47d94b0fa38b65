package garnofen.core.base

/**
 * How the landing page shows the reasons to book: the default list, or with check marks.
 */
enum class USPDisplayType {
    DEFAULT_STYLE,
    CHECK_STYLE
}
