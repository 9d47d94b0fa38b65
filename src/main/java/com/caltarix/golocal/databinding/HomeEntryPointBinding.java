/*
 * Binds the three child views of the home_entry_point layout to typed fields. inflate adds the
 * layout's views directly into the given parent and then binds that parent, so the parent becomes
 * the binding's root. bind looks up each view by ID and throws, naming the first ID it cannot
 * find.
 */
package com.caltarix.golocal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.golocal.R;

import java.util.Objects;

public final class HomeEntryPointBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private HomeEntryPointBinding(@NonNull View rootView, @NonNull ImageView img,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEntryPointBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The views are attached to parent here, which is why bind receives parent rather than a
    // separately inflated root.
    inflater.inflate(R.layout.home_entry_point, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeEntryPointBinding bind(@NonNull View rootView) {
    // id keeps the ID being looked up, so after a break the error names the view that was not
    // found; for example, a missing subtitle leaves id at R.id.subtitle.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      return new HomeEntryPointBinding(rootView, img, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
