/*
 * Binds the layout_search_date_view layout: a FrameLayout root with a LinearLayout and four text
 * views found by id. inflate creates the tree and delegates to bind. bind looks up data_layout
 * first and top_hint last, and returns a binding only when none is missing; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class LayoutSearchDateViewBinding implements ViewBinding {
  /**
   * Root of the layout, cast to FrameLayout by bind and returned from getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final TextView dateData;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView mainHint;

  @NonNull
  public final TextView topHint;

  /**
   * Private; bind calls it only after all five lookups returned views.
   */
  private LayoutSearchDateViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dataLayout, @NonNull TextView dateData, @NonNull TextView errorMessage,
      @NonNull TextView mainHint, @NonNull TextView topHint) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.dateData = dateData;
    this.errorMessage = errorMessage;
    this.mainHint = mainHint;
    this.topHint = topHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the returned root is the inflated layout rather than
    // parent. A null parent with attachToParent true would be dereferenced there.
    View root = inflater.inflate(R.layout.layout_search_date_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchDateViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, leaving its id in "id".
    int id;
    missingId: {
      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      // Checked only after data_layout was found. With date_data and main_hint both absent,
      // date_data is the id reported.
      id = R.id.date_data;
      TextView dateData = ViewBindings.findChildViewById(rootView, id);
      if (dateData == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.main_hint;
      TextView mainHint = ViewBindings.findChildViewById(rootView, id);
      if (mainHint == null) {
        break missingId;
      }

      id = R.id.top_hint;
      TextView topHint = ViewBindings.findChildViewById(rootView, id);
      if (topHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new LayoutSearchDateViewBinding((FrameLayout) rootView, dataLayout, dateData,
          errorMessage, mainHint, topHint);
    }
    // Maps the id of the first failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
