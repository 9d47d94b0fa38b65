/*
 * Injection graph for AvailabilityFragment, scoped by AvailabilityScope, which combines
 * AvailabilityModule bindings with objects exposed by AppComponent.
 */
package garnofen.core.ui.modules.vehicle.list.di;

import garnofen.core.di.AppComponent;
import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment;

import dagger.Component;

@AvailabilityScope
@Component(
        modules = {AvailabilityModule.class},
        dependencies = {AppComponent.class}
)
public interface AvailabilityComponent {
    void inject(AvailabilityFragment fragment);
}
