/*
 * Binds a header row with a LinearLayout root and two TextViews, clearTv and textView2. inflate
 * creates it from R.layout.ct_landing_recent_searches_header_view, and bind resolves both by ID.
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

public final class CtLandingRecentSearchesHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearTv;

  @NonNull
  public final TextView textView2;

  private CtLandingRecentSearchesHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clearTv, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.clearTv = clearTv;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLandingRecentSearchesHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLandingRecentSearchesHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false returns the row's own root for bind. parent, when present, only
    // supplies layout params until addView attaches the row, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_landing_recent_searches_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLandingRecentSearchesHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup lets a break report the right view. For example, a missing
    // clearTv stops the search before textView2 is checked.
    missingId: {
      id = R.id.clearTv;
      TextView clearTv = rootView.findViewById(id);
      if (clearTv == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      return new CtLandingRecentSearchesHeaderViewBinding((LinearLayout) rootView, clearTv,
          textView2);
    }
    // The numeric ID becomes its resource name in the NullPointerException message, so the missing
    // view can be identified from the error alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
