/*
 * Binds layout_free_cancellation_widget to a holder of its ConstraintLayout root, an icon and
 * three text views. Both inflate overloads end in bind. bind casts the root, then looks up the
 * four children in a fixed order, and throws NullPointerException naming the first one not found.
 * The root is exposed twice, through getRoot() and through constraintLayoutFreeCancellation, and
 * both are the same object.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class LayoutFreeCancellationWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutFreeCancellation;

  @NonNull
  public final ImageView iconFreeCancellation;

  @NonNull
  public final TextView textFreeCancellationExtraDescription;

  @NonNull
  public final TextView textFreeCancellationLimitSubtitle;

  @NonNull
  public final TextView textFreeCancellationTitle;

  private LayoutFreeCancellationWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutFreeCancellation,
      @NonNull ImageView iconFreeCancellation,
      @NonNull TextView textFreeCancellationExtraDescription,
      @NonNull TextView textFreeCancellationLimitSubtitle,
      @NonNull TextView textFreeCancellationTitle) {
    this.rootView = rootView;
    this.constraintLayoutFreeCancellation = constraintLayoutFreeCancellation;
    this.iconFreeCancellation = iconFreeCancellation;
    this.textFreeCancellationExtraDescription = textFreeCancellationExtraDescription;
    this.textFreeCancellationLimitSubtitle = textFreeCancellationLimitSubtitle;
    this.textFreeCancellationTitle = textFreeCancellationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreeCancellationWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFreeCancellationWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here, and the addView below attaches the view.
    // That addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_free_cancellation_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreeCancellationWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before any child is checked, rather than the NullPointerException a missing child gives.
      ConstraintLayout constraintLayoutFreeCancellation = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first miss. For example, if the icon is found
      // but the extra description is missing, id still holds
      // R.id.textFreeCancellationExtraDescription when the break runs, and that name goes into the
      // message.
      id = R.id.icon_free_cancellation;
      ImageView iconFreeCancellation = ViewBindings.findChildViewById(rootView, id);
      if (iconFreeCancellation == null) {
        break missingId;
      }

      id = R.id.textFreeCancellationExtraDescription;
      TextView textFreeCancellationExtraDescription = ViewBindings.findChildViewById(rootView, id);
      if (textFreeCancellationExtraDescription == null) {
        break missingId;
      }

      id = R.id.textFreeCancellationLimitSubtitle;
      TextView textFreeCancellationLimitSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textFreeCancellationLimitSubtitle == null) {
        break missingId;
      }

      id = R.id.textFreeCancellationTitle;
      TextView textFreeCancellationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFreeCancellationTitle == null) {
        break missingId;
      }

      return new LayoutFreeCancellationWidgetBinding((ConstraintLayout) rootView,
          constraintLayoutFreeCancellation, iconFreeCancellation,
          textFreeCancellationExtraDescription, textFreeCancellationLimitSubtitle,
          textFreeCancellationTitle);
    }
    // Every break follows an assignment to id, so here id names the lookup that failed;
    // getResourceName turns it into a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
