package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;
import garnofen.core.ui.views.basic.CTCtaView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * A view binding for layout file R.layout.ct_vehicle_main
 */
@SuppressWarnings("all")
public final class CtVehicleMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar vehicleDetailsToolbar;

  @NonNull
  public final CtVehicleMainContentBinding mainContentVehicle;

  @NonNull
  public final CTCtaView vehicleCTA;

  private CtVehicleMainBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar vehicleDetailsToolbar, @NonNull CtVehicleMainContentBinding mainContentVehicle, @NonNull CTCtaView vehicleCTA) {
    this.rootView = rootView;
    this.vehicleDetailsToolbar = vehicleDetailsToolbar;
    this.mainContentVehicle = mainContentVehicle;
    this.vehicleCTA = vehicleCTA;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtVehicleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtVehicleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_vehicle_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtVehicleMainBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    missingId: {
      id = R.id.vehicleDetailsToolbar;
      MaterialToolbar vehicleDetailsToolbar = rootView.findViewById(id);
      if (vehicleDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.mainContentVehicle;
      View mainContentVehicle = rootView.findViewById(id);
      if (mainContentVehicle == null) {
        break missingId;
      }
      CtVehicleMainContentBinding binding_mainContentVehicle = CtVehicleMainContentBinding.bind(mainContentVehicle);

      id = R.id.vehicleCTA;
      CTCtaView vehicleCTA = rootView.findViewById(id);
      if (vehicleCTA == null) {
        break missingId;
      }

      return new CtVehicleMainBinding((CoordinatorLayout) rootView, vehicleDetailsToolbar, binding_mainContentVehicle, vehicleCTA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
