/*
 * Binds a custom search bar, a CardView root holding a back-arrow image and a text input, to typed
 * references. inflate builds the tree from the layout resource and passes the root to bind, which
 * requires both children before returning a holder.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

import com.google.android.material.textfield.TextInputEditText;

public final class CtCustomSearchBarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextInputEditText searchInput;

  private CtCustomSearchBarBinding(@NonNull CardView rootView, @NonNull ImageView backArrow,
      @NonNull TextInputEditText searchInput) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCustomSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCustomSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that container; adding
    // to it is done below only when attachToParent is true.
    View root = inflater.inflate(R.layout.ct_custom_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCustomSearchBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = rootView.findViewById(id);
      if (backArrow == null) {
        break missingId;
      }

      // Checked only after backArrow was found, so with both views absent the exception names
      // backArrow.
      id = R.id.searchInput;
      TextInputEditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; the lookups above do not test it.
      return new CtCustomSearchBarBinding((CardView) rootView, backArrow, searchInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
