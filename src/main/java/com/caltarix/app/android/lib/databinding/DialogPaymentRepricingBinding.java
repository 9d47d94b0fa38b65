/*
 * Binds the dialog_payment_repricing layout to final typed fields: seven TextViews, an ImageView
 * and the root LinearLayout, which is exposed a second time as repricingContainer. inflate creates
 * the view and passes it to bind, which finds the children by id in a fixed order. A holder is
 * returned only when every child is present; the first missing one ends the search and becomes the
 * subject of the thrown exception. Callers reach the whole dialog through these fields and
 * getRoot().
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class DialogPaymentRepricingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lastTickets;

  @NonNull
  public final TextView newPrice;

  @NonNull
  public final TextView newPriceText;

  @NonNull
  public final TextView newPriceTextWithoutLastTicket;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView priceTendencyText;

  @NonNull
  public final TextView repricingAdvisor;

  @NonNull
  public final LinearLayout repricingContainer;

  @NonNull
  public final ImageView tendencyGraph;

  private DialogPaymentRepricingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lastTickets, @NonNull TextView newPrice, @NonNull TextView newPriceText,
      @NonNull TextView newPriceTextWithoutLastTicket, @NonNull TextView oldPrice,
      @NonNull TextView priceTendencyText, @NonNull TextView repricingAdvisor,
      @NonNull LinearLayout repricingContainer, @NonNull ImageView tendencyGraph) {
    this.rootView = rootView;
    this.lastTickets = lastTickets;
    this.newPrice = newPrice;
    this.newPriceText = newPriceText;
    this.newPriceTextWithoutLastTicket = newPriceTextWithoutLastTicket;
    this.oldPrice = oldPrice;
    this.priceTendencyText = priceTendencyText;
    this.repricingAdvisor = repricingAdvisor;
    this.repricingContainer = repricingContainer;
    this.tendencyGraph = tendencyGraph;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentRepricingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentRepricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params at this step; the view is attached below
    // only on request, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_payment_repricing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentRepricingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set just before each lookup, a break always leaves it holding the id of the
    // missing child, which the code after the block turns into a readable name.
    missingId: {
      id = R.id.lastTickets;
      TextView lastTickets = ViewBindings.findChildViewById(rootView, id);
      if (lastTickets == null) {
        break missingId;
      }

      id = R.id.newPrice;
      TextView newPrice = ViewBindings.findChildViewById(rootView, id);
      if (newPrice == null) {
        break missingId;
      }

      id = R.id.newPriceText;
      TextView newPriceText = ViewBindings.findChildViewById(rootView, id);
      if (newPriceText == null) {
        break missingId;
      }

      id = R.id.newPriceTextWithoutLastTicket;
      TextView newPriceTextWithoutLastTicket = ViewBindings.findChildViewById(rootView, id);
      if (newPriceTextWithoutLastTicket == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.priceTendencyText;
      TextView priceTendencyText = ViewBindings.findChildViewById(rootView, id);
      if (priceTendencyText == null) {
        break missingId;
      }

      id = R.id.repricingAdvisor;
      TextView repricingAdvisor = ViewBindings.findChildViewById(rootView, id);
      if (repricingAdvisor == null) {
        break missingId;
      }

      // repricingContainer is the root itself, so no lookup or id assignment happens here and it
      // cannot trigger the error path; it and getRoot() refer to the same object.
      LinearLayout repricingContainer = (LinearLayout) rootView;

      // The only ImageView lookup comes last, so a missing tendencyGraph is reported only after
      // all seven text views have been found.
      id = R.id.tendencyGraph;
      ImageView tendencyGraph = ViewBindings.findChildViewById(rootView, id);
      if (tendencyGraph == null) {
        break missingId;
      }

      // All lookups succeeded; the root is cast to LinearLayout, which throws ClassCastException
      // if the layout's root has another type.
      return new DialogPaymentRepricingBinding((LinearLayout) rootView, lastTickets, newPrice,
          newPriceText, newPriceTextWithoutLastTicket, oldPrice, priceTendencyText, repricingAdvisor,
          repricingContainer, tendencyGraph);
    }
    // For example, if oldPrice is missing, id is R.id.oldPrice and the message ends with that
    // resource's full name; the lookups after oldPrice, including tendencyGraph, are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
