/*
 * Binds the product_picker_view layout to typed fields: a LinearLayout root holding a title and a
 * product row. Both inflate overloads create the layout without attaching it and may add it to the
 * parent afterwards. Each then calls bind, which resolves the child views by ID and throws, naming
 * the first ID it cannot find.
 */
package com.caltarix.golocal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.golocal.R;

public final class ProductPickerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productPickerTitle;

  @NonNull
  public final LinearLayout productRow;

  @NonNull
  public final LinearLayout rootLayout;

  private ProductPickerViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productPickerTitle, @NonNull LinearLayout productRow,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.productPickerTitle = productPickerTitle;
    this.productRow = productRow;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent; the caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and
    // bind needs that root; attaching is done separately through addView.
    View root = inflater.inflate(R.layout.product_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductPickerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.productPickerTitle;
      TextView productPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (productPickerTitle == null) {
        break missingId;
      }

      id = R.id.product_row;
      LinearLayout productRow = ViewBindings.findChildViewById(rootView, id);
      if (productRow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind fails with ClassCastException for any other view
      // type; rootLayout and rootView are the same object.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ProductPickerViewBinding((LinearLayout) rootView, productPickerTitle, productRow,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
