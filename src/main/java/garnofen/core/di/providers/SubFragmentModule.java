/*
 * Creates VehicleSummaryFragment, PaymentSummaryFragment and AddExtrasFragment instances; each
 * method returns a new object on every call and the module keeps no state, so no fragment is
 * shared between callers.
 */
package garnofen.core.di.providers;

import garnofen.core.ui.modules.extras.submodule.AddExtrasFragment;
import garnofen.core.ui.modules.paymentSummary.PaymentSummaryFragment;
import garnofen.core.ui.modules.vehicleSummary.VehicleSummaryFragment;

public final class SubFragmentModule {

    public final VehicleSummaryFragment providesVehicleSummaryModule() {
        return new VehicleSummaryFragment();
    }

    public final PaymentSummaryFragment providesPaymentSummaryModule() {
        return new PaymentSummaryFragment();
    }

    public final AddExtrasFragment providesExtraSubModule() {
        return new AddExtrasFragment();
    }
}
