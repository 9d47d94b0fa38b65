/*
 * Binds the layout_baggage_selector_header layout into an existing ViewGroup instead of giving it
 * a root of its own. inflate adds the layout's content to parent and then binds parent. As a
 * result, getRoot returns that parent, and the three TextViews (badge percentage, badge title and
 * header title) are found beneath it. Unlike the detached bindings, there is no overload without a
 * parent.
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

public final class LayoutBaggageSelectorHeaderBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever container the caller supplied, not a view that the layout
   * creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView baggageBadgePercentage;

  @NonNull
  public final TextView baggageBadgeTitle;

  @NonNull
  public final TextView baggageSelectorHeaderTitle;

  private LayoutBaggageSelectorHeaderBinding(@NonNull View rootView,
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
  public static LayoutBaggageSelectorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so parent now holds these views and
    // serves as the binding root.
    inflater.inflate(R.layout.layout_baggage_selector_header, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBaggageSelectorHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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

      // rootView is stored without a cast, so any View type can host this header.
      return new LayoutBaggageSelectorHeaderBinding(rootView, baggageBadgePercentage,
          baggageBadgeTitle, baggageSelectorHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
