/*
 * Pairs a mutable price range with a flag for including all cars.
 */
package garnofen.core.ui.modules.filters

data class PriceOption(
    var priceRange: Pair<Double, Double>,
    val shouldIncludeAllCars: Boolean
)
