/*
 * Binds a timeout counter widget whose root is a RelativeLayout holding an ImageView and two
 * CustomTextViews. The inflate overloads end in bind, which finds the three children by id, stops
 * at the first missing one, and throws with its resource name. An instance only exists when all
 * three children were found.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class LayoutTimeoutCounterWidgetBinding implements ViewBinding {
  /**
   * The same view passed to bind; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconCross;

  @NonNull
  public final CustomTextView textTimeoutCounterTime;

  @NonNull
  public final CustomTextView textTimeoutCounterTitle;

  /**
   * Called only from bind, after all three lookups returned views.
   */
  private LayoutTimeoutCounterWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconCross, @NonNull CustomTextView textTimeoutCounterTime,
      @NonNull CustomTextView textTimeoutCounterTitle) {
    this.rootView = rootView;
    this.iconCross = iconCross;
    this.textTimeoutCounterTime = textTimeoutCounterTime;
    this.textTimeoutCounterTitle = textTimeoutCounterTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeoutCounterWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeoutCounterWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent, if given, only provides layout params, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_timeout_counter_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutTimeoutCounterWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The block is left through a break on the first null result, with id naming the missing view.
    missingId: {
      id = R.id.icon_cross;
      ImageView iconCross = ViewBindings.findChildViewById(rootView, id);
      if (iconCross == null) {
        break missingId;
      }

      id = R.id.text_timeout_counter_time;
      // The result is cast to CustomTextView, so a plain TextView under this id raises
      // ClassCastException.
      CustomTextView textTimeoutCounterTime = ViewBindings.findChildViewById(rootView, id);
      if (textTimeoutCounterTime == null) {
        break missingId;
      }

      id = R.id.text_timeout_counter_title;
      CustomTextView textTimeoutCounterTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTimeoutCounterTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails at this cast, after all children were found.
      return new LayoutTimeoutCounterWidgetBinding((RelativeLayout) rootView, iconCross,
          textTimeoutCounterTime, textTimeoutCounterTitle);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
