/*
 * Binds a small card whose only looked-up child is the free-cancellation TextView, while the card
 * itself also serves as cancellationSalesBanner. inflate hands the root to bind, which returns the
 * holder or throws a NullPointerException naming the missing text id.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

import com.google.android.material.card.MaterialCardView;

public final class CtCarBlockFreeCancellationBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cancellationSalesBanner;

  @NonNull
  public final TextView freeCancellationText;

  private CtCarBlockFreeCancellationBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cancellationSalesBanner,
      @NonNull TextView freeCancellationText) {
    this.rootView = rootView;
    this.cancellationSalesBanner = cancellationSalesBanner;
    this.freeCancellationText = freeCancellationText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCarBlockFreeCancellationBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCarBlockFreeCancellationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand when asked; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ct_car_block_free_cancellation_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCarBlockFreeCancellationBannerBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a MaterialCardView throws
    // ClassCastException even if the text view exists.
    MaterialCardView cancellationSalesBanner = (MaterialCardView) rootView;

    int id;
    missingId: {
      id = R.id.freeCancellationText;
      TextView freeCancellationText = rootView.findViewById(id);
      if (freeCancellationText == null) {
        break missingId;
      }

      // rootView and cancellationSalesBanner receive the same object, so getRoot() and the field
      // return one card.
      return new CtCarBlockFreeCancellationBannerBinding((MaterialCardView) rootView,
          cancellationSalesBanner, freeCancellationText);
    }
    // Reached only by a break, and with a single lookup the named id is always
    // freeCancellationText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
