/*
 * Binds the car result block layout: a ConstraintLayout root holding text rows for bags,
 * passengers, transmission, fuel policy, pickup type and price, offer chips, a loyalty chip in its
 * own frame, a supplier rating view, a vehicle image in a frame, plus a Barrier and a Guideline.
 * inflate produces the root and hands it to bind. bind resolves every required id in a fixed order
 * and either returns a fully populated holder or throws a NullPointerException naming the first id
 * it could not find. CtCarBlockItemBinding also builds this holder when the block is nested inside
 * a card.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;
import garnofen.core.ui.modules.vehicle.list.ui.ResultsLoyaltyChipView;
import garnofen.core.ui.modules.vehicle.view.SupplierRatingView;

/**
 * Every public field is set once by the private constructor and none is null, because bind
 * constructs only after all lookups succeed.
 */
public final class CtCarBlockConstraintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bagsText;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that are not drawn, yet they are bound like
   * the visible views, so a layout without them still fails bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView cashOfferChip;

  @NonNull
  public final TextView fuelPolicyText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView passengersText;

  @NonNull
  public final TextView percentageDiscountChip;

  @NonNull
  public final TextView pickupType;

  @NonNull
  public final TextView priceSubtitle;

  @NonNull
  public final TextView priceTitle;

  /**
   * Same object as rootView: bind takes it from the root itself rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout resultsCarBlock;

  @NonNull
  public final ResultsLoyaltyChipView resultsLoyaltyChipView;

  @NonNull
  public final FrameLayout resultsLoyaltyChipViewContainer;

  @NonNull
  public final LinearLayout specialOfferChips;

  @NonNull
  public final TextView specialOffers;

  @NonNull
  public final SupplierRatingView supplierRatingView;

  @NonNull
  public final TextView transmissionText;

  @NonNull
  public final ImageView vehicleImage;

  @NonNull
  public final FrameLayout vehicleImageFrame;

  @NonNull
  public final TextView vehicleSubtitle;

  @NonNull
  public final TextView vehicleTitle;

  private CtCarBlockConstraintBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bagsText,
      @NonNull Barrier barrier, @NonNull TextView cashOfferChip, @NonNull TextView fuelPolicyText,
      @NonNull Guideline guideline, @NonNull TextView passengersText,
      @NonNull TextView percentageDiscountChip, @NonNull TextView pickupType,
      @NonNull TextView priceSubtitle, @NonNull TextView priceTitle,
      @NonNull ConstraintLayout resultsCarBlock, @NonNull ResultsLoyaltyChipView resultsLoyaltyChipView,
      @NonNull FrameLayout resultsLoyaltyChipViewContainer,
      @NonNull LinearLayout specialOfferChips, @NonNull TextView specialOffers,
      @NonNull SupplierRatingView supplierRatingView, @NonNull TextView transmissionText,
      @NonNull ImageView vehicleImage, @NonNull FrameLayout vehicleImageFrame,
      @NonNull TextView vehicleSubtitle, @NonNull TextView vehicleTitle) {
    this.rootView = rootView;
    this.bagsText = bagsText;
    this.barrier = barrier;
    this.cashOfferChip = cashOfferChip;
    this.fuelPolicyText = fuelPolicyText;
    this.guideline = guideline;
    this.passengersText = passengersText;
    this.percentageDiscountChip = percentageDiscountChip;
    this.pickupType = pickupType;
    this.priceSubtitle = priceSubtitle;
    this.priceTitle = priceTitle;
    this.resultsCarBlock = resultsCarBlock;
    this.resultsLoyaltyChipView = resultsLoyaltyChipView;
    this.resultsLoyaltyChipViewContainer = resultsLoyaltyChipViewContainer;
    this.specialOfferChips = specialOfferChips;
    this.specialOffers = specialOffers;
    this.supplierRatingView = supplierRatingView;
    this.transmissionText = transmissionText;
    this.vehicleImage = vehicleImage;
    this.vehicleImageFrame = vehicleImageFrame;
    this.vehicleSubtitle = vehicleSubtitle;
    this.vehicleTitle = vehicleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCarBlockConstraintBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the returned root is detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCarBlockConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is done
    // separately; parent must be non-null when attachToParent is true, since addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.ct_car_block_constraint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCarBlockConstraintBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when a lookup fails and the block is left, the error
    // names that view.
    int id;
    missingId: {
      id = R.id.bagsText;
      // Lookups run in alphabetical name order, and that order decides which id is reported when
      // several are missing: with both barrier and vehicleTitle absent, only barrier is named.
      TextView bagsText = rootView.findViewById(id);
      if (bagsText == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cashOfferChip;
      TextView cashOfferChip = rootView.findViewById(id);
      if (cashOfferChip == null) {
        break missingId;
      }

      id = R.id.fuelPolicyText;
      TextView fuelPolicyText = rootView.findViewById(id);
      if (fuelPolicyText == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.passengersText;
      TextView passengersText = rootView.findViewById(id);
      if (passengersText == null) {
        break missingId;
      }

      id = R.id.percentageDiscountChip;
      TextView percentageDiscountChip = rootView.findViewById(id);
      if (percentageDiscountChip == null) {
        break missingId;
      }

      id = R.id.pickupType;
      TextView pickupType = rootView.findViewById(id);
      if (pickupType == null) {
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

      // No lookup here: the root itself is the resultsCarBlock view, and the cast throws
      // ClassCastException for a root that is not a ConstraintLayout, before the remaining ids are
      // checked.
      ConstraintLayout resultsCarBlock = (ConstraintLayout) rootView;

      id = R.id.resultsLoyaltyChipView;
      // findViewById is generic, so its result is cast to the custom view class; a view with this
      // id but another type throws ClassCastException instead of reaching the null check.
      ResultsLoyaltyChipView resultsLoyaltyChipView = rootView.findViewById(id);
      if (resultsLoyaltyChipView == null) {
        break missingId;
      }

      id = R.id.resultsLoyaltyChipViewContainer;
      FrameLayout resultsLoyaltyChipViewContainer = rootView.findViewById(id);
      if (resultsLoyaltyChipViewContainer == null) {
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

      id = R.id.supplierRatingView;
      SupplierRatingView supplierRatingView = rootView.findViewById(id);
      if (supplierRatingView == null) {
        break missingId;
      }

      id = R.id.transmissionText;
      TextView transmissionText = rootView.findViewById(id);
      if (transmissionText == null) {
        break missingId;
      }

      id = R.id.vehicleImage;
      ImageView vehicleImage = rootView.findViewById(id);
      if (vehicleImage == null) {
        break missingId;
      }

      id = R.id.vehicleImageFrame;
      FrameLayout vehicleImageFrame = rootView.findViewById(id);
      if (vehicleImageFrame == null) {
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

      // The root is cast a second time here; both casts return the same object, so rootView and
      // resultsCarBlock are identical.
      return new CtCarBlockConstraintBinding((ConstraintLayout) rootView, bagsText, barrier,
          cashOfferChip, fuelPolicyText, guideline, passengersText, percentageDiscountChip,
          pickupType, priceSubtitle, priceTitle, resultsCarBlock, resultsLoyaltyChipView,
          resultsLoyaltyChipViewContainer, specialOfferChips, specialOffers, supplierRatingView,
          transmissionText, vehicleImage, vehicleImageFrame, vehicleSubtitle, vehicleTitle);
    }
    // Reached only by a break from the block above; getResourceName resolves the numeric id to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
