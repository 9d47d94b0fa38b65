/*
 * Wraps the inflated filter-stop layout: three FilterCheckBoxWidget options, a
 * FilterSeekBarWidget, a legend text, and a title and subtitle TextView under a LinearLayout root.
 * inflate hands the new root to bind. bind resolves all seven children by id in declaration order,
 * and either returns a binding with every field set or throws for the first absent child. Callers
 * read and drive the widgets through the public final fields.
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
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;
import com.caltarix.app.android.lib.ui.widgets.FilterCheckBoxWidget;
import com.caltarix.app.android.lib.ui.widgets.FilterSeekBarWidget;

public final class LayoutFilterStopWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterCheckBoxWidget checkFilterStopDirect;

  @NonNull
  public final FilterCheckBoxWidget checkFilterStopMoreScales;

  @NonNull
  public final FilterCheckBoxWidget checkFilterStopOneScale;

  @NonNull
  public final FilterSeekBarWidget seekBarFilterStopMaxNumber;

  @NonNull
  public final CustomTextView textFilterStopLegend;

  @NonNull
  public final TextView tvFilterTimeSubtitle;

  /**
   * Shares its id with the title in the filter-list and time widget layouts. Each binding only
   * searches beneath its own root, so the fields of different bindings refer to different views.
   */
  @NonNull
  public final TextView tvFilterTimeTitle;

  private LayoutFilterStopWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull FilterCheckBoxWidget checkFilterStopDirect,
      @NonNull FilterCheckBoxWidget checkFilterStopMoreScales,
      @NonNull FilterCheckBoxWidget checkFilterStopOneScale,
      @NonNull FilterSeekBarWidget seekBarFilterStopMaxNumber,
      @NonNull CustomTextView textFilterStopLegend, @NonNull TextView tvFilterTimeSubtitle,
      @NonNull TextView tvFilterTimeTitle) {
    this.rootView = rootView;
    this.checkFilterStopDirect = checkFilterStopDirect;
    this.checkFilterStopMoreScales = checkFilterStopMoreScales;
    this.checkFilterStopOneScale = checkFilterStopOneScale;
    this.seekBarFilterStopMaxNumber = seekBarFilterStopMaxNumber;
    this.textFilterStopLegend = textFilterStopLegend;
    this.tvFilterTimeSubtitle = tvFilterTimeSubtitle;
    this.tvFilterTimeTitle = tvFilterTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterStopWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterStopWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the explicit addView below does the attaching. This keeps
    // the inflated layout root, not the parent, as the view passed to bind. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_filter_stop_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterStopWidgetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The lookups run in this fixed order, and the first null ends the labelled block, so later
      // children are not searched once one is missing.
      id = R.id.check_filter_stop_direct;
      FilterCheckBoxWidget checkFilterStopDirect = ViewBindings.findChildViewById(rootView, id);
      if (checkFilterStopDirect == null) {
        break missingId;
      }

      id = R.id.check_filter_stop_more_scales;
      FilterCheckBoxWidget checkFilterStopMoreScales = ViewBindings.findChildViewById(rootView, id);
      if (checkFilterStopMoreScales == null) {
        break missingId;
      }

      id = R.id.check_filter_stop_one_scale;
      FilterCheckBoxWidget checkFilterStopOneScale = ViewBindings.findChildViewById(rootView, id);
      if (checkFilterStopOneScale == null) {
        break missingId;
      }

      id = R.id.seekBar_filter_stop_maxNumber;
      FilterSeekBarWidget seekBarFilterStopMaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (seekBarFilterStopMaxNumber == null) {
        break missingId;
      }

      id = R.id.text_filter_stop_legend;
      CustomTextView textFilterStopLegend = ViewBindings.findChildViewById(rootView, id);
      if (textFilterStopLegend == null) {
        break missingId;
      }

      id = R.id.tvFilterTimeSubtitle;
      TextView tvFilterTimeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTimeSubtitle == null) {
        break missingId;
      }

      id = R.id.tvFilterTimeTitle;
      TextView tvFilterTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTimeTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type throws ClassCastException here even
      // though all seven children were found.
      return new LayoutFilterStopWidgetBinding((LinearLayout) rootView, checkFilterStopDirect,
          checkFilterStopMoreScales, checkFilterStopOneScale, seekBarFilterStopMaxNumber,
          textFilterStopLegend, tvFilterTimeSubtitle, tvFilterTimeTitle);
    }
    // For example, if the seek bar and the legend are both missing, the three checkbox lookups
    // succeed, the seek-bar lookup breaks out with id set to R.id.seekBar_filter_stop_maxNumber,
    // and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
