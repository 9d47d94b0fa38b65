/*
 * Navigation callbacks: one takes no arguments, the other receives the chosen Location along with
 * its LocationsConfigData.
 */
package garnofen.core.ui.modules.locations.router;

import garnofen.core.data.scope.Location;
import garnofen.core.ui.modules.locations.model.LocationsConfigData;

public interface SearchLocationsRouter {
    void locationBack();
    void locationItemClicked(LocationsConfigData configData, Location location);
}
