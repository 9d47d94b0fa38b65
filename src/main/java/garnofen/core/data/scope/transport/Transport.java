package garnofen.core.data.scope.transport;

import android.content.Context;

import garnofen.core.data.scope.Extras;
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem;
import garnofen.core.engine.CarShort;

/**
 * The vehicle chosen in the session. Next to the selected car it holds the zero-excess twin of
 * that car, and which of the two is being booked (SELECTED_CAR or ZERO_EXCESS_CAR).
 */
public class Transport {

    public static final String SELECTED_CAR = "SELECTED_CAR";
    public static final String ZERO_EXCESS_CAR = "ZERO_EXCESS_CAR";

    private final Context context;
    private final Extras extras;

    private AvailabilityItem selectedItem;
    private AvailabilityItem zeroExcessItem;
    private String carType = SELECTED_CAR;
    private CarShort carShort;

    public Transport(Context context, Extras extras) {
        this.context = context;
        this.extras = extras;
    }

    /**
     * The item being booked: the zero-excess twin once that bundle is chosen, else the selected car.
     */
    public AvailabilityItem rentalItem() {
        return rentalItemByType(carType);
    }

    /**
     * Selects a car: it is booked as selected, its summary is rebuilt and its extras offered.
     */
    public void rentalItem(AvailabilityItem item) {
        selectedItem = item;
        carType = SELECTED_CAR;
        carShort = item != null ? new CarShort(item, context, null, null) : null;
        if (item != null) {
            extras.setExtras(item);
        }
    }

    /**
     * Holds the zero-excess twin of the selected car, or null when it has none.
     */
    public void baseRentalItem(AvailabilityItem item) {
        zeroExcessItem = item;
    }

    public AvailabilityItem rentalItemByType(String type) {
        return ZERO_EXCESS_CAR.equals(type) ? zeroExcessItem : selectedItem;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String carType() {
        return carType;
    }

    /**
     * What the zero-excess bundle adds to the hire price of the selected car; 0.0 while either car
     * is missing.
     */
    public double getZeroExcessTotalPrice() {
        if (zeroExcessItem == null || selectedItem == null) {
            return 0.0;
        }
        return zeroExcessItem.carHirePrice() - selectedItem.carHirePrice();
    }

    public CarShort getCarShort() {
        return carShort;
    }

    public void setCarShort(CarShort carShort) {
        this.carShort = carShort;
    }

    public Extras getExtras() {
        return extras;
    }
}
