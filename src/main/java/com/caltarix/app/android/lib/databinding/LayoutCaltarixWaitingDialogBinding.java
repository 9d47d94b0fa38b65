/*
 * Binds the waiting-dialog layout to typed fields. `inflate` builds the view tree from the layout
 * resource, can add it to a parent, and passes the root to `bind`. `bind` looks up the flights
 * image, the progress bar and the text view by id and stores them with the `LinearLayout` root.
 * Lookups run in a fixed order, and the first id not found ends binding with an exception that
 * names it. Any instance that is returned therefore holds every view.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class LayoutCaltarixWaitingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView waitingDialogFlights;

  @NonNull
  public final ProgressBar waitingDialogProgress;

  @NonNull
  public final CustomTextView waitingDialogText;

  private LayoutCaltarixWaitingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView waitingDialogFlights, @NonNull ProgressBar waitingDialogProgress,
      @NonNull CustomTextView waitingDialogText) {
    this.rootView = rootView;
    this.waitingDialogFlights = waitingDialogFlights;
    this.waitingDialogProgress = waitingDialogProgress;
    this.waitingDialogText = waitingDialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaltarixWaitingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a container and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaltarixWaitingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false uses parent only for layout parameters. The view is
    // added separately below so that `bind` receives the layout's own root rather than the parent.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_caltarix_waiting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaltarixWaitingDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns `id` before searching, so on a `break` it still holds the id that failed.
    // For example, if the progress bar is missing, the flights lookup succeeds, `id` stays at
    // `waiting_dialog_progress`, and the text lookup never runs.
    missingId: {
      id = R.id.waiting_dialog_flights;
      ImageView waitingDialogFlights = ViewBindings.findChildViewById(rootView, id);
      if (waitingDialogFlights == null) {
        break missingId;
      }

      id = R.id.waiting_dialog_progress;
      ProgressBar waitingDialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (waitingDialogProgress == null) {
        break missingId;
      }

      id = R.id.waiting_dialog_text;
      CustomTextView waitingDialogText = ViewBindings.findChildViewById(rootView, id);
      if (waitingDialogText == null) {
        break missingId;
      }

      return new LayoutCaltarixWaitingDialogBinding((LinearLayout) rootView, waitingDialogFlights,
          waitingDialogProgress, waitingDialogText);
    }
    // `getResourceName` turns the numeric id into its package:type/entry name, so the message
    // identifies the view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
