/*
 * Binds the layout_search_cabinclass layout. inflate builds the view tree and hands its
 * LinearLayout root to bind, which finds the main_hint text view and the spinner and wraps them
 * with the root. A missing child makes bind throw a NullPointerException naming that id, so an
 * existing instance always has both fields set.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class LayoutSearchCabinclassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mainHint;

  @NonNull
  public final AppCompatSpinner spinner;

  /**
   * Only bind calls this private constructor, and only after both lookups succeeded.
   */
  private LayoutSearchCabinclassBinding(@NonNull LinearLayout rootView, @NonNull TextView mainHint,
      @NonNull AppCompatSpinner spinner) {
    this.rootView = rootView;
    this.mainHint = mainHint;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchCabinclassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchCabinclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens by hand below, so the result is the
    // inflated layout rather than parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_cabinclass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchCabinclassBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, leaving its id in "id".
    int id;
    missingId: {
      id = R.id.main_hint;
      TextView mainHint = ViewBindings.findChildViewById(rootView, id);
      if (mainHint == null) {
        break missingId;
      }

      // Reached only once main_hint was found, so when both views are absent the error names
      // main_hint.
      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutSearchCabinclassBinding((LinearLayout) rootView, mainHint, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
