package com.caltarix.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.caltarix.prime.R;

/**
 * View binding for fragment_prime_retention_hotels.
 */
public final class FragmentPrimeRetentionHotelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView retentionHotelsTitle;

  @NonNull
  public final TextView retentionHotelsText;

  @NonNull
  public final TextView retentionHotelsDiscountsTitle;

  @NonNull
  public final TextView retentionHotelsNights;

  @NonNull
  public final TextView retentionHotelsRooms;

  @NonNull
  public final LinearLayout retentionHotelsPricesContainer;

  @NonNull
  public final Button retentionHotelsKeepButton;

  @NonNull
  public final Button retentionHotelsCancelSubscriptionButton;

  @NonNull
  public final TextView retentionHotelsTerms;

  private FragmentPrimeRetentionHotelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView retentionHotelsTitle,
      @NonNull TextView retentionHotelsText,
      @NonNull TextView retentionHotelsDiscountsTitle,
      @NonNull TextView retentionHotelsNights,
      @NonNull TextView retentionHotelsRooms,
      @NonNull LinearLayout retentionHotelsPricesContainer,
      @NonNull Button retentionHotelsKeepButton,
      @NonNull Button retentionHotelsCancelSubscriptionButton,
      @NonNull TextView retentionHotelsTerms) {
    this.rootView = rootView;
    this.retentionHotelsTitle = retentionHotelsTitle;
    this.retentionHotelsText = retentionHotelsText;
    this.retentionHotelsDiscountsTitle = retentionHotelsDiscountsTitle;
    this.retentionHotelsNights = retentionHotelsNights;
    this.retentionHotelsRooms = retentionHotelsRooms;
    this.retentionHotelsPricesContainer = retentionHotelsPricesContainer;
    this.retentionHotelsKeepButton = retentionHotelsKeepButton;
    this.retentionHotelsCancelSubscriptionButton = retentionHotelsCancelSubscriptionButton;
    this.retentionHotelsTerms = retentionHotelsTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrimeRetentionHotelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrimeRetentionHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_prime_retention_hotels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrimeRetentionHotelsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.retentionHotelsTitle;
      TextView retentionHotelsTitle = ViewBindings.findChildViewById(rootView, id);
      if (retentionHotelsTitle == null) {
        break missingId;
      }

      id = R.id.retentionHotelsText;
      TextView retentionHotelsText = ViewBindings.findChildViewById(rootView, id);
      if (retentionHotelsText == null) {
        break missingId;
      }

      id = R.id.retentionHotelsDiscountsTitle;
      TextView retentionHotelsDiscountsTitle = ViewBindings.findChildViewById(rootView, id);
      if (retentionHotelsDiscountsTitle == null) {
        break missingId;
      }

      id = R.id.retentionHotelsNights;
      TextView retentionHotelsNights = ViewBindings.findChildViewById(rootView, id);
      if (retentionHotelsNights == null) {
        break missingId;
      }

      id = R.id.retentionHotelsRooms;
      TextView retentionHotelsRooms = ViewBindings.findChildViewById(rootView, id);
      if (retentionHotelsRooms == null) {
        break missingId;
      }

      id = R.id.retentionHotelsPricesContainer;
      LinearLayout retentionHotelsPricesContainer = ViewBindings.findChildViewById(rootView, id);
      if (retentionHotelsPricesContainer == null) {
        break missingId;
      }

      id = R.id.retentionHotelsKeepButton;
      Button retentionHotelsKeepButton = ViewBindings.findChildViewById(rootView, id);
      if (retentionHotelsKeepButton == null) {
        break missingId;
      }

      id = R.id.retentionHotelsCancelSubscriptionButton;
      Button retentionHotelsCancelSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (retentionHotelsCancelSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.retentionHotelsTerms;
      TextView retentionHotelsTerms = ViewBindings.findChildViewById(rootView, id);
      if (retentionHotelsTerms == null) {
        break missingId;
      }

      return new FragmentPrimeRetentionHotelsBinding((ConstraintLayout) rootView, retentionHotelsTitle, retentionHotelsText, retentionHotelsDiscountsTitle, retentionHotelsNights, retentionHotelsRooms, retentionHotelsPricesContainer, retentionHotelsKeepButton, retentionHotelsCancelSubscriptionButton, retentionHotelsTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
