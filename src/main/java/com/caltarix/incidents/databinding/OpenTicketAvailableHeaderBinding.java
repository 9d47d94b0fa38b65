/*
 * Binds the open_ticket_available_header layout, a LinearLayout root holding a logo image and a
 * headline text view. inflate creates the view tree and hands it to bind, which resolves both
 * children by id and throws an exception naming the first one absent. The resulting object keeps
 * the root and the two children as final fields.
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

public final class OpenTicketAvailableHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView openTicketHeadline;

  private OpenTicketAvailableHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView logo, @NonNull TextView openTicketHeadline) {
    this.rootView = rootView;
    this.logo = logo;
    this.openTicketHeadline = openTicketHeadline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenTicketAvailableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenTicketAvailableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used here only for layout parameters; the view is added to it
    // afterwards only if attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.open_ticket_available_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenTicketAvailableHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.open_ticket_headline;
      TextView openTicketHeadline = ViewBindings.findChildViewById(rootView, id);
      if (openTicketHeadline == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new OpenTicketAvailableHeaderBinding((LinearLayout) rootView, logo,
          openTicketHeadline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
