/*
 * Base for vehicle headers, where the title and subtitle default to the constructor strings and
 * the subtitle is followed by a space and orSimilar.
 */
package garnofen.core.vo.vehicleheader

abstract class VehicleHeaderVO(private val vehicleTitle: String, val vehicleSubtitle: String, val orSimilar: String? = null) {
    open val title: String
        get() = vehicleTitle
    open val subtitle: String
        get() = vehicleSubtitle + " " + orSimilar
}
