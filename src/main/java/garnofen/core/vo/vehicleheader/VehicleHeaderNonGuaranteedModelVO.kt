/*
 * Passes category as the title and model as the subtitle, so the inherited subtitle reads model, a
 * space, then orSimilar.
 */
package garnofen.core.vo.vehicleheader

class VehicleHeaderNonGuaranteedModelVO constructor(vehicleModel: String,
                                                    vehicleCategory: String,
                                                    orSimilar: String)
    : VehicleHeaderVO(vehicleCategory, vehicleModel, orSimilar)
