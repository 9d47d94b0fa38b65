/*
 * Wraps one inflated layout that holds a progress bar and two text views, and exposes each view as
 * a final field. inflate turns the layout into views and passes the root to bind. bind looks up
 * progressIndicator, title and value in that order, each by ID under the root. It stops at the
 * first null and throws an exception naming that ID; if all three are found, it builds the binding
 * around them.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

/**
 * A view binding for layout file R.layout.ct_supplier_ratings_item
 */
@SuppressWarnings("all")
public final class CtSupplierRatingsItemBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout whose outer view has another class fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private CtSupplierRatingsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressIndicator, @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtSupplierRatingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtSupplierRatingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the inflated root without taking it as a child;
    // addView runs only when attachToParent is true, and a null parent must come with false.
    View root = inflater.inflate(R.layout.ct_supplier_ratings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtSupplierRatingsItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    missingId: {
      // Each lookup first assigns id, so a break always leaves the failed ID behind. For example,
      // if title and value were both missing, the message would name title, because the block is
      // left at the first null.
      id = R.id.progressIndicator;
      ProgressBar progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      return new CtSupplierRatingsItemBinding((ConstraintLayout) rootView, progressIndicator, title,
          value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
