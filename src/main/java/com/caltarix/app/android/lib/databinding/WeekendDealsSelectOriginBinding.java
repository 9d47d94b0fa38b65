/*
 * Binds a default, select-origin view whose root is a ConstraintLayout, holding a title, a
 * description and an image. The inflate overloads build the layout as its own root, attach it to a
 * parent only when attachToParent is true, and then bind it. getRoot returns that
 * ConstraintLayout. bind builds the binding only when all three IDs exist under the root.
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

import com.caltarix.app.android.lib.R;

public final class WeekendDealsSelectOriginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView defaultDescriptionWeekendDeal;

  @NonNull
  public final ImageView defaultImageWeekendDeal;

  @NonNull
  public final TextView defaultTitleWeekendDeal;

  private WeekendDealsSelectOriginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView defaultDescriptionWeekendDeal,
      @NonNull ImageView defaultImageWeekendDeal, @NonNull TextView defaultTitleWeekendDeal) {
    this.rootView = rootView;
    this.defaultDescriptionWeekendDeal = defaultDescriptionWeekendDeal;
    this.defaultImageWeekendDeal = defaultImageWeekendDeal;
    this.defaultTitleWeekendDeal = defaultTitleWeekendDeal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekendDealsSelectOriginBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekendDealsSelectOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps attachment under the control of the flag below, while a non-null
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.weekend_deals_select_origin, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null; a null parent makes addView throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekendDealsSelectOriginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is description, image, title. For example, if only the title is absent, id
    // holds R.id.defaultTitleWeekendDeal when the block ends.
    missingId: {
      id = R.id.defaultDescriptionWeekendDeal;
      TextView defaultDescriptionWeekendDeal = rootView.findViewById(R.id.defaultDescriptionWeekendDeal);
      if (defaultDescriptionWeekendDeal == null) {
        break missingId;
      }

      id = R.id.defaultImageWeekendDeal;
      ImageView defaultImageWeekendDeal = rootView.findViewById(R.id.defaultImageWeekendDeal);
      if (defaultImageWeekendDeal == null) {
        break missingId;
      }

      id = R.id.defaultTitleWeekendDeal;
      TextView defaultTitleWeekendDeal = rootView.findViewById(R.id.defaultTitleWeekendDeal);
      if (defaultTitleWeekendDeal == null) {
        break missingId;
      }

      // The cast holds only if the view given to bind is a ConstraintLayout; any other root throws
      // ClassCastException after the lookups succeed.
      return new WeekendDealsSelectOriginBinding((ConstraintLayout) rootView,
          defaultDescriptionWeekendDeal, defaultImageWeekendDeal, defaultTitleWeekendDeal);
    }
    // The recorded ID is turned into its resource name so that the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
