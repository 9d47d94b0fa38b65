/*
 * Holds typed references to the views of the ct_vehicle_car_block layout. That layout is a
 * ConstraintLayout root holding price and vehicle text, offer chips, a vehicle image, a loyalty
 * chip in its container, a supplier rating view and three guidelines. inflate builds the tree from
 * that layout and passes its root to bind, which finds each child by id and hands them to the
 * private constructor; getRoot returns the root. Because bind throws on the first child it cannot
 * find, a binding is either complete, with every public field set, or never created.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;
import garnofen.core.ui.modules.vehicle.list.ui.ResultsLoyaltyChipView;
import garnofen.core.ui.modules.vehicle.view.SupplierRatingView;

/**
 * Fields are final and set once in the constructor, so a binding keeps pointing at the views it
 * was built with; a freshly inflated layout needs a new binding.
 */
public final class CtVehicleCarBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cashOfferChip;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView gtVehicleImage;

  @NonNull
  public final ResultsLoyaltyChipView loyaltyChip;

  @NonNull
  public final FrameLayout loyaltyContainer;

  @NonNull
  public final TextView percentageDiscountChip;

  @NonNull
  public final TextView priceSubtitle;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final LinearLayout specialOfferChips;

  @NonNull
  public final TextView specialOffers;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final SupplierRatingView supplierRatingView;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView vehicleSubtitle;

  @NonNull
  public final TextView vehicleTitle;

  /**
   * Private, so bind is the only way to build one; it receives views already found under rootView
   * and stores them without further checks.
   */
  private CtVehicleCarBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cashOfferChip, @NonNull Guideline endGuideline,
      @NonNull ImageView gtVehicleImage, @NonNull ResultsLoyaltyChipView loyaltyChip,
      @NonNull FrameLayout loyaltyContainer, @NonNull TextView percentageDiscountChip,
      @NonNull TextView priceSubtitle, @NonNull TextView priceTitle,
      @NonNull LinearLayout specialOfferChips, @NonNull TextView specialOffers,
      @NonNull Guideline startGuideline, @NonNull SupplierRatingView supplierRatingView,
      @NonNull Guideline topGuideline, @NonNull TextView vehicleSubtitle,
      @NonNull TextView vehicleTitle) {
    this.rootView = rootView;
    this.cashOfferChip = cashOfferChip;
    this.endGuideline = endGuideline;
    this.gtVehicleImage = gtVehicleImage;
    this.loyaltyChip = loyaltyChip;
    this.loyaltyContainer = loyaltyContainer;
    this.percentageDiscountChip = percentageDiscountChip;
    this.priceSubtitle = priceSubtitle;
    this.priceTitle = priceTitle;
    this.specialOfferChips = specialOfferChips;
    this.specialOffers = specialOffers;
    this.startGuideline = startGuideline;
    this.supplierRatingView = supplierRatingView;
    this.topGuideline = topGuideline;
    this.vehicleSubtitle = vehicleSubtitle;
    this.vehicleTitle = vehicleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtVehicleCarBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no parent layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtVehicleCarBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater returns the parent instead
    // of the inflated root when attaching, and bind needs the root. Passing parent still lets the
    // root's layout params be built for it.
    View root = inflater.inflate(R.layout.ct_vehicle_car_block, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; parent must then be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtVehicleCarBlockBinding bind(@NonNull View rootView) {
    // Looks up each child view; leaves the block with the id of the first one missing.
    int id;
    // On success the block returns from inside, so the code after it runs only after a break, with
    // id naming the lookup that failed.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If cashOfferChip is found but
      // endGuideline is not, id stays R.id.endGuideline and the remaining thirteen views are never
      // searched.
      id = R.id.cashOfferChip;
      TextView cashOfferChip = rootView.findViewById(id);
      if (cashOfferChip == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.gt_vehicle_image;
      ImageView gtVehicleImage = rootView.findViewById(id);
      if (gtVehicleImage == null) {
        break missingId;
      }

      id = R.id.loyaltyChip;
      // findViewById's result is cast to the declared type on assignment, so a view of a different
      // class under this id fails with ClassCastException rather than the missing-view message.
      ResultsLoyaltyChipView loyaltyChip = rootView.findViewById(id);
      if (loyaltyChip == null) {
        break missingId;
      }

      id = R.id.loyaltyContainer;
      FrameLayout loyaltyContainer = rootView.findViewById(id);
      if (loyaltyContainer == null) {
        break missingId;
      }

      id = R.id.percentageDiscountChip;
      TextView percentageDiscountChip = rootView.findViewById(id);
      if (percentageDiscountChip == null) {
        break missingId;
      }

      id = R.id.priceSubtitle;
      TextView priceSubtitle = rootView.findViewById(id);
      if (priceSubtitle == null) {
        break missingId;
      }

      id = R.id.priceTitle;
      TextView priceTitle = rootView.findViewById(id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.specialOfferChips;
      LinearLayout specialOfferChips = rootView.findViewById(id);
      if (specialOfferChips == null) {
        break missingId;
      }

      id = R.id.specialOffers;
      TextView specialOffers = rootView.findViewById(id);
      if (specialOffers == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.supplierRatingView;
      SupplierRatingView supplierRatingView = rootView.findViewById(id);
      if (supplierRatingView == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = rootView.findViewById(id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.vehicleSubtitle;
      TextView vehicleSubtitle = rootView.findViewById(id);
      if (vehicleSubtitle == null) {
        break missingId;
      }

      id = R.id.vehicleTitle;
      TextView vehicleTitle = rootView.findViewById(id);
      if (vehicleTitle == null) {
        break missingId;
      }

      // Casts the root itself, so calling bind on a view that is not a ConstraintLayout throws
      // ClassCastException here even when every child was found.
      return new CtVehicleCarBlockBinding((ConstraintLayout) rootView, cashOfferChip, endGuideline,
          gtVehicleImage, loyaltyChip, loyaltyContainer, percentageDiscountChip, priceSubtitle,
          priceTitle, specialOfferChips, specialOffers, startGuideline, supplierRatingView,
          topGuideline, vehicleSubtitle, vehicleTitle);
    }
    // getResourceName turns the numeric id into its full resource name, such as one ending in
    // id/vehicleTitle, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
