/*
 * Binds a ConstraintLayout-rooted header made of a message text view and a Toolbar. The inflate
 * overloads inflate detached, optionally attach, and then delegate to bind. bind requires both ids
 * and names the first missing one in a NullPointerException.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class ResultsExpandedToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  /**
   * This is the androidx appcompat Toolbar, so a view of another class under this id fails the
   * assignment in bind with a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private ResultsExpandedToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView message, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.message = message;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultsExpandedToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added through
   * parent.addView after detached inflation.
   */
  @NonNull
  public static ResultsExpandedToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.results_expanded_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * message is checked before toolbar, so when both are absent only message is named. A root that
   * is not a ConstraintLayout fails the final cast after both lookups succeed.
   */
  @NonNull
  public static ResultsExpandedToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ResultsExpandedToolbarBinding((ConstraintLayout) rootView, message, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
