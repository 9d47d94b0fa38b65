/*
 * Binds the layout_summary_travel_header_legacy layout, a LinearLayout root with four TextViews.
 * Callers either inflate it through an inflate overload or bind an existing root. Both paths run
 * bind, which looks up the subtitle, time, title and tvStopsNumber views in that order. The
 * private constructor is reached only when all four were found, so every public field is non-null
 * for the life of the binding.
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

public final class LayoutSummaryTravelHeaderLegacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textSubtitleTravelSummary;

  @NonNull
  public final TextView textTimeTravelSummary;

  @NonNull
  public final TextView textTitleTravelSummary;

  /**
   * Its ID, tvStopsNumber, is in camel case unlike the other three, and the R.id lookup in bind
   * uses that exact spelling.
   */
  @NonNull
  public final TextView tvStopsNumber;

  private LayoutSummaryTravelHeaderLegacyBinding(@NonNull LinearLayout rootView,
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

  /**
   * Returns a detached tree with no parent layout parameters.
   */
  @NonNull
  public static LayoutSummaryTravelHeaderLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSummaryTravelHeaderLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred: the inflater only uses parent for layout parameters, and addView
    // below attaches when asked. That step requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_summary_travel_header_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSummaryTravelHeaderLegacyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view for the error message.
    int id;
    // Lookups run top to bottom. If text_time_travel_summary and tvStopsNumber are both missing,
    // id stops at text_time_travel_summary after one successful lookup, and that is the only name
    // reported.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutSummaryTravelHeaderLegacyBinding((LinearLayout) rootView,
          textSubtitleTravelSummary, textTimeTravelSummary, textTitleTravelSummary, tvStopsNumber);
    }
    // Builds the message from the resource name of whichever ID was stored last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
