/*
 * Top-level body of the versions listing; LanguagesAPI searches its products by name.
 */
package garnofen.api.cdn.models

data class ProductVersions(
    var lastChanged: String? = null,
    var products: List<Product>? = null
)
