/*
 * Binds the tab_search_activity_ios layout, a LinearLayout with one TextView, through the two
 * inflate overloads and bind, which throws if that TextView cannot be found by id.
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

public final class TabSearchActivityIosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTabSearchActivity;

  private TabSearchActivityIosBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textTabSearchActivity) {
    this.rootView = rootView;
    this.textTabSearchActivity = textTabSearchActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabSearchActivityIosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached, without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabSearchActivityIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; addView attaches it
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_search_activity_ios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabSearchActivityIosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With one lookup, a failure always names text_tab_searchActivity.
    missingId: {
      id = R.id.text_tab_searchActivity;
      TextView textTabSearchActivity = ViewBindings.findChildViewById(rootView, id);
      if (textTabSearchActivity == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new TabSearchActivityIosBinding((LinearLayout) rootView, textTabSearchActivity);
    }
    // getResourceName converts the id into its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
