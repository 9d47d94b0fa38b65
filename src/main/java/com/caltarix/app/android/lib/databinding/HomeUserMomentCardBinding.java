/*
 * Holds typed references to the views of the home_user_moment_card layout: its top, middle and
 * bottom section views, four Guidelines, a background ImageView, a ProgressBar and an inner
 * ConstraintLayout. Callers inflate the layout through either inflate overload, both of which
 * finish in bind, or pass an inflated view to bind directly. bind resolves ten ids in declaration
 * order. It returns a binding only when all ten are found, and otherwise throws, naming the first
 * missing id. The section fields are the custom UserMomentTopView, UserMomentMiddleView and
 * UserMomentBottomView types, so the layout must declare those exact classes for the typed lookups
 * to succeed.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.home.cards.usermoment.UserMomentBottomView;
import com.caltarix.app.android.home.cards.usermoment.UserMomentMiddleView;
import com.caltarix.app.android.home.cards.usermoment.UserMomentTopView;
import com.caltarix.app.android.lib.R;

public final class HomeUserMomentCardBinding implements ViewBinding {
  /**
   * The root passed to bind, typed as ConstraintLayout. This is a different object from
   * userMomentRootView, which is looked up as a child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserMomentBottomView bottomView;

  /**
   * Guideline references are kept so callers can read or move them at runtime. Guidelines only
   * position constraints and draw nothing themselves.
   */
  @NonNull
  public final Guideline guidelineBottomView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTopView;

  @NonNull
  public final ImageView iataBackgroundImageView;

  @NonNull
  public final ProgressBar mainMomentProgress;

  @NonNull
  public final UserMomentMiddleView middleView;

  @NonNull
  public final UserMomentTopView topView;

  /**
   * Found by id beneath the root rather than being the root itself, so the layout needs a nested
   * view with this id. A root carrying this id alone would not satisfy the lookup.
   */
  @NonNull
  public final ConstraintLayout userMomentRootView;

  private HomeUserMomentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserMomentBottomView bottomView, @NonNull Guideline guidelineBottomView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTopView, @NonNull ImageView iataBackgroundImageView,
      @NonNull ProgressBar mainMomentProgress, @NonNull UserMomentMiddleView middleView,
      @NonNull UserMomentTopView topView, @NonNull ConstraintLayout userMomentRootView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.guidelineBottomView = guidelineBottomView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTopView = guidelineTopView;
    this.iataBackgroundImageView = iataBackgroundImageView;
    this.mainMomentProgress = mainMomentProgress;
    this.middleView = middleView;
    this.topView = topView;
    this.userMomentRootView = userMomentRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeUserMomentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeUserMomentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params, and the addView
    // below attaches the view only when attachToParent is true.
    View root = inflater.inflate(R.layout.home_user_moment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeUserMomentCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break out of this block leaves id pointing at the view
    // that was not found. The order here matches the constructor's parameter order.
    missingId: {
      id = R.id.bottomView;
      // The result is assigned straight to UserMomentBottomView through the generic return type. A
      // view with this id but a different class would throw ClassCastException here rather than
      // returning null.
      UserMomentBottomView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.guideline_bottom_view;
      Guideline guidelineBottomView = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottomView == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_top_view;
      Guideline guidelineTopView = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTopView == null) {
        break missingId;
      }

      id = R.id.iataBackgroundImageView;
      ImageView iataBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (iataBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.mainMomentProgress;
      ProgressBar mainMomentProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainMomentProgress == null) {
        break missingId;
      }

      id = R.id.middleView;
      UserMomentMiddleView middleView = ViewBindings.findChildViewById(rootView, id);
      if (middleView == null) {
        break missingId;
      }

      id = R.id.topView;
      UserMomentTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.userMomentRootView;
      // The last of the ten lookups. Reaching the return below means all ten children were found.
      ConstraintLayout userMomentRootView = ViewBindings.findChildViewById(rootView, id);
      if (userMomentRootView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind is given a root of
      // another type.
      return new HomeUserMomentCardBinding((ConstraintLayout) rootView, bottomView,
          guidelineBottomView, guidelineLeft, guidelineRight, guidelineTopView,
          iataBackgroundImageView, mainMomentProgress, middleView, topView, userMomentRootView);
    }
    // For example, if the layout has bottomView but no guideline_bottom_view, the second lookup
    // fails, and the message ends with a resource name of the form
    // package:id/guideline_bottom_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
