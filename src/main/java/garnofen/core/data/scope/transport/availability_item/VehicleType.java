/*
 * Requires implementers to return an int type code.
 */
package garnofen.core.data.scope.transport.availability_item;

public interface VehicleType {

    int getType();

}
