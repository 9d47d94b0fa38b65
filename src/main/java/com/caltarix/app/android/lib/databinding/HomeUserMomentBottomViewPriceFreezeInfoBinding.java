/*
 * Holds typed references to the home_user_moment_bottom_view_price_freeze_info layout: a
 * ConstraintLayout root holding an expiration-date TextView, a LottieAnimationView image and a
 * title TextView. Both inflate overloads end in bind. bind finds the three children by id, in the
 * order date, image, title, and throws on the first one it cannot find, so a binding is never
 * built with only some of its views.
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

import com.airbnb.lottie.LottieAnimationView;
import com.caltarix.app.android.lib.R;

public final class HomeUserMomentBottomViewPriceFreezeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomViewPriceFreezeExpirationDate;

  /**
   * Declared as a LottieAnimationView, so the view with this id in the layout must be that type or
   * a subclass.
   */
  @NonNull
  public final LottieAnimationView bottomViewPriceFreezeImage;

  @NonNull
  public final TextView bottomViewPriceFreezeTitle;

  private HomeUserMomentBottomViewPriceFreezeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomViewPriceFreezeExpirationDate,
      @NonNull LottieAnimationView bottomViewPriceFreezeImage,
      @NonNull TextView bottomViewPriceFreezeTitle) {
    this.rootView = rootView;
    this.bottomViewPriceFreezeExpirationDate = bottomViewPriceFreezeExpirationDate;
    this.bottomViewPriceFreezeImage = bottomViewPriceFreezeImage;
    this.bottomViewPriceFreezeTitle = bottomViewPriceFreezeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeUserMomentBottomViewPriceFreezeInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeUserMomentBottomViewPriceFreezeInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root layout params suited to parent
    // without adding it. The explicit addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.home_user_moment_bottom_view_price_freeze_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeUserMomentBottomViewPriceFreezeInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left either by the return once all three views are found, or by a break
    // at the first null lookup, with id still holding the id that failed.
    missingId: {
      id = R.id.bottomViewPriceFreezeExpirationDate;
      TextView bottomViewPriceFreezeExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewPriceFreezeExpirationDate == null) {
        break missingId;
      }

      id = R.id.bottomViewPriceFreezeImage;
      LottieAnimationView bottomViewPriceFreezeImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewPriceFreezeImage == null) {
        break missingId;
      }

      id = R.id.bottomViewPriceFreezeTitle;
      TextView bottomViewPriceFreezeTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewPriceFreezeTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type fails with
      // ClassCastException even when all three children are present.
      return new HomeUserMomentBottomViewPriceFreezeInfoBinding((ConstraintLayout) rootView,
          bottomViewPriceFreezeExpirationDate, bottomViewPriceFreezeImage,
          bottomViewPriceFreezeTitle);
    }
    // For example, if the layout lacks the image but has the date, the lookup stops at the second
    // step, and the message carries a resource name of the form
    // package:id/bottomViewPriceFreezeImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
