/*
 * Binds the ct_filter_car_size_header_item layout, a ConstraintLayout with two TextViews, to typed
 * fields; inflate creates the tree and bind resolves the children by id before the private
 * constructor runs.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

public final class CtFilterCarSizeHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carSizeTitle;

  /**
   * Typed as a TextView, so the view at R.id.clearButton can be any TextView subclass, Button
   * included.
   */
  @NonNull
  public final TextView clearButton;

  private CtFilterCarSizeHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carSizeTitle, @NonNull TextView clearButton) {
    this.rootView = rootView;
    this.carSizeTitle = carSizeTitle;
    this.clearButton = clearButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtFilterCarSizeHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the header is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtFilterCarSizeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand so the inflater returns the header root; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.ct_filter_car_size_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtFilterCarSizeHeaderItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // carSizeTitle is checked before clearButton; the first missing one leaves its id in id for
    // the message.
    missingId: {
      id = R.id.carSizeTitle;
      TextView carSizeTitle = rootView.findViewById(id);
      if (carSizeTitle == null) {
        break missingId;
      }

      id = R.id.clearButton;
      TextView clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      return new CtFilterCarSizeHeaderItemBinding((ConstraintLayout) rootView, carSizeTitle,
          clearButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
