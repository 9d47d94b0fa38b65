/*
 * A VehicleType that always reports the fixed type code 5, for a list entry.
 */
package garnofen.core.ui.modules.vehicle.models;

import garnofen.core.data.scope.transport.availability_item.VehicleType;

public final class PriorityMessageStaticTypeItem implements VehicleType {
    @Override
    public int getType() {
        return 5;
    }
}
