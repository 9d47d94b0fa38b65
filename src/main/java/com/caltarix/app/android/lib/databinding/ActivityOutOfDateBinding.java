/*
 * Binds the activity_out_of_date layout: a ConstraintLayout root with a description TextView, an
 * icon ImageView, a title TextView and an update Button, all required. Both inflate overloads pass
 * the unattached root to bind. bind looks up the four children in a fixed order and returns the
 * binding only if every lookup succeeds. Otherwise it stops at the first missing child and throws
 * with its resource name.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class ActivityOutOfDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView outOfDateDescription;

  @NonNull
  public final ImageView outOfDateIcon;

  @NonNull
  public final TextView outOfDateTitle;

  @NonNull
  public final Button outOfDateUpdateButton;

  private ActivityOutOfDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView outOfDateDescription, @NonNull ImageView outOfDateIcon,
      @NonNull TextView outOfDateTitle, @NonNull Button outOfDateUpdateButton) {
    this.rootView = rootView;
    this.outOfDateDescription = outOfDateDescription;
    this.outOfDateIcon = outOfDateIcon;
    this.outOfDateTitle = outOfDateTitle;
    this.outOfDateUpdateButton = outOfDateUpdateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutOfDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is created without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutOfDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root that bind inspects.
    View root = inflater.inflate(R.layout.activity_out_of_date, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutOfDateBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run description, icon, title, button, and id is set before each. A break therefore
      // leaves id on the child that failed. Later children are not looked up at all.
      id = R.id.outOfDateDescription;
      TextView outOfDateDescription = ViewBindings.findChildViewById(rootView, id);
      if (outOfDateDescription == null) {
        break missingId;
      }

      id = R.id.outOfDateIcon;
      ImageView outOfDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (outOfDateIcon == null) {
        break missingId;
      }

      // For example, if description and icon are found but the title is absent, id is
      // outOfDateTitle at the break. The button lookup is skipped, and the message names
      // outOfDateTitle.
      id = R.id.outOfDateTitle;
      TextView outOfDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (outOfDateTitle == null) {
        break missingId;
      }

      id = R.id.outOfDateUpdateButton;
      Button outOfDateUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (outOfDateUpdateButton == null) {
        break missingId;
      }

      // All four children exist here; the root must be a ConstraintLayout for the cast.
      return new ActivityOutOfDateBinding((ConstraintLayout) rootView, outOfDateDescription,
          outOfDateIcon, outOfDateTitle, outOfDateUpdateButton);
    }
    // getResourceName converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
