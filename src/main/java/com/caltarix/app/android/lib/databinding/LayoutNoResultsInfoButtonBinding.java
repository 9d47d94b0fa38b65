/*
 * Binds an info text and a main action button whose views are added directly into a caller's
 * container. `inflate` attaches the layout's views to the given parent and binds that parent, so
 * `getRoot` returns the container. `bind` finds the text, then the button, by id, and throws an
 * exception naming the first one missing.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

import java.util.Objects;

public final class LayoutNoResultsInfoButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final Button mainAction;

  private LayoutNoResultsInfoButtonBinding(@NonNull View rootView, @NonNull TextView infoText,
      @NonNull Button mainAction) {
    this.rootView = rootView;
    this.infoText = infoText;
    this.mainAction = mainAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoResultsInfoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the views go into it and it becomes the root. A null parent
    // throws `NullPointerException` with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_no_results_info_button, parent);
    // Binding parent makes the lookups search everything below the container, not only the views
    // just inflated.
    return bind(parent);
  }

  @NonNull
  public static LayoutNoResultsInfoButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.main_action;
      Button mainAction = ViewBindings.findChildViewById(rootView, id);
      if (mainAction == null) {
        break missingId;
      }

      return new LayoutNoResultsInfoButtonBinding(rootView, infoText, mainAction);
    }
    // `id` holds the lookup that returned null, and `getResourceName` converts it to a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
