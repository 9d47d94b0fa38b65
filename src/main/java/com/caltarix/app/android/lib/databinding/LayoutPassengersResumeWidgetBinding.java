/*
 * Binds the passengers resume layout, exposing its LinearLayout root, the llContainerPassengers
 * container and the tvPassengerResumeTitle text view. inflate builds the tree and delegates to
 * bind. bind fails with a NullPointerException naming the first ID it cannot find among the root's
 * children.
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

public final class LayoutPassengersResumeWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainerPassengers;

  @NonNull
  public final TextView tvPassengerResumeTitle;

  private LayoutPassengersResumeWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainerPassengers, @NonNull TextView tvPassengerResumeTitle) {
    this.rootView = rootView;
    this.llContainerPassengers = llContainerPassengers;
    this.tvPassengerResumeTitle = tvPassengerResumeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPassengersResumeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPassengersResumeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. The view is attached by the addView call below
    // when requested, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_passengers_resume_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPassengersResumeWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llContainerPassengers is looked up before tvPassengerResumeTitle. If both are absent, the
      // message names llContainerPassengers.
      id = R.id.llContainerPassengers;
      LinearLayout llContainerPassengers = ViewBindings.findChildViewById(rootView, id);
      if (llContainerPassengers == null) {
        break missingId;
      }

      id = R.id.tvPassengerResumeTitle;
      TextView tvPassengerResumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerResumeTitle == null) {
        break missingId;
      }

      return new LayoutPassengersResumeWidgetBinding((LinearLayout) rootView,
          llContainerPassengers, tvPassengerResumeTitle);
    }
    // id still holds the ID of the failed lookup, and getResourceName converts it into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
