/*
 * Binds the ct_car_block_preferred_supplier_item layout: a LinearLayout root containing several
 * LinearLayout borders and banners, a header and a tagline TextView, and a logo ImageView. The
 * inflate overloads inflate the layout and pass the root to bind. bind checks all eight ids in a
 * fixed order and builds the holder only when every one is found. A holder's fields never change
 * after construction, so rebinding a different view needs a new call to bind.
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

public final class CtCarBlockPreferredSupplierItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind makes it the exact view that was passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardBorder;

  @NonNull
  public final LinearLayout footerBanner;

  @NonNull
  public final LinearLayout headerBorder;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView preferredSupplierLogo;

  @NonNull
  public final TextView taglineText;

  @NonNull
  public final LinearLayout topNoStrokeBorder;

  @NonNull
  public final LinearLayout topRightBorder;

  private CtCarBlockPreferredSupplierItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardBorder, @NonNull LinearLayout footerBanner,
      @NonNull LinearLayout headerBorder, @NonNull TextView headerText,
      @NonNull ImageView preferredSupplierLogo, @NonNull TextView taglineText,
      @NonNull LinearLayout topNoStrokeBorder, @NonNull LinearLayout topRightBorder) {
    this.rootView = rootView;
    this.cardBorder = cardBorder;
    this.footerBanner = footerBanner;
    this.headerBorder = headerBorder;
    this.headerText = headerText;
    this.preferredSupplierLogo = preferredSupplierLogo;
    this.taglineText = taglineText;
    this.topNoStrokeBorder = topNoStrokeBorder;
    this.topRightBorder = topRightBorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCarBlockPreferredSupplierItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCarBlockPreferredSupplierItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the add is the explicit step below,
    // which calls addView on parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ct_car_block_preferred_supplier_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCarBlockPreferredSupplierItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the throw after it, with id still set to the
    // view that was missing. With cardBorder, footerBanner and headerBorder present but headerText
    // absent, the error names headerText, and the last four ids are not searched.
    missingId: {
      id = R.id.cardBorder;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth. If an id occurs twice, the first match in the tree is returned.
      LinearLayout cardBorder = rootView.findViewById(id);
      if (cardBorder == null) {
        break missingId;
      }

      id = R.id.footerBanner;
      LinearLayout footerBanner = rootView.findViewById(id);
      if (footerBanner == null) {
        break missingId;
      }

      id = R.id.headerBorder;
      LinearLayout headerBorder = rootView.findViewById(id);
      if (headerBorder == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.preferredSupplierLogo;
      ImageView preferredSupplierLogo = rootView.findViewById(id);
      if (preferredSupplierLogo == null) {
        break missingId;
      }

      id = R.id.taglineText;
      TextView taglineText = rootView.findViewById(id);
      if (taglineText == null) {
        break missingId;
      }

      id = R.id.topNoStrokeBorder;
      LinearLayout topNoStrokeBorder = rootView.findViewById(id);
      if (topNoStrokeBorder == null) {
        break missingId;
      }

      id = R.id.topRightBorder;
      LinearLayout topRightBorder = rootView.findViewById(id);
      if (topRightBorder == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new CtCarBlockPreferredSupplierItemBinding((LinearLayout) rootView, cardBorder,
          footerBanner, headerBorder, headerText, preferredSupplierLogo, taglineText,
          topNoStrokeBorder, topRightBorder);
    }
    // getResourceName gives the readable name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
