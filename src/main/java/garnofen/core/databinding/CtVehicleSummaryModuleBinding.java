/*
 * Holds typed references to the views of the ct_vehicle_summary_module layout, whose root is a
 * LinearLayout containing an overlay, a basket widget, a toolbar summary text, a switch icon and a
 * toolbar container. inflate builds the tree and passes the root to bind, which resolves each
 * child by id and throws naming the first id not found. A built instance therefore has all fields
 * set, and basketContainer is the root itself rather than a looked-up child.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;
import garnofen.core.ui.views.basket.BasketWidgetView;

public final class CtVehicleSummaryModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backgroundOverlay;

  @NonNull
  public final LinearLayout basketContainer;

  @NonNull
  public final BasketWidgetView basketWidget;

  @NonNull
  public final TextView detailsToolbarSummary;

  @NonNull
  public final ImageView vehicleSummarySwitch;

  @NonNull
  public final LinearLayout vehicleSummaryToolbarContainer;

  private CtVehicleSummaryModuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backgroundOverlay, @NonNull LinearLayout basketContainer,
      @NonNull BasketWidgetView basketWidget, @NonNull TextView detailsToolbarSummary,
      @NonNull ImageView vehicleSummarySwitch,
      @NonNull LinearLayout vehicleSummaryToolbarContainer) {
    this.rootView = rootView;
    this.backgroundOverlay = backgroundOverlay;
    this.basketContainer = basketContainer;
    this.basketWidget = basketWidget;
    this.detailsToolbarSummary = detailsToolbarSummary;
    this.vehicleSummarySwitch = vehicleSummarySwitch;
    this.vehicleSummaryToolbarContainer = vehicleSummaryToolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtVehicleSummaryModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtVehicleSummaryModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not parent; attachment
    // happens in the next step only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.ct_vehicle_summary_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtVehicleSummaryModuleBinding bind(@NonNull View rootView) {
    // Looks up each child view; leaves the block with the id of the first one missing.
    int id;
    // Each failed lookup breaks out with id left at the failing id, which the message after the
    // block reports; success returns from inside and skips the throw.
    missingId: {
      id = R.id.background_overlay;
      LinearLayout backgroundOverlay = rootView.findViewById(id);
      if (backgroundOverlay == null) {
        break missingId;
      }

      // basketContainer is the root cast to LinearLayout, not a lookup, so no id is set for it and
      // it can never be the reported missing view; it is the same object getRoot() returns.
      LinearLayout basketContainer = (LinearLayout) rootView;

      id = R.id.basketWidget;
      BasketWidgetView basketWidget = rootView.findViewById(id);
      if (basketWidget == null) {
        break missingId;
      }

      id = R.id.details_toolbar_summary;
      TextView detailsToolbarSummary = rootView.findViewById(id);
      if (detailsToolbarSummary == null) {
        break missingId;
      }

      id = R.id.vehicleSummarySwitch;
      ImageView vehicleSummarySwitch = rootView.findViewById(id);
      if (vehicleSummarySwitch == null) {
        break missingId;
      }

      id = R.id.vehicleSummaryToolbarContainer;
      LinearLayout vehicleSummaryToolbarContainer = rootView.findViewById(id);
      if (vehicleSummaryToolbarContainer == null) {
        break missingId;
      }

      // The root is cast again here, so the root field and basketContainer hold one and the same
      // LinearLayout.
      return new CtVehicleSummaryModuleBinding((LinearLayout) rootView, backgroundOverlay,
          basketContainer, basketWidget, detailsToolbarSummary, vehicleSummarySwitch,
          vehicleSummaryToolbarContainer);
    }
    // Example: if background_overlay is found but basketWidget is not, id is still
    // R.id.basketWidget and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
