/*
 * Gives typed access to the trip-duration filter widget's seek bar and its title and subtitle
 * texts. Both inflate overloads inflate the layout and pass its root to bind, which looks up each
 * required child by id and returns an immutable holder. bind also works on a view tree inflated
 * elsewhere. The first child not found makes bind throw a NullPointerException that names its id.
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
import com.caltarix.app.android.lib.ui.widgets.CustomSeekBar;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class LayoutFilterTripDurationWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomSeekBar seekBarTripDuration;

  @NonNull
  public final CustomTextView textFilterTripDurationSubtittle;

  @NonNull
  public final CustomTextView textFilterTripDurationTitle;

  private LayoutFilterTripDurationWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSeekBar seekBarTripDuration,
      @NonNull CustomTextView textFilterTripDurationSubtittle,
      @NonNull CustomTextView textFilterTripDurationTitle) {
    this.rootView = rootView;
    this.seekBarTripDuration = seekBarTripDuration;
    this.textFilterTripDurationSubtittle = textFilterTripDurationSubtittle;
    this.textFilterTripDurationTitle = textFilterTripDurationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterTripDurationWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no parent layout params and stays detached, so
    // the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterTripDurationWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own root and the
    // parent only supplies layout params. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_filter_trip_duration_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterTripDurationWidgetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.seekBar_trip_duration;
      CustomSeekBar seekBarTripDuration = ViewBindings.findChildViewById(rootView, id);
      if (seekBarTripDuration == null) {
        break missingId;
      }

      id = R.id.text_filter_trip_duration_subtittle;
      CustomTextView textFilterTripDurationSubtittle = ViewBindings.findChildViewById(rootView, id);
      if (textFilterTripDurationSubtittle == null) {
        break missingId;
      }

      id = R.id.text_filter_trip_duration_title;
      CustomTextView textFilterTripDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFilterTripDurationTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup succeeds, so a root of another type
      // fails with a ClassCastException rather than the missing-view message.
      return new LayoutFilterTripDurationWidgetBinding((LinearLayout) rootView, seekBarTripDuration,
          textFilterTripDurationSubtittle, textFilterTripDurationTitle);
    }
    // getResourceName turns the numeric id into its readable resource name, one ending in
    // id/seekBar_trip_duration for instance, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
