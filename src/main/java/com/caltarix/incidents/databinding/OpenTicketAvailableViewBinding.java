/*
 * Binds the open_ticket_available_view layout, whose OpenTicketView root contains a single
 * required text view, btAcceptance. With only one child to resolve, bind checks it directly
 * instead of using a labelled block, and both inflate overloads end in bind.
 */
package com.caltarix.incidents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.incidents.R;
import com.caltarix.incidents.openticket.view.OpenTicketView;

public final class OpenTicketAvailableViewBinding implements ViewBinding {
  @NonNull
  private final OpenTicketView rootView;

  @NonNull
  public final TextView btAcceptance;

  private OpenTicketAvailableViewBinding(@NonNull OpenTicketView rootView,
      @NonNull TextView btAcceptance) {
    this.rootView = rootView;
    this.btAcceptance = btAcceptance;
  }

  @Override
  @NonNull
  public OpenTicketView getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenTicketAvailableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenTicketAvailableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.open_ticket_available_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenTicketAvailableViewBinding bind(@NonNull View rootView) {
    // A null lookup result means the layout lacks btAcceptance; the exception message then carries
    // that id's full resource name from getResourceName.
    int id = R.id.btAcceptance;
    TextView btAcceptance = ViewBindings.findChildViewById(rootView, id);
    if (btAcceptance == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // This cast throws ClassCastException if the inflated root is not an OpenTicketView.
    return new OpenTicketAvailableViewBinding((OpenTicketView) rootView, btAcceptance);
  }
}
