/*
 * Binds one filter row, inflated from ct_filter_item, to its checkbox, name text and image. Both
 * inflate overloads call bind, which finds the three children by ID under a ConstraintLayout root.
 * The first child it cannot find stops binding with a NullPointerException naming that ID.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class CtFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox filterItemCheckbox;

  @NonNull
  public final TextView filterItemName;

  @NonNull
  public final ImageView imageView;

  private CtFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox filterItemCheckbox, @NonNull TextView filterItemName,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.filterItemCheckbox = filterItemCheckbox;
    this.filterItemName = filterItemName;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params on the row;
    // when attachToParent is true, a non-null parent is required for addView.
    View root = inflater.inflate(R.layout.ct_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtFilterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout IDs here use underscores while the fields use camel case, so renaming an ID in
      // the layout also means changing this lookup and the one below.
      id = R.id.filter_item_checkbox;
      MaterialCheckBox filterItemCheckbox = rootView.findViewById(id);
      if (filterItemCheckbox == null) {
        break missingId;
      }

      id = R.id.filter_item_name;
      TextView filterItemName = rootView.findViewById(id);
      if (filterItemName == null) {
        break missingId;
      }

      // This ID is a general one, so the row's image must keep exactly this ID in the layout or
      // bind reports it missing.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a row layout with a different root type fails here
      // with ClassCastException.
      return new CtFilterItemBinding((ConstraintLayout) rootView, filterItemCheckbox, filterItemName,
          imageView);
    }
    // Only reached by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
