/*
 * Runtime-retained annotation placed on VehicleSummaryComponent to tag its lifetime.
 */
package garnofen.core.ui.modules.vehicleSummary.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface VehicleSummaryScope {
}
