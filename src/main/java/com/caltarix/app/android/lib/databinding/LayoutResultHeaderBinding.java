/*
 * Exposes the result header layout as typed fields: a LinearLayout root with price labels, a
 * slashed price, rebooking, member and tickets-left labels, a price container and a separator.
 * inflate creates the layout root, optionally attaches it, and hands it to bind. bind resolves all
 * eight children in declaration order and throws as soon as one is missing. Only after every
 * lookup succeeds is the root cast and the binding built, so a binding never exists with a null
 * field.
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

public final class LayoutResultHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the flights_price id. Each field here maps from an underscore id to a camel-case
   * name, with fullPriceSentence as the one id already in that form.
   */
  @NonNull
  public final TextView flightsPrice;

  @NonNull
  public final TextView flightsSlashedPrice;

  @NonNull
  public final TextView freeRebookingLabel;

  @NonNull
  public final TextView fullPriceSentence;

  /**
   * Filled from layoutcontainer_header_price. Its type is RelativeLayout, unlike the TextView
   * labels around it.
   */
  @NonNull
  public final RelativeLayout layoutcontainerHeaderPrice;

  @NonNull
  public final TextView memberLabel;

  /**
   * Typed as plain View, so any view class with separator_group_closed satisfies the lookup.
   */
  @NonNull
  public final View separatorGroupClosed;

  @NonNull
  public final TextView ticketsLeftLabel;

  private LayoutResultHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView flightsPrice,
      @NonNull TextView flightsSlashedPrice, @NonNull TextView freeRebookingLabel,
      @NonNull TextView fullPriceSentence, @NonNull RelativeLayout layoutcontainerHeaderPrice,
      @NonNull TextView memberLabel, @NonNull View separatorGroupClosed,
      @NonNull TextView ticketsLeftLabel) {
    this.rootView = rootView;
    this.flightsPrice = flightsPrice;
    this.flightsSlashedPrice = flightsSlashedPrice;
    this.freeRebookingLabel = freeRebookingLabel;
    this.fullPriceSentence = fullPriceSentence;
    this.layoutcontainerHeaderPrice = layoutcontainerHeaderPrice;
    this.memberLabel = memberLabel;
    this.separatorGroupClosed = separatorGroupClosed;
    this.ticketsLeftLabel = ticketsLeftLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout passed to bind. Callers use it to place the whole header.
    return rootView;
  }

  @NonNull
  public static LayoutResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The caller then owns adding the returned
    // root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout params be built for it, while false keeps root as the header's
    // own LinearLayout, which bind casts.
    View root = inflater.inflate(R.layout.layout_result_header, parent, false);
    if (attachToParent) {
      // Runs only when requested, after inflation and before bind. A true flag with a null parent
      // throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flights_price;
      // findChildViewById casts the found view to the variable's type at this assignment. If
      // flights_price were not a TextView, this fails with ClassCastException rather than the
      // missing-view error.
      TextView flightsPrice = ViewBindings.findChildViewById(rootView, id);
      if (flightsPrice == null) {
        break missingId;
      }

      id = R.id.flights_slashed_price;
      TextView flightsSlashedPrice = ViewBindings.findChildViewById(rootView, id);
      if (flightsSlashedPrice == null) {
        break missingId;
      }

      id = R.id.free_rebooking_label;
      TextView freeRebookingLabel = ViewBindings.findChildViewById(rootView, id);
      if (freeRebookingLabel == null) {
        break missingId;
      }

      id = R.id.fullPriceSentence;
      TextView fullPriceSentence = ViewBindings.findChildViewById(rootView, id);
      if (fullPriceSentence == null) {
        break missingId;
      }

      // If every earlier lookup succeeded, this is the first non-TextView lookup that can fail. A
      // missing price container is reported as layoutcontainer_header_price.
      id = R.id.layoutcontainer_header_price;
      RelativeLayout layoutcontainerHeaderPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutcontainerHeaderPrice == null) {
        break missingId;
      }

      id = R.id.member_label;
      TextView memberLabel = ViewBindings.findChildViewById(rootView, id);
      if (memberLabel == null) {
        break missingId;
      }

      id = R.id.separator_group_closed;
      View separatorGroupClosed = ViewBindings.findChildViewById(rootView, id);
      if (separatorGroupClosed == null) {
        break missingId;
      }

      id = R.id.tickets_left_label;
      TextView ticketsLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketsLeftLabel == null) {
        break missingId;
      }

      // The cast comes last, so missing children are always reported before a wrong root type is.
      return new LayoutResultHeaderBinding((LinearLayout) rootView, flightsPrice,
          flightsSlashedPrice, freeRebookingLabel, fullPriceSentence, layoutcontainerHeaderPrice,
          memberLabel, separatorGroupClosed, ticketsLeftLabel);
    }
    // For example, with only member_label absent, the five earlier lookups pass, id holds
    // R.id.member_label, and the message ends in id/member_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
