/*
 * Gives typed access to the views of the flexible_dates_view layout. Callers either call inflate,
 * which creates the layout and then hands it to bind, or call bind directly on a view they
 * inflated themselves. bind looks up eight child views by id in a fixed order and stops at the
 * first one it cannot find. When all eight are found it returns a binding whose fields all hold
 * non-null views; otherwise it throws. getRoot returns the ConstraintLayout that holds them.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.bookingflow.results.FlexibleDateView;
import com.caltarix.app.android.lib.R;

public final class FlexibleDatesViewBinding implements ViewBinding {
  /**
   * The root is kept private and reached only through getRoot. It is the object passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexibleDateView afterContainer;

  @NonNull
  public final FlexibleDateView beforeContainer;

  @NonNull
  public final FlexibleDateView currentContainer;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so bind is the only way to build a binding, and bind calls it only
   * after every lookup has returned a view.
   */
  private FlexibleDatesViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexibleDateView afterContainer, @NonNull FlexibleDateView beforeContainer,
      @NonNull FlexibleDateView currentContainer, @NonNull Guideline guideline5,
      @NonNull Guideline guideline7, @NonNull Guideline guideline8, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.afterContainer = afterContainer;
    this.beforeContainer = beforeContainer;
    this.currentContainer = currentContainer;
    this.guideline5 = guideline5;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot resolve the layout_ attributes on the layout's root
   * element, and the root is not attached to anything.
   */
  @NonNull
  public static FlexibleDatesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlexibleDatesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. A non-null parent still supplies the layout params, and attaching is done
    // separately by the caller's choice.
    View root = inflater.inflate(R.layout.flexible_dates_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexibleDatesViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each lookup sets id and then searches rootView's descendants. The first null result breaks
    // out of the block, so only the earliest missing view in this order is reported.
    missingId: {
      id = R.id.afterContainer;
      FlexibleDateView afterContainer = ViewBindings.findChildViewById(rootView, id);
      if (afterContainer == null) {
        break missingId;
      }

      id = R.id.beforeContainer;
      FlexibleDateView beforeContainer = ViewBindings.findChildViewById(rootView, id);
      if (beforeContainer == null) {
        break missingId;
      }

      id = R.id.currentContainer;
      FlexibleDateView currentContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentContainer == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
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

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout. This
      // happens even when all children were found.
      return new FlexibleDatesViewBinding((ConstraintLayout) rootView, afterContainer,
          beforeContainer, currentContainer, guideline5, guideline7, guideline8, subtitle, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing title yields a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
