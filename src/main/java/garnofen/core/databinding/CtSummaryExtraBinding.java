/*
 * Binds a LinearLayout row that shows one extra's name and price as two text views, found once so
 * a summary list can fill them through fields.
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

public final class CtSummaryExtraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set in bind only after its lookup succeeded, so it is never null once a binding exists.
   */
  @NonNull
  public final TextView summaryExtraName;

  @NonNull
  public final TextView summaryExtraPrice;

  private CtSummaryExtraBinding(@NonNull LinearLayout rootView,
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
  public static CtSummaryExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtSummaryExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_summary_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtSummaryExtraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // summary_extra_name is checked first; if both views are missing, only that id appears in the
    // message.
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

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new CtSummaryExtraBinding((LinearLayout) rootView, summaryExtraName,
          summaryExtraPrice);
    }
    // id holds the value of the failed lookup; for example, a missing price view gives a message
    // ending in id/summary_extra_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
