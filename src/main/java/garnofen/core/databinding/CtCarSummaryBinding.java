/*
 * Binds the car-summary layout to typed view references, so callers reach its children without
 * their own lookups. Either inflate overload turns the layout resource into a view tree and passes
 * its root to bind. bind finds each required child by id, checks that it is present and builds one
 * holder with final fields. The nested extras section gets its own holder from
 * CtCarSummaryExtrasBinding.bind, so a missing view at either level ends in the same kind of
 * exception.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

public final class CtCarSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CtCarSummaryExtrasBinding carSummaryExtras;

  /**
   * Set from the root view itself in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout receiptDetails;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView vehiclePriceValue;

  @NonNull
  public final ConstraintLayout widgetBasketPanel;

  @NonNull
  public final TextView widgetCarRemoveBottom;

  @NonNull
  public final TextView widgetPriceLabel;

  private CtCarSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull CtCarSummaryExtrasBinding carSummaryExtras,
      @NonNull LinearLayout receiptDetails, @NonNull TextView textView,
      @NonNull TextView vehiclePriceValue, @NonNull ConstraintLayout widgetBasketPanel,
      @NonNull TextView widgetCarRemoveBottom, @NonNull TextView widgetPriceLabel) {
    this.rootView = rootView;
    this.carSummaryExtras = carSummaryExtras;
    this.receiptDetails = receiptDetails;
    this.textView = textView;
    this.vehiclePriceValue = vehiclePriceValue;
    this.widgetBasketPanel = widgetBasketPanel;
    this.widgetCarRemoveBottom = widgetCarRemoveBottom;
    this.widgetPriceLabel = widgetPriceLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCarSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCarSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_car_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCarSummaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.carSummaryExtras;
      View carSummaryExtras = rootView.findViewById(id);
      if (carSummaryExtras == null) {
        break missingId;
      }
      // Binding the sub-view runs its own checks first, so a view missing inside the extras
      // section throws from this call before the views below are looked up.
      CtCarSummaryExtrasBinding binding_carSummaryExtras = CtCarSummaryExtrasBinding.bind(carSummaryExtras);

      // The cast needs the layout's root to be a LinearLayout; any other type throws
      // ClassCastException here instead of the missing-view exception.
      LinearLayout receiptDetails = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.vehiclePriceValue;
      TextView vehiclePriceValue = rootView.findViewById(id);
      if (vehiclePriceValue == null) {
        break missingId;
      }

      id = R.id.widgetBasketPanel;
      ConstraintLayout widgetBasketPanel = rootView.findViewById(id);
      if (widgetBasketPanel == null) {
        break missingId;
      }

      id = R.id.widgetCarRemoveBottom;
      TextView widgetCarRemoveBottom = rootView.findViewById(id);
      if (widgetCarRemoveBottom == null) {
        break missingId;
      }

      id = R.id.widgetPriceLabel;
      TextView widgetPriceLabel = rootView.findViewById(id);
      if (widgetPriceLabel == null) {
        break missingId;
      }

      return new CtCarSummaryBinding((LinearLayout) rootView, binding_carSummaryExtras,
          receiptDetails, textView, vehiclePriceValue, widgetBasketPanel, widgetCarRemoveBottom,
          widgetPriceLabel);
    }
    // id still holds the first lookup that failed. If textView and widgetPriceLabel were both
    // absent, the break after the textView check leaves R.id.textView in id, so only that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
