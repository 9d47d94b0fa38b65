package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;
import garnofen.core.ui.modules.vehicle.detail.view.VehicleDetailsView;
import garnofen.core.ui.modules.vehicle.detail.view.VehicleSupplierRatingsView;

import com.google.android.material.tabs.TabLayout;

/**
 * A view binding for layout file R.layout.ct_vehicle_main_content
 */
@SuppressWarnings("all")
public final class CtVehicleMainContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CtVehicleCarBlockBinding carBlockContent;

  @NonNull
  public final View cancellationBorderTop;

  @NonNull
  public final TextView freeCancellationText;

  @NonNull
  public final TabLayout vehicleDetailsTabsLayout;

  @NonNull
  public final VehicleDetailsView vehicleDetailsView;

  @NonNull
  public final VehicleSupplierRatingsView vehicleSupplierView;

  @NonNull
  public final RecyclerView carFeaturesRecyclerView;

  @NonNull
  public final View moreDetailsDivider;

  @NonNull
  public final TextView moreDetailsTv;

  @NonNull
  public final TextView importantInfoTv;

  private CtVehicleMainContentBinding(@NonNull NestedScrollView rootView, @NonNull CtVehicleCarBlockBinding carBlockContent, @NonNull View cancellationBorderTop, @NonNull TextView freeCancellationText, @NonNull TabLayout vehicleDetailsTabsLayout, @NonNull VehicleDetailsView vehicleDetailsView, @NonNull VehicleSupplierRatingsView vehicleSupplierView, @NonNull RecyclerView carFeaturesRecyclerView, @NonNull View moreDetailsDivider, @NonNull TextView moreDetailsTv, @NonNull TextView importantInfoTv) {
    this.rootView = rootView;
    this.carBlockContent = carBlockContent;
    this.cancellationBorderTop = cancellationBorderTop;
    this.freeCancellationText = freeCancellationText;
    this.vehicleDetailsTabsLayout = vehicleDetailsTabsLayout;
    this.vehicleDetailsView = vehicleDetailsView;
    this.vehicleSupplierView = vehicleSupplierView;
    this.carFeaturesRecyclerView = carFeaturesRecyclerView;
    this.moreDetailsDivider = moreDetailsDivider;
    this.moreDetailsTv = moreDetailsTv;
    this.importantInfoTv = importantInfoTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtVehicleMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtVehicleMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_vehicle_main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtVehicleMainContentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    missingId: {
      id = R.id.carBlockContent;
      View carBlockContent = rootView.findViewById(id);
      if (carBlockContent == null) {
        break missingId;
      }
      CtVehicleCarBlockBinding binding_carBlockContent = CtVehicleCarBlockBinding.bind(carBlockContent);

      id = R.id.cancellationBorderTop;
      View cancellationBorderTop = rootView.findViewById(id);
      if (cancellationBorderTop == null) {
        break missingId;
      }

      id = R.id.freeCancellationText;
      TextView freeCancellationText = rootView.findViewById(id);
      if (freeCancellationText == null) {
        break missingId;
      }

      id = R.id.vehicleDetailsTabsLayout;
      TabLayout vehicleDetailsTabsLayout = rootView.findViewById(id);
      if (vehicleDetailsTabsLayout == null) {
        break missingId;
      }

      id = R.id.vehicleDetailsView;
      VehicleDetailsView vehicleDetailsView = rootView.findViewById(id);
      if (vehicleDetailsView == null) {
        break missingId;
      }

      id = R.id.vehicleSupplierView;
      VehicleSupplierRatingsView vehicleSupplierView = rootView.findViewById(id);
      if (vehicleSupplierView == null) {
        break missingId;
      }

      id = R.id.carFeaturesRecyclerView;
      RecyclerView carFeaturesRecyclerView = rootView.findViewById(id);
      if (carFeaturesRecyclerView == null) {
        break missingId;
      }

      id = R.id.moreDetailsDivider;
      View moreDetailsDivider = rootView.findViewById(id);
      if (moreDetailsDivider == null) {
        break missingId;
      }

      id = R.id.moreDetailsTv;
      TextView moreDetailsTv = rootView.findViewById(id);
      if (moreDetailsTv == null) {
        break missingId;
      }

      id = R.id.importantInfoTv;
      TextView importantInfoTv = rootView.findViewById(id);
      if (importantInfoTv == null) {
        break missingId;
      }

      return new CtVehicleMainContentBinding((NestedScrollView) rootView, binding_carBlockContent, cancellationBorderTop, freeCancellationText, vehicleDetailsTabsLayout, vehicleDetailsView, vehicleSupplierView, carFeaturesRecyclerView, moreDetailsDivider, moreDetailsTv, importantInfoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
