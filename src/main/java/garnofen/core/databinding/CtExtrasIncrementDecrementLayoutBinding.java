/*
 * Wraps the views of the ct_extras_increment_decrement_layout resource, a LinearLayout root
 * holding two ImageViews and a TextView, in one object with typed fields. Both inflate overloads
 * end in bind, which is the sole caller of the private constructor, so every instance has passed
 * bind's lookups and holds non-null views.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

public final class CtExtrasIncrementDecrementLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView removeBtn;

  private CtExtrasIncrementDecrementLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addBtn, @NonNull TextView countTv, @NonNull ImageView removeBtn) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.countTv = countTv;
    this.removeBtn = removeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtExtrasIncrementDecrementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater applies no parent layout params to the root, and the
    // result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtExtrasIncrementDecrementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the inflated root rather than parent;
    // attaching is done below by hand, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ct_extras_increment_decrement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtExtrasIncrementDecrementLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Lookups run addBtn, countTv, removeBtn, each searching the root and its descendants; id
    // keeps the last id tried, so the first one not found is the one reported.
    missingId: {
      id = R.id.addBtn;
      ImageView addBtn = rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.countTv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.removeBtn;
      ImageView removeBtn = rootView.findViewById(id);
      if (removeBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type throws
      // ClassCastException here, after all three lookups succeed.
      return new CtExtrasIncrementDecrementLayoutBinding((LinearLayout) rootView, addBtn, countTv,
          removeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
