/*
 * Binds the chip, icon, separator, subtitle and title views of the bring_my_anywhere_item_view
 * layout. inflate places the layout's content directly into a required parent and binds that
 * parent, so the parent is the root returned by getRoot. bind checks the five views in order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.caltarix.app.android.lib.R;

import java.util.Objects;

public final class BringMyAnywhereItemViewBinding implements ViewBinding {
  /**
   * Holds the view handed to bind, which through inflate is the caller's parent rather than a view
   * of this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Chip chip;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private BringMyAnywhereItemViewBinding(@NonNull View rootView, @NonNull Chip chip,
      @NonNull ImageView icon, @NonNull View separator, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.chip = chip;
    this.icon = icon;
    this.separator = separator;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BringMyAnywhereItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here by name, since there is no detached root to fall back on.
    Objects.requireNonNull(parent, "parent");
    // This overload attaches the inflated content to parent because parent is non-null.
    inflater.inflate(R.layout.bring_my_anywhere_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BringMyAnywhereItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break jumps to the throw with id left on the failing lookup, so later views are never
    // checked.
    missingId: {
      id = R.id.chip;
      Chip chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.separator;
      // Declared as a plain View, so any view type carrying this id satisfies the lookup.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BringMyAnywhereItemViewBinding(rootView, chip, icon, separator, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
