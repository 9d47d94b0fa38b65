/*
 * Binds a reset-search text and a separator whose views are added directly into a caller-supplied
 * container. `inflate` attaches the layout's views to the parent and then binds the parent itself,
 * so `getRoot` returns that container. `bind` finds the text, then the separator, by id, and
 * throws an exception naming the first id that is absent.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

import java.util.Objects;

public final class LayoutNoResultsRedoSearchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView resetSearch;

  /**
   * The separator is typed as a plain `View`, so any view class carrying this id satisfies the
   * lookup.
   */
  @NonNull
  public final View widgetSeparator;

  private LayoutNoResultsRedoSearchBinding(@NonNull View rootView, @NonNull TextView resetSearch,
      @NonNull View widgetSeparator) {
    this.rootView = rootView;
    this.resetSearch = resetSearch;
    this.widgetSeparator = widgetSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoResultsRedoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are attached into parent and parent becomes the root, so a null parent is rejected
    // here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_no_results_redo_search, parent);
    // Binding the container means the lookups cover all views under it, including any it held
    // before this inflate.
    return bind(parent);
  }

  @NonNull
  public static LayoutNoResultsRedoSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reset_search;
      TextView resetSearch = ViewBindings.findChildViewById(rootView, id);
      if (resetSearch == null) {
        break missingId;
      }

      id = R.id.widget_separator;
      View widgetSeparator = ViewBindings.findChildViewById(rootView, id);
      if (widgetSeparator == null) {
        break missingId;
      }

      return new LayoutNoResultsRedoSearchBinding(rootView, resetSearch, widgetSeparator);
    }
    // `id` still holds the lookup that failed, and `getResourceName` makes it readable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
