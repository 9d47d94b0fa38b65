package com.caltarix.incidents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.caltarix.incidents.R;

/**
 * View binding for open_ticket_segments_container.
 */
public final class OpenTicketSegmentsContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView openTicketTitle;

  @NonNull
  public final LinearLayout openTickets;

  private OpenTicketSegmentsContainerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView openTicketTitle,
      @NonNull LinearLayout openTickets) {
    this.rootView = rootView;
    this.openTicketTitle = openTicketTitle;
    this.openTickets = openTickets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenTicketSegmentsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenTicketSegmentsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.open_ticket_segments_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenTicketSegmentsContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.openTicketTitle;
      TextView openTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (openTicketTitle == null) {
        break missingId;
      }

      id = R.id.openTickets;
      LinearLayout openTickets = ViewBindings.findChildViewById(rootView, id);
      if (openTickets == null) {
        break missingId;
      }

      return new OpenTicketSegmentsContainerBinding((LinearLayout) rootView, openTicketTitle, openTickets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
