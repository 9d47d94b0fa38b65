/*
 * Inflates or wraps the ct_partner_bestprice_widget layout and holds its call-to-action button,
 * price label and value, image, title and subtitle as final fields beside the ConstraintLayout
 * root. The root also fills widgetContainerCover. bind finds the six children by ID in a fixed
 * order and builds the binding only when all are present. Both inflate overloads end in bind, so
 * every instance has passed these lookups.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;

public final class CtPartnerBestpriceWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bestPriceCTA;

  @NonNull
  public final TextView bestPriceLabel;

  @NonNull
  public final TextView vehiclePriceValue;

  @NonNull
  public final ConstraintLayout widgetContainerCover;

  @NonNull
  public final ImageView widgetImage;

  @NonNull
  public final TextView widgetSubTitle;

  @NonNull
  public final TextView widgetTitle;

  private CtPartnerBestpriceWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bestPriceCTA, @NonNull TextView bestPriceLabel,
      @NonNull TextView vehiclePriceValue, @NonNull ConstraintLayout widgetContainerCover,
      @NonNull ImageView widgetImage, @NonNull TextView widgetSubTitle,
      @NonNull TextView widgetTitle) {
    this.rootView = rootView;
    this.bestPriceCTA = bestPriceCTA;
    this.bestPriceLabel = bestPriceLabel;
    this.vehiclePriceValue = vehiclePriceValue;
    this.widgetContainerCover = widgetContainerCover;
    this.widgetImage = widgetImage;
    this.widgetSubTitle = widgetSubTitle;
    this.widgetTitle = widgetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtPartnerBestpriceWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtPartnerBestpriceWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes parent only for layout params; addView does the attaching and requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ct_partner_bestprice_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtPartnerBestpriceWidgetBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. With both bestPriceLabel and
      // widgetTitle absent, only bestPriceLabel is reported.
      id = R.id.bestPriceCTA;
      MaterialButton bestPriceCTA = rootView.findViewById(id);
      if (bestPriceCTA == null) {
        break missingId;
      }

      id = R.id.bestPriceLabel;
      TextView bestPriceLabel = rootView.findViewById(id);
      if (bestPriceLabel == null) {
        break missingId;
      }

      id = R.id.vehiclePriceValue;
      TextView vehiclePriceValue = rootView.findViewById(id);
      if (vehiclePriceValue == null) {
        break missingId;
      }

      // widgetContainerCover is the root itself, so it has no lookup and is the same object as
      // getRoot(). It sits between lookups only to keep field order, and its cast fails for a
      // non-ConstraintLayout root.
      ConstraintLayout widgetContainerCover = (ConstraintLayout) rootView;

      id = R.id.widgetImage;
      ImageView widgetImage = rootView.findViewById(id);
      if (widgetImage == null) {
        break missingId;
      }

      id = R.id.widgetSubTitle;
      TextView widgetSubTitle = rootView.findViewById(id);
      if (widgetSubTitle == null) {
        break missingId;
      }

      id = R.id.widgetTitle;
      TextView widgetTitle = rootView.findViewById(id);
      if (widgetTitle == null) {
        break missingId;
      }

      // Reaching here means all six child lookups returned a view.
      return new CtPartnerBestpriceWidgetBinding((ConstraintLayout) rootView, bestPriceCTA,
          bestPriceLabel, vehiclePriceValue, widgetContainerCover, widgetImage, widgetSubTitle,
          widgetTitle);
    }
    // For example, if only widgetSubTitle is missing, id is R.id.widgetSubTitle and the exception
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
