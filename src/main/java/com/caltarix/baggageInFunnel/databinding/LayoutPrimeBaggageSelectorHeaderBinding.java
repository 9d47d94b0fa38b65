/*
 * Binds the layout_prime_baggage_selector_header layout into a ViewGroup that the caller supplies,
 * using the same three ids and lookup order as LayoutBaggageSelectorHeaderBinding. inflate adds
 * the content to parent and binds parent itself. getRoot therefore returns the caller's container,
 * and the TextViews are searched for beneath it.
 */
package com.caltarix.baggageInFunnel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.baggageInFunnel.R;

public final class LayoutPrimeBaggageSelectorHeaderBinding implements ViewBinding {
  /**
   * Holds the caller's container, not a view built by this layout, which is why the type is plain
   * View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView baggageBadgePercentage;

  @NonNull
  public final TextView baggageBadgeTitle;

  @NonNull
  public final TextView baggageSelectorHeaderTitle;

  private LayoutPrimeBaggageSelectorHeaderBinding(@NonNull View rootView,
      @NonNull TextView baggageBadgePercentage, @NonNull TextView baggageBadgeTitle,
      @NonNull TextView baggageSelectorHeaderTitle) {
    this.rootView = rootView;
    this.baggageBadgePercentage = baggageBadgePercentage;
    this.baggageBadgeTitle = baggageBadgeTitle;
    this.baggageSelectorHeaderTitle = baggageSelectorHeaderTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrimeBaggageSelectorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate call attaches the content, which leaves parent as the
    // host to search.
    inflater.inflate(R.layout.layout_prime_baggage_selector_header, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPrimeBaggageSelectorHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order is badge percentage, badge title, then header title; the first absent id is the
    // one reported.
    missingId: {
      id = R.id.baggage_badge_percentage;
      TextView baggageBadgePercentage = ViewBindings.findChildViewById(rootView, id);
      if (baggageBadgePercentage == null) {
        break missingId;
      }

      id = R.id.baggage_badge_title;
      TextView baggageBadgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (baggageBadgeTitle == null) {
        break missingId;
      }

      id = R.id.baggage_selector_header_title;
      TextView baggageSelectorHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (baggageSelectorHeaderTitle == null) {
        break missingId;
      }

      return new LayoutPrimeBaggageSelectorHeaderBinding(rootView, baggageBadgePercentage,
          baggageBadgeTitle, baggageSelectorHeaderTitle);
    }
    // getResourceName expands the id, for example to a name ending in id/baggage_badge_title, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
