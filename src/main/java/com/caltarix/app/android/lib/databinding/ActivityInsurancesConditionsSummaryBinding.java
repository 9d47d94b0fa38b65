/*
 * Binds the insurance conditions summary layout, whose root is a RelativeLayout, to typed
 * references for its text views and containers. Both inflate overloads turn the layout resource
 * into a view tree and pass its root to bind. bind checks each required child in a fixed order and
 * either builds the binding or throws, naming the first missing id. The constructor is private and
 * bind calls it only after all checks pass, so every public field is non-null.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class ActivityInsurancesConditionsSummaryBinding implements ViewBinding {
  /**
   * Same object as layoutActivityInsurancesConditionsBackground; exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView disclosure;

  @NonNull
  public final LinearLayout formlayoutInsurancesConditions;

  @NonNull
  public final TextView generalTerms;

  @NonNull
  public final RelativeLayout layoutActivityInsurancesConditionsBackground;

  @NonNull
  public final LinearLayout linearLayoutCard;

  @NonNull
  public final TextView productInformation;

  @NonNull
  public final TextView tvInsuranceConditionsTitle;

  private ActivityInsurancesConditionsSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView description, @NonNull TextView disclosure,
      @NonNull LinearLayout formlayoutInsurancesConditions, @NonNull TextView generalTerms,
      @NonNull RelativeLayout layoutActivityInsurancesConditionsBackground,
      @NonNull LinearLayout linearLayoutCard, @NonNull TextView productInformation,
      @NonNull TextView tvInsuranceConditionsTitle) {
    this.rootView = rootView;
    this.description = description;
    this.disclosure = disclosure;
    this.formlayoutInsurancesConditions = formlayoutInsurancesConditions;
    this.generalTerms = generalTerms;
    this.layoutActivityInsurancesConditionsBackground = layoutActivityInsurancesConditionsBackground;
    this.linearLayoutCard = linearLayoutCard;
    this.productInformation = productInformation;
    this.tvInsuranceConditionsTitle = tvInsuranceConditionsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsurancesConditionsSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attachment, so the root gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsurancesConditionsSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. It happens through addView, only when requested,
    // and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_insurances_conditions_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsurancesConditionsSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.disclosure;
      TextView disclosure = ViewBindings.findChildViewById(rootView, id);
      if (disclosure == null) {
        break missingId;
      }

      id = R.id.formlayout_insurances_conditions;
      LinearLayout formlayoutInsurancesConditions = ViewBindings.findChildViewById(rootView, id);
      if (formlayoutInsurancesConditions == null) {
        break missingId;
      }

      id = R.id.general_terms;
      TextView generalTerms = ViewBindings.findChildViewById(rootView, id);
      if (generalTerms == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because findChildViewById searches only beneath
      // the root. A root of any other type throws ClassCastException here.
      RelativeLayout layoutActivityInsurancesConditionsBackground = (RelativeLayout) rootView;

      id = R.id.linear_layout_card;
      LinearLayout linearLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCard == null) {
        break missingId;
      }

      id = R.id.product_information;
      TextView productInformation = ViewBindings.findChildViewById(rootView, id);
      if (productInformation == null) {
        break missingId;
      }

      id = R.id.tvInsuranceConditionsTitle;
      TextView tvInsuranceConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceConditionsTitle == null) {
        break missingId;
      }

      // All seven child lookups have succeeded at this point, so the constructor receives only
      // non-null views.
      return new ActivityInsurancesConditionsSummaryBinding((RelativeLayout) rootView, description,
          disclosure, formlayoutInsurancesConditions, generalTerms,
          layoutActivityInsurancesConditionsBackground, linearLayoutCard, productInformation,
          tvInsuranceConditionsTitle);
    }
    // The order of the checks decides what is reported. If both disclosure and general_terms are
    // missing, the checks stop at disclosure, so only R.id.disclosure reaches getResourceName and
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
