/*
 * Binds the layout_summary_travel_header layout, a ConstraintLayout holding one image and three
 * text views for a travel summary header. Both inflate overloads build the tree and pass it to
 * bind, which looks up the four children in a fixed order. The first absent one ends the lookup,
 * and its resource name goes into a NullPointerException. Only when all four are found does the
 * private constructor run, so every public field of a returned instance is non-null.
 */
package com.caltarix.mytripdetails.databinding;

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

import com.caltarix.mytripdetails.R;

public final class LayoutSummaryTravelHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSubtitleTravelSummary;

  @NonNull
  public final TextView textSubtitleTravelSummary;

  @NonNull
  public final TextView textTicketsLeftSummary;

  @NonNull
  public final TextView textTitleTravelSummary;

  private LayoutSummaryTravelHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageSubtitleTravelSummary, @NonNull TextView textSubtitleTravelSummary,
      @NonNull TextView textTicketsLeftSummary, @NonNull TextView textTitleTravelSummary) {
    this.rootView = rootView;
    this.imageSubtitleTravelSummary = imageSubtitleTravelSummary;
    this.textSubtitleTravelSummary = textSubtitleTravelSummary;
    this.textTicketsLeftSummary = textTicketsLeftSummary;
    this.textTitleTravelSummary = textTitleTravelSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSummaryTravelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSummaryTravelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately means parent, when given, only shapes
    // layout params unless the flag asks for attachment. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_summary_travel_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSummaryTravelHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // The order of lookups decides which ID is reported. With both the subtitle text and the title
    // text missing, the message names text_subtitle_travel_summary.
    missingId: {
      id = R.id.image_subtitle_travel_summary;
      ImageView imageSubtitleTravelSummary = ViewBindings.findChildViewById(rootView, id);
      if (imageSubtitleTravelSummary == null) {
        break missingId;
      }

      id = R.id.text_subtitle_travel_summary;
      TextView textSubtitleTravelSummary = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitleTravelSummary == null) {
        break missingId;
      }

      id = R.id.text_tickets_left_summary;
      TextView textTicketsLeftSummary = ViewBindings.findChildViewById(rootView, id);
      if (textTicketsLeftSummary == null) {
        break missingId;
      }

      id = R.id.text_title_travel_summary;
      TextView textTitleTravelSummary = ViewBindings.findChildViewById(rootView, id);
      if (textTitleTravelSummary == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new LayoutSummaryTravelHeaderBinding((ConstraintLayout) rootView,
          imageSubtitleTravelSummary, textSubtitleTravelSummary, textTicketsLeftSummary,
          textTitleTravelSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
