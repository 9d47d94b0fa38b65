/*
 * Gives typed access to the four TextViews of the legacy_layout_summary_travel_header layout,
 * whose root is a LinearLayout. The inflate overloads create the tree and pass its root to bind.
 * bind looks up each child by ID in a fixed order and returns a new instance only if every one is
 * found. The first ID not found is reported by name in a NullPointerException.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class LegacyLayoutSummaryTravelHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textSubtitleTravelSummary;

  @NonNull
  public final TextView textTimeTravelSummary;

  @NonNull
  public final TextView textTitleTravelSummary;

  @NonNull
  public final TextView tvStopsNumber;

  private LegacyLayoutSummaryTravelHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textSubtitleTravelSummary, @NonNull TextView textTimeTravelSummary,
      @NonNull TextView textTitleTravelSummary, @NonNull TextView tvStopsNumber) {
    this.rootView = rootView;
    this.textSubtitleTravelSummary = textSubtitleTravelSummary;
    this.textTimeTravelSummary = textTimeTravelSummary;
    this.textTitleTravelSummary = textTitleTravelSummary;
    this.tvStopsNumber = tvStopsNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacyLayoutSummaryTravelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyLayoutSummaryTravelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater; with true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.legacy_layout_summary_travel_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyLayoutSummaryTravelHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run subtitle, time, title, then tvStopsNumber. If time is missing, id still holds
    // R.id.text_time_travel_summary when the block is left, and the title and stops views are
    // never searched.
    missingId: {
      id = R.id.text_subtitle_travel_summary;
      TextView textSubtitleTravelSummary = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitleTravelSummary == null) {
        break missingId;
      }

      id = R.id.text_time_travel_summary;
      TextView textTimeTravelSummary = ViewBindings.findChildViewById(rootView, id);
      if (textTimeTravelSummary == null) {
        break missingId;
      }

      id = R.id.text_title_travel_summary;
      TextView textTitleTravelSummary = ViewBindings.findChildViewById(rootView, id);
      if (textTitleTravelSummary == null) {
        break missingId;
      }

      id = R.id.tvStopsNumber;
      TextView tvStopsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStopsNumber == null) {
        break missingId;
      }

      return new LegacyLayoutSummaryTravelHeaderBinding((LinearLayout) rootView,
          textSubtitleTravelSummary, textTimeTravelSummary, textTitleTravelSummary, tvStopsNumber);
    }
    // Reached only through a break, so id here is always the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
