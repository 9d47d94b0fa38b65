/*
 * Binds the layout_summary_travel layout, whose LinearLayout root doubles as the travel summary
 * container and holds a SummaryTravelHeaderWidget child. inflate builds the view tree and hands it
 * to bind. bind looks up only the header by ID and fails with a NullPointerException naming that
 * ID if it is absent.
 */
package com.caltarix.mytripdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.mytripdetails.R;
import com.caltarix.mytripdetails.view.summary.SummaryTravelHeaderWidget;

public final class LayoutSummaryTravelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SummaryTravelHeaderWidget layoutTravelListTravelHeader;

  /**
   * Same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout layoutTravelListTravelSummary;

  private LayoutSummaryTravelBinding(@NonNull LinearLayout rootView,
      @NonNull SummaryTravelHeaderWidget layoutTravelListTravelHeader,
      @NonNull LinearLayout layoutTravelListTravelSummary) {
    this.rootView = rootView;
    this.layoutTravelListTravelHeader = layoutTravelListTravelHeader;
    this.layoutTravelListTravelSummary = layoutTravelListTravelSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSummaryTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSummaryTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached even when attachToParent is true, so parent only supplies
    // layout params until addView below. A true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_summary_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSummaryTravelBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.layout_travelList_travel_header;
      SummaryTravelHeaderWidget layoutTravelListTravelHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutTravelListTravelHeader == null) {
        break missingId;
      }

      // The summary container is the root itself, so no lookup is needed and this field can never
      // be reported as missing. The cast throws ClassCastException for a root of any other type.
      LinearLayout layoutTravelListTravelSummary = (LinearLayout) rootView;

      return new LayoutSummaryTravelBinding((LinearLayout) rootView, layoutTravelListTravelHeader,
          layoutTravelListTravelSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
