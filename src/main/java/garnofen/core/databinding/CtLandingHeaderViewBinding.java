/*
 * Binds a header layout with a LinearLayout root and two TextViews, landingTitle and searchTv.
 * inflate creates it from R.layout.ct_landing_header_view, and bind resolves both by ID, throwing
 * on the first one missing.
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

public final class CtLandingHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView landingTitle;

  @NonNull
  public final TextView searchTv;

  private CtLandingHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView landingTitle, @NonNull TextView searchTv) {
    this.rootView = rootView;
    this.landingTitle = landingTitle;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLandingHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLandingHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the header's own root as the return value; a true value calls
    // addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.ct_landing_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLandingHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // If landingTitle is absent, the break leaves id at R.id.landingTitle and searchTv is never
    // looked up. If only searchTv is absent, id has moved on to R.id.searchTv. Either way, the
    // message names the lookup that failed first.
    missingId: {
      id = R.id.landingTitle;
      TextView landingTitle = rootView.findViewById(id);
      if (landingTitle == null) {
        break missingId;
      }

      id = R.id.searchTv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      return new CtLandingHeaderViewBinding((LinearLayout) rootView, landingTitle, searchTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
