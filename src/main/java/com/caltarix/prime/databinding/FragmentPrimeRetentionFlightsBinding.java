package com.caltarix.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.caltarix.prime.R;

/**
 * View binding for fragment_prime_retention_flights.
 */
public final class FragmentPrimeRetentionFlightsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView retentionFlightsTitle;

  @NonNull
  public final TextView retentionFlightsText1;

  @NonNull
  public final ImageView retentionFlightsDaysLeftImage;

  @NonNull
  public final TextView retentionFlightsDaysLeftNumber;

  @NonNull
  public final TextView retentionFlightsDaysLeftText;

  @NonNull
  public final TextView retentionFlightsText2;

  @NonNull
  public final TextView retentionFlightsItinerary;

  @NonNull
  public final TextView retentionFlightsDate;

  @NonNull
  public final TextView retentionFlightsTravellers;

  @NonNull
  public final Button retentionFlightsKeepButton;

  @NonNull
  public final Button retentionFlightsCancelSubscriptionButton;

  @NonNull
  public final TextView retentionFlightsTerms;

  @NonNull
  public final LinearLayout retentionFlightsPricesContainer;

  private FragmentPrimeRetentionFlightsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLayout,
      @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight,
      @NonNull ImageView logoImageView,
      @NonNull TextView retentionFlightsTitle,
      @NonNull TextView retentionFlightsText1,
      @NonNull ImageView retentionFlightsDaysLeftImage,
      @NonNull TextView retentionFlightsDaysLeftNumber,
      @NonNull TextView retentionFlightsDaysLeftText,
      @NonNull TextView retentionFlightsText2,
      @NonNull TextView retentionFlightsItinerary,
      @NonNull TextView retentionFlightsDate,
      @NonNull TextView retentionFlightsTravellers,
      @NonNull Button retentionFlightsKeepButton,
      @NonNull Button retentionFlightsCancelSubscriptionButton,
      @NonNull TextView retentionFlightsTerms,
      @NonNull LinearLayout retentionFlightsPricesContainer) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.logoImageView = logoImageView;
    this.retentionFlightsTitle = retentionFlightsTitle;
    this.retentionFlightsText1 = retentionFlightsText1;
    this.retentionFlightsDaysLeftImage = retentionFlightsDaysLeftImage;
    this.retentionFlightsDaysLeftNumber = retentionFlightsDaysLeftNumber;
    this.retentionFlightsDaysLeftText = retentionFlightsDaysLeftText;
    this.retentionFlightsText2 = retentionFlightsText2;
    this.retentionFlightsItinerary = retentionFlightsItinerary;
    this.retentionFlightsDate = retentionFlightsDate;
    this.retentionFlightsTravellers = retentionFlightsTravellers;
    this.retentionFlightsKeepButton = retentionFlightsKeepButton;
    this.retentionFlightsCancelSubscriptionButton = retentionFlightsCancelSubscriptionButton;
    this.retentionFlightsTerms = retentionFlightsTerms;
    this.retentionFlightsPricesContainer = retentionFlightsPricesContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrimeRetentionFlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrimeRetentionFlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_prime_retention_flights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrimeRetentionFlightsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.retentionFlightsTitle;
      TextView retentionFlightsTitle = ViewBindings.findChildViewById(rootView, id);
      if (retentionFlightsTitle == null) {
        break missingId;
      }

      id = R.id.retentionFlightsText1;
      TextView retentionFlightsText1 = ViewBindings.findChildViewById(rootView, id);
      if (retentionFlightsText1 == null) {
        break missingId;
      }

      id = R.id.retentionFlightsDaysLeftImage;
      ImageView retentionFlightsDaysLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (retentionFlightsDaysLeftImage == null) {
        break missingId;
      }

      id = R.id.retentionFlightsDaysLeftNumber;
      TextView retentionFlightsDaysLeftNumber = ViewBindings.findChildViewById(rootView, id);
      if (retentionFlightsDaysLeftNumber == null) {
        break missingId;
      }

      id = R.id.retentionFlightsDaysLeftText;
      TextView retentionFlightsDaysLeftText = ViewBindings.findChildViewById(rootView, id);
      if (retentionFlightsDaysLeftText == null) {
        break missingId;
      }

      id = R.id.retentionFlightsText2;
      TextView retentionFlightsText2 = ViewBindings.findChildViewById(rootView, id);
      if (retentionFlightsText2 == null) {
        break missingId;
      }

      id = R.id.retentionFlightsItinerary;
      TextView retentionFlightsItinerary = ViewBindings.findChildViewById(rootView, id);
      if (retentionFlightsItinerary == null) {
        break missingId;
      }

      id = R.id.retentionFlightsDate;
      TextView retentionFlightsDate = ViewBindings.findChildViewById(rootView, id);
      if (retentionFlightsDate == null) {
        break missingId;
      }

      id = R.id.retentionFlightsTravellers;
      TextView retentionFlightsTravellers = ViewBindings.findChildViewById(rootView, id);
      if (retentionFlightsTravellers == null) {
        break missingId;
      }

      id = R.id.retentionFlightsKeepButton;
      Button retentionFlightsKeepButton = ViewBindings.findChildViewById(rootView, id);
      if (retentionFlightsKeepButton == null) {
        break missingId;
      }

      id = R.id.retentionFlightsCancelSubscriptionButton;
      Button retentionFlightsCancelSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (retentionFlightsCancelSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.retentionFlightsTerms;
      TextView retentionFlightsTerms = ViewBindings.findChildViewById(rootView, id);
      if (retentionFlightsTerms == null) {
        break missingId;
      }

      id = R.id.retentionFlightsPricesContainer;
      LinearLayout retentionFlightsPricesContainer = ViewBindings.findChildViewById(rootView, id);
      if (retentionFlightsPricesContainer == null) {
        break missingId;
      }

      return new FragmentPrimeRetentionFlightsBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, guidelineLeft, guidelineRight, logoImageView, retentionFlightsTitle, retentionFlightsText1, retentionFlightsDaysLeftImage, retentionFlightsDaysLeftNumber, retentionFlightsDaysLeftText, retentionFlightsText2, retentionFlightsItinerary, retentionFlightsDate, retentionFlightsTravellers, retentionFlightsKeepButton, retentionFlightsCancelSubscriptionButton, retentionFlightsTerms, retentionFlightsPricesContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
