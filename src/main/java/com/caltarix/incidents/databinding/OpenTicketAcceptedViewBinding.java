/*
 * Wraps the inflated open_ticket_accepted_view layout, whose root is an OpenTicketView, and holds
 * references to its four redemption child views. Both inflate overloads end in bind, which looks
 * each child up once and passes them to the private constructor, so an instance exists only when
 * all four views were found. Callers reach the views through the public final fields and the root
 * through getRoot.
 */
package com.caltarix.incidents.databinding;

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

import com.caltarix.incidents.R;
import com.caltarix.incidents.openticket.view.OpenTicketView;

public final class OpenTicketAcceptedViewBinding implements ViewBinding {
  @NonNull
  private final OpenTicketView rootView;

  @NonNull
  public final TextView redemptionAction;

  @NonNull
  public final LinearLayout redemptionLayout;

  @NonNull
  public final TextView redemptionStatus;

  @NonNull
  public final ImageView redemptionStatusIcon;

  private OpenTicketAcceptedViewBinding(@NonNull OpenTicketView rootView,
      @NonNull TextView redemptionAction, @NonNull LinearLayout redemptionLayout,
      @NonNull TextView redemptionStatus, @NonNull ImageView redemptionStatusIcon) {
    this.rootView = rootView;
    this.redemptionAction = redemptionAction;
    this.redemptionLayout = redemptionLayout;
    this.redemptionStatus = redemptionStatus;
    this.redemptionStatusIcon = redemptionStatusIcon;
  }

  @Override
  @NonNull
  public OpenTicketView getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenTicketAcceptedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenTicketAcceptedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that parent only supplies layout parameters; attaching is
    // done by hand below, and attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.open_ticket_accepted_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenTicketAcceptedViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.redemptionAction;
      TextView redemptionAction = ViewBindings.findChildViewById(rootView, id);
      if (redemptionAction == null) {
        break missingId;
      }

      id = R.id.redemptionLayout;
      LinearLayout redemptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (redemptionLayout == null) {
        break missingId;
      }

      id = R.id.redemptionStatus;
      TextView redemptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (redemptionStatus == null) {
        break missingId;
      }

      id = R.id.redemptionStatusIcon;
      ImageView redemptionStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (redemptionStatusIcon == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new OpenTicketAcceptedViewBinding((OpenTicketView) rootView, redemptionAction,
          redemptionLayout, redemptionStatus, redemptionStatusIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
