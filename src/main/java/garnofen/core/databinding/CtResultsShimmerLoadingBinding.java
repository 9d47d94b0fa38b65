package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * A view binding for layout file R.layout.ct_results_shimmer_loading
 */
@SuppressWarnings("all")
public final class CtResultsShimmerLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerLoading;

  private CtResultsShimmerLoadingBinding(@NonNull FrameLayout rootView, @NonNull ShimmerFrameLayout shimmerLoading) {
    this.rootView = rootView;
    this.shimmerLoading = shimmerLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtResultsShimmerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtResultsShimmerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_results_shimmer_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtResultsShimmerLoadingBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    missingId: {
      id = R.id.shimmerLoading;
      ShimmerFrameLayout shimmerLoading = rootView.findViewById(id);
      if (shimmerLoading == null) {
        break missingId;
      }

      return new CtResultsShimmerLoadingBinding((FrameLayout) rootView, shimmerLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
