/*
 * Chooses the vehicle header variant from the guaranteed flag. orSimilar reaches only the
 * non-guaranteed header, which shows it after the subtitle.
 */
package garnofen.core.vo.vehicleheader

object VehicleHeaderFactory {
    fun createVehicleHeaderVO(isGuaranteed: Boolean,
                              vehicleModel: String,
                              vehicleCategory: String,
                              orSimilar: String) : VehicleHeaderVO {
        return if (isGuaranteed)
            VehicleHeaderGuaranteedModelVO(vehicleModel, vehicleCategory)
        else
            VehicleHeaderNonGuaranteedModelVO(vehicleModel, vehicleCategory, orSimilar)
    }
}
