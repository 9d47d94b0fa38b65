/*
 * Binds the layout_search_noresults layout. The container LinearLayout and a TopBriefWidget become
 * fields next to the LinearLayout root. inflate creates the tree and passes its root to bind,
 * which either returns a binding with both children or throws a NullPointerException naming the
 * first id it could not find.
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
import com.caltarix.app.android.lib.ui.widgets.TopBriefWidget;

public final class LayoutSearchNoresultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TopBriefWidget topbriefResults;

  /**
   * Private; instances exist only through bind, with both children non-null.
   */
  private LayoutSearchNoresultsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TopBriefWidget topbriefResults) {
    this.rootView = rootView;
    this.container = container;
    this.topbriefResults = topbriefResults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchNoresultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchNoresultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by hand afterwards and needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.layout_search_noresults, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchNoresultsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, leaving its id in "id".
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.topbrief_results;
      // The view with this id must be a TopBriefWidget or a subclass; any other class fails the
      // assignment with ClassCastException.
      TopBriefWidget topbriefResults = ViewBindings.findChildViewById(rootView, id);
      if (topbriefResults == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new LayoutSearchNoresultsBinding((LinearLayout) rootView, container, topbriefResults);
    }
    // Names the missing view's resource for the exception, container being reported when both
    // lookups would fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
