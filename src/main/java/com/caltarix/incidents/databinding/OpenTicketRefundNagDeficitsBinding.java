package com.caltarix.incidents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.caltarix.incidents.R;

/**
 * View binding for open_ticket_refund_nag_deficits.
 */
public final class OpenTicketRefundNagDeficitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deficitsTitle;

  @NonNull
  public final TextView deficits1;

  @NonNull
  public final TextView deficits2;

  @NonNull
  public final TextView deficits3;

  @NonNull
  public final Button deficitsCTA;

  private OpenTicketRefundNagDeficitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deficitsTitle,
      @NonNull TextView deficits1,
      @NonNull TextView deficits2,
      @NonNull TextView deficits3,
      @NonNull Button deficitsCTA) {
    this.rootView = rootView;
    this.deficitsTitle = deficitsTitle;
    this.deficits1 = deficits1;
    this.deficits2 = deficits2;
    this.deficits3 = deficits3;
    this.deficitsCTA = deficitsCTA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenTicketRefundNagDeficitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenTicketRefundNagDeficitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.open_ticket_refund_nag_deficits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenTicketRefundNagDeficitsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deficitsTitle;
      TextView deficitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (deficitsTitle == null) {
        break missingId;
      }

      id = R.id.deficits1;
      TextView deficits1 = ViewBindings.findChildViewById(rootView, id);
      if (deficits1 == null) {
        break missingId;
      }

      id = R.id.deficits2;
      TextView deficits2 = ViewBindings.findChildViewById(rootView, id);
      if (deficits2 == null) {
        break missingId;
      }

      id = R.id.deficits3;
      TextView deficits3 = ViewBindings.findChildViewById(rootView, id);
      if (deficits3 == null) {
        break missingId;
      }

      id = R.id.deficitsCTA;
      Button deficitsCTA = ViewBindings.findChildViewById(rootView, id);
      if (deficitsCTA == null) {
        break missingId;
      }

      return new OpenTicketRefundNagDeficitsBinding((ConstraintLayout) rootView, deficitsTitle, deficits1, deficits2, deficits3, deficitsCTA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
