/*
 * Binds a search field made of a TextInputEditText and two AppCompatImageView icons, inflated
 * straight into a ViewGroup the caller supplies. The binding's root is that parent itself, so
 * getRoot returns the container passed to inflate rather than a view created here. bind finds the
 * three views below the root and throws a NullPointerException naming the first id it cannot find.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.caltarix.app.android.lib.R;

import java.util.Objects;

public final class WidgetSmoothSearchBinding implements ViewBinding {
  /**
   * Stored as a plain View, because the root is whatever container the caller handed in, not a
   * view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText edittextSmoothSearch;

  @NonNull
  public final AppCompatImageView iconCancelSmoothSearch;

  @NonNull
  public final AppCompatImageView iconSmoothSearch;

  private WidgetSmoothSearchBinding(@NonNull View rootView,
      @NonNull TextInputEditText edittextSmoothSearch,
      @NonNull AppCompatImageView iconCancelSmoothSearch,
      @NonNull AppCompatImageView iconSmoothSearch) {
    this.rootView = rootView;
    this.edittextSmoothSearch = edittextSmoothSearch;
    this.iconCancelSmoothSearch = iconCancelSmoothSearch;
    this.iconSmoothSearch = iconSmoothSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout's views go directly into parent.
   * requireNonNull rejects a null parent with a NullPointerException whose message is "parent",
   * before any inflation.
   */
  @NonNull
  public static WidgetSmoothSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent. Its return value is ignored
    // because bind then searches parent.
    inflater.inflate(R.layout.widget_smooth_search, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetSmoothSearchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to that view's id; if only the cancel icon is
    // absent, the field lookup succeeds and the message names the cancel icon.
    missingId: {
      id = R.id.edittextSmoothSearch;
      TextInputEditText edittextSmoothSearch = ViewBindings.findChildViewById(rootView, id);
      if (edittextSmoothSearch == null) {
        break missingId;
      }

      id = R.id.iconCancelSmoothSearch;
      AppCompatImageView iconCancelSmoothSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconCancelSmoothSearch == null) {
        break missingId;
      }

      id = R.id.iconSmoothSearch;
      AppCompatImageView iconSmoothSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSmoothSearch == null) {
        break missingId;
      }

      // rootView is kept uncast, so any container whose descendants carry all three ids can be
      // bound.
      return new WidgetSmoothSearchBinding(rootView, edittextSmoothSearch, iconCancelSmoothSearch,
          iconSmoothSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
