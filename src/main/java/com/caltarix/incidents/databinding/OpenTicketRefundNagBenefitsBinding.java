/*
 * Binds open_ticket_refund_nag_benefits, a ConstraintLayout with a title, three benefit lines each
 * paired with a check image, a call-to-action text and one plain View. bind resolves all nine
 * children in a fixed order and stops at the first one missing with an exception naming it.
 * OpenTicketRefundNagContainerBinding calls this bind on its benefitsContainer view, so the same
 * nine ids must exist there too.
 */
package com.caltarix.incidents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.incidents.R;

public final class OpenTicketRefundNagBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * benefits1 to benefits3 line up by number with check1 to check3; the binding itself does not
   * link them and only keeps the references.
   */
  @NonNull
  public final TextView benefits1;

  @NonNull
  public final TextView benefits2;

  @NonNull
  public final TextView benefits3;

  @NonNull
  public final TextView benefitsCTA;

  @NonNull
  public final TextView benefitsTitle;

  @NonNull
  public final ImageView check1;

  @NonNull
  public final ImageView check2;

  @NonNull
  public final ImageView check3;

  /**
   * Typed as plain View because bind resolves it without a narrower class, so any view type under
   * that id is accepted.
   */
  @NonNull
  public final View view;

  private OpenTicketRefundNagBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView benefits1, @NonNull TextView benefits2, @NonNull TextView benefits3,
      @NonNull TextView benefitsCTA, @NonNull TextView benefitsTitle, @NonNull ImageView check1,
      @NonNull ImageView check2, @NonNull ImageView check3, @NonNull View view) {
    this.rootView = rootView;
    this.benefits1 = benefits1;
    this.benefits2 = benefits2;
    this.benefits3 = benefits3;
    this.benefitsCTA = benefitsCTA;
    this.benefitsTitle = benefitsTitle;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenTicketRefundNagBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenTicketRefundNagBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the returned object as the ConstraintLayout root that bind
    // casts; attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.open_ticket_refund_nag_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenTicketRefundNagBenefitsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run through the texts first, then the checks, then view; for example, with check2
      // and view both absent the message names check2, since the block exits at the first null.
      id = R.id.benefits1;
      TextView benefits1 = ViewBindings.findChildViewById(rootView, id);
      if (benefits1 == null) {
        break missingId;
      }

      id = R.id.benefits2;
      TextView benefits2 = ViewBindings.findChildViewById(rootView, id);
      if (benefits2 == null) {
        break missingId;
      }

      id = R.id.benefits3;
      TextView benefits3 = ViewBindings.findChildViewById(rootView, id);
      if (benefits3 == null) {
        break missingId;
      }

      id = R.id.benefitsCTA;
      TextView benefitsCTA = ViewBindings.findChildViewById(rootView, id);
      if (benefitsCTA == null) {
        break missingId;
      }

      id = R.id.benefitsTitle;
      TextView benefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (benefitsTitle == null) {
        break missingId;
      }

      id = R.id.check1;
      ImageView check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check2;
      ImageView check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check3;
      ImageView check3 = ViewBindings.findChildViewById(rootView, id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; even if all nine ids match, any other root type
      // throws ClassCastException here.
      return new OpenTicketRefundNagBenefitsBinding((ConstraintLayout) rootView, benefits1,
          benefits2, benefits3, benefitsCTA, benefitsTitle, check1, check2, check3, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
