/*
 * Binds a stopover-style summary item rooted in a ConstraintLayout and exposes its thirteen
 * children as final fields. Twelve of them are found by id, and constraintLayout2 is simply the
 * root itself. The inflate overloads inflate the layout, optionally add it to a parent, and pass
 * the result to bind. bind checks each id in a fixed order and throws on the first one it cannot
 * find, naming that id. A cast to ConstraintLayout partway through means a root of another type
 * fails before some child lookups run.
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
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class LayoutSummaryTravelItemScaleBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView circleFlightScale;

  /**
   * Holds the same object as rootView, because bind assigns it from the root instead of looking it
   * up by id.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraiontSummaryTravelItemScaleLeft;

  @NonNull
  public final ConstraintLayout constraiontSummaryTravelItemScaleRight;

  @NonNull
  public final ImageView imageDurationScale;

  @NonNull
  public final TextView textInsuranceIncluded;

  @NonNull
  public final TextView textInsuranceIncludedBody;

  @NonNull
  public final TextView textLegendScale;

  @NonNull
  public final TextView textTimeFlightSummaryWidget;

  @NonNull
  public final TextView textTimeScaleSummaryWidget;

  @NonNull
  public final TextView textTitleScale;

  @NonNull
  public final View topLine;

  /**
   * Private; bind supplies each argument only after its lookup returned a view.
   */
  private LayoutSummaryTravelItemScaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ImageView circleFlightScale,
      @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraiontSummaryTravelItemScaleLeft,
      @NonNull ConstraintLayout constraiontSummaryTravelItemScaleRight,
      @NonNull ImageView imageDurationScale, @NonNull TextView textInsuranceIncluded,
      @NonNull TextView textInsuranceIncludedBody, @NonNull TextView textLegendScale,
      @NonNull TextView textTimeFlightSummaryWidget, @NonNull TextView textTimeScaleSummaryWidget,
      @NonNull TextView textTitleScale, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.circleFlightScale = circleFlightScale;
    this.constraintLayout2 = constraintLayout2;
    this.constraiontSummaryTravelItemScaleLeft = constraiontSummaryTravelItemScaleLeft;
    this.constraiontSummaryTravelItemScaleRight = constraiontSummaryTravelItemScaleRight;
    this.imageDurationScale = imageDurationScale;
    this.textInsuranceIncluded = textInsuranceIncluded;
    this.textInsuranceIncludedBody = textInsuranceIncludedBody;
    this.textLegendScale = textLegendScale;
    this.textTimeFlightSummaryWidget = textTimeFlightSummaryWidget;
    this.textTimeScaleSummaryWidget = textTimeScaleSummaryWidget;
    this.textTitleScale = textTitleScale;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSummaryTravelItemScaleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are derived from a container and the item stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSummaryTravelItemScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only lets it turn the root's layout_
    // attributes into params of the right type.
    View root = inflater.inflate(R.layout.layout_summary_travel_item_scale, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still leaves the root attached when the
    // exception is raised.
    return bind(root);
  }

  @NonNull
  public static LayoutSummaryTravelItemScaleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break leaves this block with id set to the lookup that failed; the normal path returns
    // inside it.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.circle_flight_scale;
      ImageView circleFlightScale = ViewBindings.findChildViewById(rootView, id);
      if (circleFlightScale == null) {
        break missingId;
      }

      // No id lookup and no null check here; the root itself is used. The cast comes before the
      // left and right lookups, so a root that is not a ConstraintLayout throws ClassCastException
      // even if later ids would also be missing.
      ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView;

      id = R.id.constraiont_summary_travel_item_scale_left;
      // The result must be a ConstraintLayout; a view of another class under this id raises
      // ClassCastException instead of the missing-view error.
      ConstraintLayout constraiontSummaryTravelItemScaleLeft = ViewBindings.findChildViewById(rootView, id);
      if (constraiontSummaryTravelItemScaleLeft == null) {
        break missingId;
      }

      id = R.id.constraiont_summary_travel_item_scale_right;
      ConstraintLayout constraiontSummaryTravelItemScaleRight = ViewBindings.findChildViewById(rootView, id);
      if (constraiontSummaryTravelItemScaleRight == null) {
        break missingId;
      }

      id = R.id.image_duration_scale;
      ImageView imageDurationScale = ViewBindings.findChildViewById(rootView, id);
      if (imageDurationScale == null) {
        break missingId;
      }

      id = R.id.text_insurance_included;
      TextView textInsuranceIncluded = ViewBindings.findChildViewById(rootView, id);
      if (textInsuranceIncluded == null) {
        break missingId;
      }

      id = R.id.text_insurance_included_body;
      TextView textInsuranceIncludedBody = ViewBindings.findChildViewById(rootView, id);
      if (textInsuranceIncludedBody == null) {
        break missingId;
      }

      id = R.id.text_legend_scale;
      TextView textLegendScale = ViewBindings.findChildViewById(rootView, id);
      if (textLegendScale == null) {
        break missingId;
      }

      id = R.id.text_time_flight_summaryWidget;
      TextView textTimeFlightSummaryWidget = ViewBindings.findChildViewById(rootView, id);
      if (textTimeFlightSummaryWidget == null) {
        break missingId;
      }

      id = R.id.text_time_scale_summaryWidget;
      TextView textTimeScaleSummaryWidget = ViewBindings.findChildViewById(rootView, id);
      if (textTimeScaleSummaryWidget == null) {
        break missingId;
      }

      id = R.id.text_title_scale;
      TextView textTitleScale = ViewBindings.findChildViewById(rootView, id);
      if (textTitleScale == null) {
        break missingId;
      }

      id = R.id.top_line;
      // Last of the twelve lookups; only after it succeeds is an instance built.
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The second cast of the same root; it cannot fail once the earlier cast passed. The result
      // feeds both rootView and constraintLayout2.
      return new LayoutSummaryTravelItemScaleBinding((ConstraintLayout) rootView, bottomLine,
          circleFlightScale, constraintLayout2, constraiontSummaryTravelItemScaleLeft,
          constraiontSummaryTravelItemScaleRight, imageDurationScale, textInsuranceIncluded,
          textInsuranceIncludedBody, textLegendScale, textTimeFlightSummaryWidget,
          textTimeScaleSummaryWidget, textTitleScale, topLine);
    }
    // The recorded id becomes a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
