/*
 * Mutable model for a distance allowance that keeps the Unlimited flag, distance unit name,
 * vehicle period unit name and quantity as strings.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs;

public final class RateDistance {
    private String Unlimited;
    private String DistUnitName;
    private String VehiclePeriodUnitName;
    private String Quantity;

    public String getDistUnitName() {
        return DistUnitName;
    }

    public void setDistUnitName(final String distUnitName) {
        this.DistUnitName = distUnitName;
    }

    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(final String quantity) {
        this.Quantity = quantity;
    }

    public String getUnlimited() {
        return Unlimited;
    }

    public void setUnlimited(final String unlimited) {
        this.Unlimited = unlimited;
    }

    public String getVehiclePeriodUnitName() {
        return VehiclePeriodUnitName;
    }

    public void setVehiclePeriodUnitName(final String vehiclePeriodUnitName) {
        this.VehiclePeriodUnitName = vehiclePeriodUnitName;
    }
}
