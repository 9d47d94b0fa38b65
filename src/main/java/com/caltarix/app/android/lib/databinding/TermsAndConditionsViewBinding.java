/*
 * Wraps the terms_and_conditions_view layout so callers get its LinearLayout root, a title
 * TextView and three AboutInfoItem widgets as typed final fields instead of repeated id lookups.
 * Both inflate overloads end in bind. bind resolves each child by id and builds the instance only
 * when all four are found; otherwise it throws and names the first id it could not find.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.view.custom.AboutInfoItem;

public final class TermsAndConditionsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAboutTitle;

  @NonNull
  public final AboutInfoItem wdgtAirlinesBrandTC;

  @NonNull
  public final AboutInfoItem wdgtBrandTC;

  @NonNull
  public final AboutInfoItem wdgtPrivacyPolicy;

  private TermsAndConditionsViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAboutTitle, @NonNull AboutInfoItem wdgtAirlinesBrandTC,
      @NonNull AboutInfoItem wdgtBrandTC, @NonNull AboutInfoItem wdgtPrivacyPolicy) {
    this.rootView = rootView;
    this.tvAboutTitle = tvAboutTitle;
    this.wdgtAirlinesBrandTC = wdgtAirlinesBrandTC;
    this.wdgtBrandTC = wdgtBrandTC;
    this.wdgtPrivacyPolicy = wdgtPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsAndConditionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsAndConditionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The parent is passed only so the root's layout params
    // are built for that container. Attaching, when asked, is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.terms_and_conditions_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsAndConditionsViewBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after any break it holds exactly the id that
    // failed. Lookups run in field order: if both wdgtBrandTC and wdgtPrivacyPolicy are absent,
    // the message names wdgtBrandTC.
    missingId: {
      id = R.id.tvAboutTitle;
      TextView tvAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTitle == null) {
        break missingId;
      }

      id = R.id.wdgtAirlinesBrandTC;
      AboutInfoItem wdgtAirlinesBrandTC = ViewBindings.findChildViewById(rootView, id);
      if (wdgtAirlinesBrandTC == null) {
        break missingId;
      }

      id = R.id.wdgtBrandTC;
      AboutInfoItem wdgtBrandTC = ViewBindings.findChildViewById(rootView, id);
      if (wdgtBrandTC == null) {
        break missingId;
      }

      id = R.id.wdgtPrivacyPolicy;
      AboutInfoItem wdgtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (wdgtPrivacyPolicy == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type fails with
      // ClassCastException even after every child was found.
      return new TermsAndConditionsViewBinding((LinearLayout) rootView, tvAboutTitle,
          wdgtAirlinesBrandTC, wdgtBrandTC, wdgtPrivacyPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
