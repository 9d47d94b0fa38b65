package garnofen.core.ui.modules.sales.data;

import garnofen.core.data.scope.transport.availability_item.VehicleType;

/**
 * Static type to be able to easily insert an item and to compare to the type to show the correct view and data in the adapter.
 */
public final class SalesStaticTypeItem implements VehicleType {

    public SalesStaticTypeItem() {
    }

    @Override
    public int getType() {
        // Fixed type code that lets the adapter tell this inserted sales item apart from other
        // vehicle types. It must stay distinct from every other VehicleType code.
        return 6;
    }
}
