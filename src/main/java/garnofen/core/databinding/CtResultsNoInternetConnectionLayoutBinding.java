/*
 * Gives typed access to the ct_results_no_internet_connection_layout views, whose MaterialCardView
 * root also backs the noInternetConnectionCard field. bind checks three children, two TextViews
 * and a MaterialButton, by id in order and throws with the first missing name. The inflate
 * overloads end in bind after optionally adding the root to a parent.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CtResultsNoInternetConnectionLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView and getRoot(); kept as its own field but never looked up by id.
   */
  @NonNull
  public final MaterialCardView noInternetConnectionCard;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final MaterialButton tryAgainBtn;

  private CtResultsNoInternetConnectionLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView noInternetConnectionCard, @NonNull TextView textView11,
      @NonNull TextView textView15, @NonNull MaterialButton tryAgainBtn) {
    this.rootView = rootView;
    this.noInternetConnectionCard = noInternetConnectionCard;
    this.textView11 = textView11;
    this.textView15 = textView15;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtResultsNoInternetConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtResultsNoInternetConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this card rather than the parent. A non-null
    // parent is needed only when attachToParent is true, for the addView call.
    View root = inflater.inflate(R.layout.ct_results_no_internet_connection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtResultsNoInternetConnectionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The root cast runs before any id is assigned, so a root of the wrong type throws
      // ClassCastException at once rather than reaching the missing-view error.
      MaterialCardView noInternetConnectionCard = (MaterialCardView) rootView;

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      // Last lookup: if only tryAgainBtn is missing, both TextViews are already found and the
      // message names tryAgainBtn.
      id = R.id.tryAgainBtn;
      MaterialButton tryAgainBtn = rootView.findViewById(id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      return new CtResultsNoInternetConnectionLayoutBinding((MaterialCardView) rootView,
          noInternetConnectionCard, textView11, textView15, tryAgainBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
