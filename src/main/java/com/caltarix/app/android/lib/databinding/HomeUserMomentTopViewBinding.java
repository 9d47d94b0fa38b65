/*
 * Holds typed references to the views of the home_user_moment_top_view layout: a ConstraintLayout
 * root with two Guidelines, city and title TextViews, a date background view, day and month
 * TextViews, and an ImageView. Both inflate overloads end in bind, and bind can also take a view
 * inflated elsewhere. bind looks up the eight children by id in declaration order. It throws,
 * naming the first one not found, so a returned binding has every field set.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class HomeUserMomentTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two Guidelines are exposed so callers can read or move them at runtime. They only anchor
   * constraints and draw nothing.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextView topViewCity;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup. Only its View
   * members are available through this field.
   */
  @NonNull
  public final View topViewDateBg;

  @NonNull
  public final TextView topViewDateDay;

  @NonNull
  public final TextView topViewDateMonth;

  @NonNull
  public final ImageView topViewImage;

  @NonNull
  public final TextView topViewTitle;

  private HomeUserMomentTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineTop,
      @NonNull TextView topViewCity, @NonNull View topViewDateBg, @NonNull TextView topViewDateDay,
      @NonNull TextView topViewDateMonth, @NonNull ImageView topViewImage,
      @NonNull TextView topViewTitle) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.topViewCity = topViewCity;
    this.topViewDateBg = topViewDateBg;
    this.topViewDateDay = topViewDateDay;
    this.topViewDateMonth = topViewDateMonth;
    this.topViewImage = topViewImage;
    this.topViewTitle = topViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeUserMomentTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeUserMomentTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here. Whether the root is added to
    // parent depends solely on attachToParent.
    View root = inflater.inflate(R.layout.home_user_moment_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeUserMomentTopViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a null result breaks out of this block with id naming
    // the view that is missing. Later lookups are skipped once one fails.
    missingId: {
      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.topViewCity;
      TextView topViewCity = ViewBindings.findChildViewById(rootView, id);
      if (topViewCity == null) {
        break missingId;
      }

      id = R.id.topViewDateBg;
      // Because the target type is View, no cast can fail for this id. Only its absence stops the
      // binding.
      View topViewDateBg = ViewBindings.findChildViewById(rootView, id);
      if (topViewDateBg == null) {
        break missingId;
      }

      id = R.id.topViewDateDay;
      TextView topViewDateDay = ViewBindings.findChildViewById(rootView, id);
      if (topViewDateDay == null) {
        break missingId;
      }

      id = R.id.topViewDateMonth;
      TextView topViewDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (topViewDateMonth == null) {
        break missingId;
      }

      id = R.id.topViewImage;
      ImageView topViewImage = ViewBindings.findChildViewById(rootView, id);
      if (topViewImage == null) {
        break missingId;
      }

      id = R.id.topViewTitle;
      TextView topViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (topViewTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another type throws
      // ClassCastException even when all eight children exist.
      return new HomeUserMomentTopViewBinding((ConstraintLayout) rootView, guidelineBottom,
          guidelineTop, topViewCity, topViewDateBg, topViewDateDay, topViewDateMonth, topViewImage,
          topViewTitle);
    }
    // For example, if every view up to topViewDateDay is present but topViewDateMonth is missing,
    // the sixth lookup fails, and the message ends with a resource name of the form
    // package:id/topViewDateMonth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
