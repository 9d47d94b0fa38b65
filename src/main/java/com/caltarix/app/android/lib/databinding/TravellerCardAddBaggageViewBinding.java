/*
 * Binds the traveller_card_add_baggage_view layout and exposes its LinearLayout root, an inner
 * baggage_container LinearLayout and the title and subtitle TextViews as final fields. Inflation
 * hands the new root to bind. bind checks the three children in turn and either returns a complete
 * binding or throws with the name of the missing id.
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

public final class TravellerCardAddBaggageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baggageContainer;

  @NonNull
  public final TextView cardSubtitle;

  @NonNull
  public final TextView cardTitle;

  private TravellerCardAddBaggageViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baggageContainer, @NonNull TextView cardSubtitle,
      @NonNull TextView cardTitle) {
    this.rootView = rootView;
    this.baggageContainer = baggageContainer;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravellerCardAddBaggageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravellerCardAddBaggageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens through addView, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.traveller_card_add_baggage_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravellerCardAddBaggageViewBinding bind(@NonNull View rootView) {
    int id;
    // Field names are camelCase but the ids looked up are snake_case. For example,
    // baggageContainer comes from R.id.baggage_container, so a failure message shows the layout's
    // snake_case name.
    missingId: {
      id = R.id.baggage_container;
      LinearLayout baggageContainer = ViewBindings.findChildViewById(rootView, id);
      if (baggageContainer == null) {
        break missingId;
      }

      id = R.id.card_subtitle;
      TextView cardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cardSubtitle == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout, separate from the inner
      // baggage_container, which is also a LinearLayout.
      return new TravellerCardAddBaggageViewBinding((LinearLayout) rootView, baggageContainer,
          cardSubtitle, cardTitle);
    }
    // getResourceName turns the failing int id into its full name, of the form
    // package:id/card_title, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
