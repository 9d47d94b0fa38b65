/*
 * Wraps the inflated filter-date layout, whose root is a LinearLayout holding a seek-bar container
 * and four CustomTextView children, so callers reach those views through final fields. Both
 * inflate overloads end in bind. bind resolves every child by id and builds the object only when
 * all five are found, so a constructed binding never holds a null child. getRoot returns the same
 * view that bind received.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class LayoutFilterDateWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFilterDateWidgetSeekBar;

  @NonNull
  public final CustomTextView textFilterDateWidgetEndDate;

  @NonNull
  public final CustomTextView textFilterDateWidgetStartDate;

  @NonNull
  public final CustomTextView textFilterDateWidgetSubtittle;

  @NonNull
  public final CustomTextView textFilterDateWidgetTitle;

  private LayoutFilterDateWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFilterDateWidgetSeekBar,
      @NonNull CustomTextView textFilterDateWidgetEndDate,
      @NonNull CustomTextView textFilterDateWidgetStartDate,
      @NonNull CustomTextView textFilterDateWidgetSubtittle,
      @NonNull CustomTextView textFilterDateWidgetTitle) {
    this.rootView = rootView;
    this.layoutFilterDateWidgetSeekBar = layoutFilterDateWidgetSeekBar;
    this.textFilterDateWidgetEndDate = textFilterDateWidgetEndDate;
    this.textFilterDateWidgetStartDate = textFilterDateWidgetStartDate;
    this.textFilterDateWidgetSubtittle = textFilterDateWidgetSubtittle;
    this.textFilterDateWidgetTitle = textFilterDateWidgetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterDateWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterDateWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and the view is added by hand, so the binding always
    // wraps this layout's own root rather than the parent. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_filter_date_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterDateWidgetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.layout_filter_date_widget_seekBar;
      LinearLayout layoutFilterDateWidgetSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterDateWidgetSeekBar == null) {
        break missingId;
      }

      id = R.id.text_filter_date_widget_endDate;
      CustomTextView textFilterDateWidgetEndDate = ViewBindings.findChildViewById(rootView, id);
      if (textFilterDateWidgetEndDate == null) {
        break missingId;
      }

      id = R.id.text_filter_date_widget_startDate;
      CustomTextView textFilterDateWidgetStartDate = ViewBindings.findChildViewById(rootView, id);
      if (textFilterDateWidgetStartDate == null) {
        break missingId;
      }

      id = R.id.text_filter_date_widget_subtittle;
      CustomTextView textFilterDateWidgetSubtittle = ViewBindings.findChildViewById(rootView, id);
      if (textFilterDateWidgetSubtittle == null) {
        break missingId;
      }

      id = R.id.text_filter_date_widget_title;
      CustomTextView textFilterDateWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFilterDateWidgetTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException, even after every child was found.
      return new LayoutFilterDateWidgetBinding((LinearLayout) rootView, layoutFilterDateWidgetSeekBar,
          textFilterDateWidgetEndDate, textFilterDateWidgetStartDate, textFilterDateWidgetSubtittle,
          textFilterDateWidgetTitle);
    }
    // id still holds the lookup that failed. For example, if only the start-date view is absent,
    // the end-date check passed and id equals R.id.text_filter_date_widget_startDate, so the
    // message ends with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
