/*
 * Gives typed access to the countries_widget layout: a RelativeLayout root holding a ListView and
 * a title TextView. Inflation and binding follow one path: inflate builds the tree, then bind
 * finds both children by id. bind throws a NullPointerException naming the first missing id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class CountriesWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listviewCountries;

  @NonNull
  public final TextView tvTitle;

  private CountriesWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listviewCountries, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.listviewCountries = listviewCountries;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountriesWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no container supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountriesWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes layout params. When attachToParent is true, it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.countries_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesWidgetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // listviewCountries is checked before tv_title, so that one is reported when both are absent.
    missingId: {
      id = R.id.listviewCountries;
      ListView listviewCountries = ViewBindings.findChildViewById(rootView, id);
      if (listviewCountries == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout means a root of another type throws ClassCastException.
      return new CountriesWidgetBinding((RelativeLayout) rootView, listviewCountries, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
