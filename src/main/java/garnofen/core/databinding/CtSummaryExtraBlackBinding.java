/*
 * Gives callers direct field access to the name and price text views of one inflated layout, so
 * they do not repeat lookups. Both inflate overloads inflate the layout and hand the root to bind.
 * bind finds each child by ID, then either builds the binding or throws an exception naming the
 * first ID it could not find. The binding only holds view references and keeps no other state.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

/**
 * A view binding for layout file R.layout.ct_summary_extra_black
 */
@SuppressWarnings("all")
public final class CtSummaryExtraBlackBinding implements ViewBinding {
  /**
   * bind casts the root it is given to LinearLayout, so a root of any other class fails with
   * ClassCastException before a binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView summaryExtraName;

  @NonNull
  public final TextView summaryExtraPrice;

  private CtSummaryExtraBlackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView summaryExtraName, @NonNull TextView summaryExtraPrice) {
    this.rootView = rootView;
    this.summaryExtraName = summaryExtraName;
    this.summaryExtraPrice = summaryExtraPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtSummaryExtraBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtSummaryExtraBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater still uses parent to build the root's layout params. A
    // true attachToParent needs a non-null parent, because addView is then called on it directly.
    View root = inflater.inflate(R.layout.ct_summary_extra_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtSummaryExtraBlackBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    missingId: {
      id = R.id.summary_extra_name;
      TextView summaryExtraName = rootView.findViewById(id);
      if (summaryExtraName == null) {
        break missingId;
      }

      id = R.id.summary_extra_price;
      TextView summaryExtraPrice = rootView.findViewById(id);
      if (summaryExtraPrice == null) {
        break missingId;
      }

      return new CtSummaryExtraBlackBinding((LinearLayout) rootView, summaryExtraName,
          summaryExtraPrice);
    }
    // id still holds the ID whose lookup returned null, so getResourceName gives its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
