/*
 * Wraps the activity_user_moment_details_debug layout in a typed holder exposing its
 * ConstraintLayout root, a Guideline, a UserMomentCardView and a plain View. inflate loads the
 * layout, optionally attaches it to parent, and then calls bind. bind resolves guideline,
 * userMomentCard and view10 in that order and builds the holder only when all three exist;
 * otherwise it throws, naming the first id it could not find.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.home.cards.usermoment.UserMomentCardView;
import com.caltarix.app.android.lib.R;

public final class ActivityUserMomentDetailsDebugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final UserMomentCardView userMomentCard;

  /**
   * Typed as a plain View, so any view class under this id is accepted without a cast failure.
   */
  @NonNull
  public final View view10;

  private ActivityUserMomentDetailsDebugBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull UserMomentCardView userMomentCard,
      @NonNull View view10) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.userMomentCard = userMomentCard;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserMomentDetailsDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMomentDetailsDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the addView below does the attaching and requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_moment_details_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a lookup failure leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserMomentDetailsDebugBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // First of three ordered checks; with guideline and view10 both missing, the message names
      // guideline.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.userMomentCard;
      // Assignment casts the found view to UserMomentCardView, so a view of another class under
      // this id throws ClassCastException instead of the missing-view error.
      UserMomentCardView userMomentCard = ViewBindings.findChildViewById(rootView, id);
      if (userMomentCard == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityUserMomentDetailsDebugBinding((ConstraintLayout) rootView, guideline,
          userMomentCard, view10);
    }
    // id holds the last value assigned before the break, which is the missing view; its resource
    // name, such as one ending in id/view10, makes up the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
