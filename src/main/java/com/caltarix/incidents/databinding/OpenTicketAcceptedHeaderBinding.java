/*
 * Binds the open-ticket accepted header layout, whose root is itself a single TextView, so there
 * are no child lookups. inflate inflates the layout and passes the root to bind, which only casts
 * it.
 */
package com.caltarix.incidents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltarix.incidents.R;

public final class OpenTicketAcceptedHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private OpenTicketAcceptedHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return this.rootView;
  }

  @NonNull
  public static OpenTicketAcceptedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenTicketAcceptedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.open_ticket_accepted_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenTicketAcceptedHeaderBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming rootView before the cast is reached.
    if (rootView == null) throw new NullPointerException("rootView");
    // The layout root must be a TextView, and any other root type throws ClassCastException here.
    TextView textView = (TextView)rootView;
    return new OpenTicketAcceptedHeaderBinding(textView);
  }
}
