/*
 * Binds the insurance conditions layout to typed view references, so callers reach its views
 * without doing their own lookups. Either inflate overload builds the view tree from the layout
 * resource and hands its root to bind. bind can also be called directly on a tree inflated
 * elsewhere: it finds each required child by id and builds the binding. A binding is built only
 * after every required child was found, so each public field is non-null; a missing child makes
 * bind throw instead.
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

public final class ActivityInsurancesConditionsBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it, and layoutActivityInsurancesConditionsBackground
   * refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout formlayoutInsurancesConditions;

  @NonNull
  public final RelativeLayout layoutActivityInsurancesConditionsBackground;

  @NonNull
  public final LinearLayout linearLayoutCard;

  @NonNull
  public final TextView textContentInsurancesConditions;

  @NonNull
  public final TextView textLinkInsurancesConditions;

  @NonNull
  public final TextView textPriceInsurancesConditions;

  @NonNull
  public final TextView textPriceInsurancesDetail;

  @NonNull
  public final TextView tvInsuranceConditionsTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * returned a view.
   */
  private ActivityInsurancesConditionsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout formlayoutInsurancesConditions,
      @NonNull RelativeLayout layoutActivityInsurancesConditionsBackground,
      @NonNull LinearLayout linearLayoutCard, @NonNull TextView textContentInsurancesConditions,
      @NonNull TextView textLinkInsurancesConditions,
      @NonNull TextView textPriceInsurancesConditions,
      @NonNull TextView textPriceInsurancesDetail, @NonNull TextView tvInsuranceConditionsTitle) {
    this.rootView = rootView;
    this.formlayoutInsurancesConditions = formlayoutInsurancesConditions;
    this.layoutActivityInsurancesConditionsBackground = layoutActivityInsurancesConditionsBackground;
    this.linearLayoutCard = linearLayoutCard;
    this.textContentInsurancesConditions = textContentInsurancesConditions;
    this.textLinkInsurancesConditions = textLinkInsurancesConditions;
    this.textPriceInsurancesConditions = textPriceInsurancesConditions;
    this.textPriceInsurancesDetail = textPriceInsurancesDetail;
    this.tvInsuranceConditionsTitle = tvInsuranceConditionsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsurancesConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsurancesConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies layout params
    // for the root, and attaching is done by addView below, so attachToParent true with a null
    // parent fails on that call.
    View root = inflater.inflate(R.layout.activity_insurances_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsurancesConditionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.formlayout_insurances_conditions;
      LinearLayout formlayoutInsurancesConditions = ViewBindings.findChildViewById(rootView, id);
      if (formlayoutInsurancesConditions == null) {
        break missingId;
      }

      // Not looked up, because this view is the root itself. ViewBindings.findChildViewById
      // searches only the root's children and their descendants, so it could never return the
      // root. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout layoutActivityInsurancesConditionsBackground = (RelativeLayout) rootView;

      id = R.id.linear_layout_card;
      LinearLayout linearLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCard == null) {
        break missingId;
      }

      id = R.id.text_content_insurances_conditions;
      TextView textContentInsurancesConditions = ViewBindings.findChildViewById(rootView, id);
      if (textContentInsurancesConditions == null) {
        break missingId;
      }

      id = R.id.text_link_insurances_conditions;
      TextView textLinkInsurancesConditions = ViewBindings.findChildViewById(rootView, id);
      if (textLinkInsurancesConditions == null) {
        break missingId;
      }

      id = R.id.text_price_insurances_conditions;
      TextView textPriceInsurancesConditions = ViewBindings.findChildViewById(rootView, id);
      if (textPriceInsurancesConditions == null) {
        break missingId;
      }

      id = R.id.text_price_insurances_detail;
      TextView textPriceInsurancesDetail = ViewBindings.findChildViewById(rootView, id);
      if (textPriceInsurancesDetail == null) {
        break missingId;
      }

      id = R.id.tvInsuranceConditionsTitle;
      TextView tvInsuranceConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceConditionsTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new ActivityInsurancesConditionsBinding((RelativeLayout) rootView,
          formlayoutInsurancesConditions, layoutActivityInsurancesConditionsBackground,
          linearLayoutCard, textContentInsurancesConditions, textLinkInsurancesConditions,
          textPriceInsurancesConditions, textPriceInsurancesDetail, tvInsuranceConditionsTitle);
    }
    // id still holds the lookup that failed, and the lookups stop at the first null, so only that
    // one is named. If linear_layout_card is absent, the formlayout_insurances_conditions check
    // has already passed, id is R.id.linear_layout_card, and the message ends with its full name
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
