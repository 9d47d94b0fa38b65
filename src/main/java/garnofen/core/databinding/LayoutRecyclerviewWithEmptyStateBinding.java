package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;

/**
 * A view binding for layout file R.layout.layout_recyclerview_with_empty_state
 */
@SuppressWarnings("all")
public final class LayoutRecyclerviewWithEmptyStateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout filtersContainer;

  @NonNull
  public final TextView resultsSortValue;

  @NonNull
  public final MaterialButton resultsFiltersButton;

  @NonNull
  public final TextView resultsFiltersCount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView carBlockRecyclerView;

  @NonNull
  public final CtResultsShimmerLoadingBinding shimmerLoadingView;

  @NonNull
  public final CtCarBlockEmptyStateBinding noResultView;

  @NonNull
  public final CtResultsNoInternetConnectionLayoutBinding noInternetConnectionView;

  private LayoutRecyclerviewWithEmptyStateBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout filtersContainer, @NonNull TextView resultsSortValue, @NonNull MaterialButton resultsFiltersButton, @NonNull TextView resultsFiltersCount, @NonNull ProgressBar progressBar, @NonNull RecyclerView carBlockRecyclerView, @NonNull CtResultsShimmerLoadingBinding shimmerLoadingView, @NonNull CtCarBlockEmptyStateBinding noResultView, @NonNull CtResultsNoInternetConnectionLayoutBinding noInternetConnectionView) {
    this.rootView = rootView;
    this.filtersContainer = filtersContainer;
    this.resultsSortValue = resultsSortValue;
    this.resultsFiltersButton = resultsFiltersButton;
    this.resultsFiltersCount = resultsFiltersCount;
    this.progressBar = progressBar;
    this.carBlockRecyclerView = carBlockRecyclerView;
    this.shimmerLoadingView = shimmerLoadingView;
    this.noResultView = noResultView;
    this.noInternetConnectionView = noInternetConnectionView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewWithEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewWithEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recyclerview_with_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewWithEmptyStateBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    missingId: {
      id = R.id.filtersContainer;
      LinearLayout filtersContainer = rootView.findViewById(id);
      if (filtersContainer == null) {
        break missingId;
      }

      id = R.id.resultsSortValue;
      TextView resultsSortValue = rootView.findViewById(id);
      if (resultsSortValue == null) {
        break missingId;
      }

      id = R.id.resultsFiltersButton;
      MaterialButton resultsFiltersButton = rootView.findViewById(id);
      if (resultsFiltersButton == null) {
        break missingId;
      }

      id = R.id.resultsFiltersCount;
      TextView resultsFiltersCount = rootView.findViewById(id);
      if (resultsFiltersCount == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.carBlockRecyclerView;
      RecyclerView carBlockRecyclerView = rootView.findViewById(id);
      if (carBlockRecyclerView == null) {
        break missingId;
      }

      id = R.id.shimmerLoadingView;
      View shimmerLoadingView = rootView.findViewById(id);
      if (shimmerLoadingView == null) {
        break missingId;
      }
      CtResultsShimmerLoadingBinding binding_shimmerLoadingView = CtResultsShimmerLoadingBinding.bind(shimmerLoadingView);

      id = R.id.noResultView;
      View noResultView = rootView.findViewById(id);
      if (noResultView == null) {
        break missingId;
      }
      CtCarBlockEmptyStateBinding binding_noResultView = CtCarBlockEmptyStateBinding.bind(noResultView);

      id = R.id.noInternetConnectionView;
      View noInternetConnectionView = rootView.findViewById(id);
      if (noInternetConnectionView == null) {
        break missingId;
      }
      CtResultsNoInternetConnectionLayoutBinding binding_noInternetConnectionView = CtResultsNoInternetConnectionLayoutBinding.bind(noInternetConnectionView);

      return new LayoutRecyclerviewWithEmptyStateBinding((CoordinatorLayout) rootView, filtersContainer, resultsSortValue, resultsFiltersButton, resultsFiltersCount, progressBar, carBlockRecyclerView, binding_shimmerLoadingView, binding_noResultView, binding_noInternetConnectionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
