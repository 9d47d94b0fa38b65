/*
 * Binds the ct_car_block_pinned_item layout: a LinearLayout root with two FrameLayout borders, a
 * LinearLayout border and a TextView header. Callers get a holder by inflating the layout or by
 * passing an existing view to bind. Both routes finish in bind, which requires all four ids to be
 * present before the holder is built.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

public final class CtCarBlockPinnedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cardBorder;

  @NonNull
  public final TextView preferredSupplierHeader;

  @NonNull
  public final LinearLayout topNoStrokeBorder;

  @NonNull
  public final FrameLayout topRightBorder;

  private CtCarBlockPinnedItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cardBorder, @NonNull TextView preferredSupplierHeader,
      @NonNull LinearLayout topNoStrokeBorder, @NonNull FrameLayout topRightBorder) {
    this.rootView = rootView;
    this.cardBorder = cardBorder;
    this.preferredSupplierHeader = preferredSupplierHeader;
    this.topNoStrokeBorder = topNoStrokeBorder;
    this.topRightBorder = topRightBorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCarBlockPinnedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCarBlockPinnedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and calls addView on parent,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ct_car_block_pinned_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCarBlockPinnedItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed. For example, if cardBorder is found but
    // preferredSupplierHeader is not, the exception names preferredSupplierHeader, and
    // topNoStrokeBorder and topRightBorder are never searched.
    missingId: {
      id = R.id.cardBorder;
      FrameLayout cardBorder = rootView.findViewById(id);
      if (cardBorder == null) {
        break missingId;
      }

      id = R.id.preferredSupplierHeader;
      TextView preferredSupplierHeader = rootView.findViewById(id);
      if (preferredSupplierHeader == null) {
        break missingId;
      }

      id = R.id.topNoStrokeBorder;
      LinearLayout topNoStrokeBorder = rootView.findViewById(id);
      if (topNoStrokeBorder == null) {
        break missingId;
      }

      id = R.id.topRightBorder;
      FrameLayout topRightBorder = rootView.findViewById(id);
      if (topRightBorder == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException rather than the missing-view error.
      return new CtCarBlockPinnedItemBinding((LinearLayout) rootView, cardBorder,
          preferredSupplierHeader, topNoStrokeBorder, topRightBorder);
    }
    // Converts the failing numeric id into its resource name so the exception says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
