/*
 * Gives typed access to the check box and title of the list_item_filters layout. inflate builds
 * the view tree, and bind looks up both children by ID under the LinearLayout root, returning a
 * new instance only when both exist and throwing otherwise.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class ListItemFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxFiltersAir;

  @NonNull
  public final TextView txtTitleFiltersAir;

  private ListItemFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxFiltersAir, @NonNull TextView txtTitleFiltersAir) {
    this.rootView = rootView;
    this.checkBoxFiltersAir = checkBoxFiltersAir;
    this.txtTitleFiltersAir = txtTitleFiltersAir;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only if attachToParent is true, which then needs a
    // non-null parent; otherwise the parent only shapes layout params.
    View root = inflater.inflate(R.layout.list_item_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFiltersBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if checkBoxFiltersAir is absent the exception names it and
    // txtTitleFiltersAir is never looked for.
    missingId: {
      id = R.id.checkBoxFiltersAir;
      CheckBox checkBoxFiltersAir = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFiltersAir == null) {
        break missingId;
      }

      id = R.id.txtTitleFiltersAir;
      TextView txtTitleFiltersAir = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleFiltersAir == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ListItemFiltersBinding((LinearLayout) rootView, checkBoxFiltersAir,
          txtTitleFiltersAir);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
