/*
 * Binds the activity_noconnection layout: a RelativeLayout root holding one required
 * EmptyViewWidget. Both inflate overloads end in bind, which looks up that widget by id. bind
 * returns a binding holding the root and the widget, or throws a NullPointerException with the
 * missing resource name.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.EmptyViewWidget;

public final class ActivityNoconnectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyViewWidget viewActivityNoconnectionEmptyview;

  private ActivityNoconnectionBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyViewWidget viewActivityNoconnectionEmptyview) {
    this.rootView = rootView;
    this.viewActivityNoconnectionEmptyview = viewActivityNoconnectionEmptyview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoconnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so no layout params from a parent are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoconnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root; attaching to the parent happens only
    // in the next step.
    View root = inflater.inflate(R.layout.activity_noconnection, parent, false);
    // attachToParent true requires a non-null parent for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoconnectionBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.view_activity_noconnection_emptyview;
      // findChildViewById is generic, so its result is cast to EmptyViewWidget at this assignment.
      // A view of another type carrying this id would throw ClassCastException here rather than
      // reach the missing-id path.
      EmptyViewWidget viewActivityNoconnectionEmptyview = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityNoconnectionEmptyview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityNoconnectionBinding((RelativeLayout) rootView,
          viewActivityNoconnectionEmptyview);
    }
    // Reached only via the break, with id still naming the empty-view lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
