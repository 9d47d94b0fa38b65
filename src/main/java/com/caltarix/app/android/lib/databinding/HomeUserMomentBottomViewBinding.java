/*
 * Holds typed references to the views of the home_user_moment_bottom_view layout: a
 * ConstraintLayout root with a basic-info view, a price-freeze view, two LinearLayout containers
 * and a legend TextView. Both inflate overloads end in bind, and bind can also take a view that
 * was inflated elsewhere. bind looks up the five children by id in a fixed order. It builds the
 * binding only if all five are found; otherwise it throws, naming the first id that is missing.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.home.cards.usermoment.UserMomentBottomViewBasicInfo;
import com.caltarix.app.android.home.cards.usermoment.UserMomentBottomViewPriceFreezeInfo;
import com.caltarix.app.android.lib.R;

public final class HomeUserMomentBottomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserMomentBottomViewBasicInfo bottomViewBasicInfo;

  @NonNull
  public final LinearLayout bottomViewCtaList;

  @NonNull
  public final LinearLayout bottomViewEnrichedInfo;

  @NonNull
  public final UserMomentBottomViewPriceFreezeInfo bottomViewPriceFreezeInfo;

  @NonNull
  public final TextView legend;

  private HomeUserMomentBottomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserMomentBottomViewBasicInfo bottomViewBasicInfo,
      @NonNull LinearLayout bottomViewCtaList, @NonNull LinearLayout bottomViewEnrichedInfo,
      @NonNull UserMomentBottomViewPriceFreezeInfo bottomViewPriceFreezeInfo,
      @NonNull TextView legend) {
    this.rootView = rootView;
    this.bottomViewBasicInfo = bottomViewBasicInfo;
    this.bottomViewCtaList = bottomViewCtaList;
    this.bottomViewEnrichedInfo = bottomViewEnrichedInfo;
    this.bottomViewPriceFreezeInfo = bottomViewPriceFreezeInfo;
    this.legend = legend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeUserMomentBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeUserMomentBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without adding
    // the view. Attaching happens separately below, so bind receives the layout's own root and not
    // the parent.
    View root = inflater.inflate(R.layout.home_user_moment_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeUserMomentBottomViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and control breaks out of this
    // labeled block, id still names the view that failed. Lookups stop at the first miss.
    missingId: {
      id = R.id.bottomViewBasicInfo;
      UserMomentBottomViewBasicInfo bottomViewBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewBasicInfo == null) {
        break missingId;
      }

      id = R.id.bottomViewCtaList;
      LinearLayout bottomViewCtaList = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewCtaList == null) {
        break missingId;
      }

      id = R.id.bottomViewEnrichedInfo;
      LinearLayout bottomViewEnrichedInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewEnrichedInfo == null) {
        break missingId;
      }

      id = R.id.bottomViewPriceFreezeInfo;
      UserMomentBottomViewPriceFreezeInfo bottomViewPriceFreezeInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewPriceFreezeInfo == null) {
        break missingId;
      }

      id = R.id.legend;
      TextView legend = ViewBindings.findChildViewById(rootView, id);
      if (legend == null) {
        break missingId;
      }

      // If the given root is not a ConstraintLayout, this cast throws ClassCastException.
      return new HomeUserMomentBottomViewBinding((ConstraintLayout) rootView, bottomViewBasicInfo,
          bottomViewCtaList, bottomViewEnrichedInfo, bottomViewPriceFreezeInfo, legend);
    }
    // For example, if bottomViewCtaList is absent, id still holds R.id.bottomViewCtaList, and the
    // message ends with a resource name of the form package:id/bottomViewCtaList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
