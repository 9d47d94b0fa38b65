/*
 * Binds the dialog_awareness layout, a LinearLayout with two Buttons and two TextViews, to final
 * typed fields. inflate produces the view and passes it to bind, which looks up the children in
 * declaration order. It returns a holder only when every child exists; otherwise it throws an
 * exception naming the first missing id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class DialogAwarenessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private DialogAwarenessBinding(@NonNull LinearLayout rootView, @NonNull Button closeButton,
      @NonNull Button dismissButton, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dismissButton = dismissButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAwarenessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAwarenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; attaching happens separately
    // below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_awareness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAwarenessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search so that a break leaves it pointing at the missing child;
    // the error path after the block depends on that.
    missingId: {
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      Button dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when closeButton, dismissButton, subtitle and title were all found; the root
      // cast throws ClassCastException for a non-LinearLayout root.
      return new DialogAwarenessBinding((LinearLayout) rootView, closeButton, dismissButton,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If dismissButton were missing, id would be R.id.dismissButton and the message would carry
    // its full resource name; subtitle and title would not be searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
