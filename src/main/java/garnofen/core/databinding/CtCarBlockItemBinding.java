/*
 * Wraps a card layout whose content is the car block. It binds the card and hands the inner views
 * to CtCarBlockConstraintBinding.bind, so the nested block is checked by the same rules.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

import com.google.android.material.card.MaterialCardView;

public final class CtCarBlockItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CtCarBlockConstraintBinding carBlockContent;

  private CtCarBlockItemBinding(@NonNull MaterialCardView rootView,
      @NonNull CtCarBlockConstraintBinding carBlockContent) {
    this.rootView = rootView;
    this.carBlockContent = carBlockContent;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCarBlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCarBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_car_block_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCarBlockItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.carBlockContent;
      // Looked up as a plain View, because its type check and child lookups belong to the nested
      // bind.
      View carBlockContent = rootView.findViewById(id);
      if (carBlockContent == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException naming a missing inner id, or
      // ClassCastException if carBlockContent is not a ConstraintLayout, and neither is caught
      // here.
      CtCarBlockConstraintBinding binding_carBlockContent = CtCarBlockConstraintBinding.bind(carBlockContent);

      return new CtCarBlockItemBinding((MaterialCardView) rootView, binding_carBlockContent);
    }
    // Only carBlockContent can be reported from here, as it is the sole lookup in this block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
