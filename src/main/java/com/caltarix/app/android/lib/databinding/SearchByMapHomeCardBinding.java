/*
 * Binds the search_by_map_home_card layout, whose views are inflated directly into a
 * caller-supplied parent rather than under a root of their own. inflate adds the layout's content
 * to parent and then binds against parent, so getRoot returns that parent. bind finds the chip,
 * image and title by id, in that order, and throws NullPointerException naming the first id not
 * found.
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

public final class SearchByMapHomeCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Chip chip;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private SearchByMapHomeCardBinding(@NonNull View rootView, @NonNull Chip chip,
      @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.chip = chip;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static SearchByMapHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException labelled parent, since both inflating into it and
    // binding against it need a real container.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated content to parent, so no
    // separate addView is needed.
    inflater.inflate(R.layout.search_by_map_home_card, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchByMapHomeCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chip;
      Chip chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is stored as given, without a cast, so bind accepts any View that contains the
      // three ids.
      return new SearchByMapHomeCardBinding(rootView, chip, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
