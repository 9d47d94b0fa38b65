/*
 * Gives typed access to the timeline and title children of the
 * activity_vertical_timeline_step_view layout. Both inflate overloads end in bind, which looks up
 * each child by id once and passes them to the private constructor, so callers hold non-null
 * references instead of repeating lookups. A missing child stops binding with an exception that
 * names its id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.pricefreeze.common.presentation.verticaltimelineview.VerticalTimelineView;

public final class ActivityVerticalTimelineStepViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerticalTimelineView timeline;

  @NonNull
  public final TextView title;

  private ActivityVerticalTimelineStepViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalTimelineView timeline, @NonNull TextView title) {
    this.rootView = rootView;
    this.timeline = timeline;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerticalTimelineStepViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-generated layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerticalTimelineStepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding by hand lets a given parent build the
    // root's layout params while the method still returns the layout's own root; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vertical_timeline_step_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerticalTimelineStepViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Each step sets id before its check, so after a break id holds the first absent child: with
    // timeline found and title absent, id is R.id.title.
    missingId: {
      id = R.id.timeline;
      VerticalTimelineView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityVerticalTimelineStepViewBinding((ConstraintLayout) rootView, timeline,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
