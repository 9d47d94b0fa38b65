/*
 * Guaranteed-model header whose title is the model and whose subtitle is the category alone,
 * without the orSimilar suffix.
 */
package garnofen.core.vo.vehicleheader

class VehicleHeaderGuaranteedModelVO(vehicleModel: String,
                                     vehicleCategory: String) : VehicleHeaderVO(vehicleModel, vehicleCategory) {
    override val subtitle: String
        get() = vehicleSubtitle
}
