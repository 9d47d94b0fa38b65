/*
 * Dagger component contract that joins three modules with the AppComponent dependency. Its only
 * entry point injects a LocationsFragment, and bindings marked SearchLocationsScope are kept once
 * per component.
 */
package garnofen.core.ui.modules.locations.di;

import garnofen.core.di.AppComponent;
import garnofen.core.ui.modules.locations.LocationsFragment;

import dagger.Component;

@Component(
        modules = {
                SearchLocationsModule.class,
                SearchLocationsViewModelModule.class,
                DowntownViewModelModule.class
        },
        dependencies = {
                AppComponent.class
        }
)
@SearchLocationsScope
public interface SearchLocationsComponent {
    void inject(LocationsFragment target);
}
